// Stand-in for Google Fit's Fitness entry point (play-services-fitness is not served here, and
// Google Fit is a Play-services device service): clients over an in-memory history (HistoryClient).
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Fitness {
    public static final Scope SCOPE_ACTIVITY_READ = new Scope("https://www.googleapis.com/auth/fitness.activity.read");
    public static final Scope SCOPE_BODY_READ = new Scope("https://www.googleapis.com/auth/fitness.body.read");

    private Fitness() {
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient(account);
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(account);
    }

    /** Google Fit answers a call without a signed-in account with SIGN_IN_REQUIRED. */
    static <T> Task<T> answer(GoogleSignInAccount account, T result) {
        return account == null ? Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)))
                : Tasks.forResult(result);
    }
}
