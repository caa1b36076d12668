// Stand-in for the helper that installs Play services' security provider (ProviderInstaller):
// there are no Play services on the JVM, whose own TLS providers stay in place; install succeeds.
package lib.security.provider.install.gms;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public final class SecurityProviderInstaller {
    private SecurityProviderInstaller() {
    }

    public static void install(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
    }
}
