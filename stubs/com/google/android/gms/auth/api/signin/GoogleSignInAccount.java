// Plain stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth needs Google Play
// services, which cannot run here): the account the host picked, known by its email.
package com.google.android.gms.auth.api.signin;

/**
 * Unlike the real class, this carries no id, name or token.
 */
public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
