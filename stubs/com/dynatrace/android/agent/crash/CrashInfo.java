// Stand-in for Dynatrace OneAgent's crash summary: exception class, the method it was thrown in
// and the stack trace.
package com.dynatrace.android.agent.crash;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashInfo {
    private final Throwable throwable;

    public CrashInfo(Throwable throwable) {
        this.throwable = throwable;
    }

    public String getClassName() {
        return throwable.getClass().getName();
    }

    public String getMethodName() {
        StackTraceElement[] trace = throwable.getStackTrace();
        return trace.length == 0 ? "" : trace[0].getMethodName();
    }

    public String getStackTrace() {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
