/* Stand-in for com.google.firebase.auth.FirebaseAuth (not served here; no server is reached): one
 * instance per process. b() is the app's (obfuscated) anonymous sign-in: it makes a user with a
 * newly generated 28-character uid, makes it the current user, and returns a completed task whose
 * result is an AuthResult for that user. c() signs out; f() (a fresh token for a user) does nothing here. */
package com.google.firebase.auth;

import app.account.AuthUser;

import auth.internal.AuthSource;
import auth.phone.UserBase;

import com.google.android.gms.internal.firebase_auth_api.zzwq;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;

public final class FirebaseAuth implements AuthSource {
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseAuth instance;

    /** The signed-in user, or null before sign-in. */
    public volatile AuthUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Anonymous sign-in; an already signed-in user stays the current user. */
    public Task<Object> b() {
        AuthUser user;
        synchronized (this) {
            if (currentUser == null) {
                currentUser = new AuthUser(newUid());
            }
            user = currentUser;
        }
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        source.setResult(new AuthResult());
        return source.getTask();
    }

    private static String newUid() {
        StringBuilder sb = new StringBuilder(28);
        for (int i = 0; i < 28; i++) {
            sb.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
        }
        return sb.toString();
    }

    public void c() {
        currentUser = null;
    }

    public static void f(FirebaseAuth auth, UserBase user, zzwq token, boolean notifyToken, boolean notifyUser) {
    }
}
