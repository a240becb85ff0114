// Plain stand-in for Google Sign-In's GoogleSignInClient (play-services-auth needs Google Play
// services, which cannot run here): no account picker and no session to end.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    /** The request for the account picker, which is Google Play services' part and not here. */
    public Intent getSignInIntent() {
        // The intent carries no options extras, unlike the real sign-in intent.
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /** There is no session to end: the task is already successful. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
