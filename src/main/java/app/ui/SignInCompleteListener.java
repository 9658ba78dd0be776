/*
 * Handles the end of an anonymous sign-in for the splash screen. On success with a current user,
 * it passes the user id to the analytics client under the name looker_identifier. It also stores
 * the id in the name_UID preferences under key_UID and logs it. On failure it logs the task's
 * exception.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Log;

import app.account.AuthUser;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.SplashScreenActivity;
import com.google.android.gms.internal.measurement.z;
import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SignInCompleteListener implements OnCompleteListener<Object> {
    public final SplashScreenActivity activity;

    public SignInCompleteListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            Log.d("TAGFire", "signInAnonymously:success");
            SplashScreenActivity splashscreenactivity = this.activity;
            AuthUser user = splashscreenactivity.auth.currentUser;
            // A successful task with no current user records nothing.
            if (user != null) {
                String userId = user.getUid();
                zzee analyticsClient = splashscreenactivity.analytics.a;
                z event = new z(analyticsClient, null, "looker_identifier", userId, false);
                analyticsClient.b(event);
                splashscreenactivity.prefs.getClass();
                // Mode 0 is MODE_PRIVATE. apply() saves in the background, and each later
                // successful sign-in overwrites key_UID.
                SharedPreferences.Editor editor = splashscreenactivity.getSharedPreferences("name_UID", 0).edit();
                editor.putString("key_UID", userId);
                editor.apply();
                Log.d("TAGID", "User Id:" + userId);
            }
        } else {
            Log.w("TAGFailed", "signInAnonymously:failure", task.getException());
        }
    }
}
