// Stand-in for babylon certificate-transparency's LogEntryType (RFC 6962 log entry types).
package com.babylon.certificatetransparency.internal.logclient.model;

public enum LogEntryType {
    X509_ENTRY,
    PRE_CERTIFICATE_ENTRY
}
