// Stand-in for androidx.browser's CustomTabsClient: there is no custom-tabs browser service on the
// JVM, so warm-up and pre-fetching are accepted and do nothing.
package androidx.browser.customtabs;

public class CustomTabsClient {
    CustomTabsClient() {
    }

    public boolean warmup(long flags) {
        return true;
    }

    public CustomTabsSession newSession(CustomTabsCallback callback) {
        return new CustomTabsSession();
    }
}
