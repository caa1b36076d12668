// Stand-in for androidx.browser's CustomTabsSession: pre-fetch hints are accepted and dropped.
package androidx.browser.customtabs;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;

public class CustomTabsSession {
    CustomTabsSession() {
    }

    public boolean mayLaunchUrl(Uri url, Bundle extras, List<Bundle> otherLikelyBundles) {
        return true;
    }
}
