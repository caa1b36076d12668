/*
 * Maps each LogEntryType ordinal to a case number, 1 for X509_ENTRY and 2 for
 * PRE_CERTIFICATE_ENTRY, so switch code can branch on ints; every other ordinal stays 0.
 */
package certificate.logclient.switchmap;

import com.babylon.certificatetransparency.internal.logclient.model.LogEntryType;

public final class LogEntryTypeSwitchMap {
    public static final int[] $SwitchMap$com$babylon$certificatetransparency$internal$logclient$model$LogEntryType = new int[LogEntryType.values().length];

    static {
        $SwitchMap$com$babylon$certificatetransparency$internal$logclient$model$LogEntryType[LogEntryType.X509_ENTRY.ordinal()] = 1;
        $SwitchMap$com$babylon$certificatetransparency$internal$logclient$model$LogEntryType[LogEntryType.PRE_CERTIFICATE_ENTRY.ordinal()] = 2;
    }
}
