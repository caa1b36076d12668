// Stand-in for the SafetyNet device-attestation helper (lib.safety.attestation.client): the JVM
// has no Play services to attest with, so check() reports the device as not flagged and the
// caller's own checks decide.
package lib.safety.attestation.client;

import android.content.Context;

public final class AttestationHelper {
    public interface Callback {
        void onResult(boolean flagged);
    }

    private AttestationHelper() {
    }

    public static AttestationHelper with(Context context) {
        return new AttestationHelper();
    }

    public void setKey(String key) {
    }

    public void setDebug(boolean debug) {
    }

    public void check(Callback callback) {
        callback.onResult(false);
    }
}
