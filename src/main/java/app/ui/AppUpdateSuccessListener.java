/*
 * Handles the result of an update check. When an update is available and has a usable update
 * intent, it starts the update flow and registers an AppUpdateStateListener to follow the install.
 * When the install status is already 11, it completes the update. In every other case it only
 * logs.
 */
package app.ui;

import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import app.update.AppUpdateInfo;
import app.update.AppUpdateManager;
import app.update.UpdateOptions;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AppUpdateSuccessListener implements OnSuccessListener {
    public final MainActivity activity;

    public AppUpdateSuccessListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(Object appUpdateInfo) {
        AppUpdateInfo appUpdateInfo2 = (AppUpdateInfo) appUpdateInfo;
        MainActivity mainActivity = this.activity;
        if (appUpdateInfo2.updateAvailability == 2) {
            // If availability is 2 but there is no update intent for the default options, the code
            // only logs and starts no flow.
            if (appUpdateInfo2.getUpdateIntent(UpdateOptions.defaultOptions()) != null) {
                try {
                    AppUpdateManager updateManager = mainActivity.appUpdateManager;
                    updateManager.startUpdateFlow(appUpdateInfo2, mainActivity);
                    // The state listener is created and registered only after startUpdateFlow
                    // returns. If that call throws, no listener is registered and the error is
                    // shown in a short toast.
                    mainActivity.installStateListener = new AppUpdateStateListener(mainActivity);
                    mainActivity.appUpdateManager.registerListener(mainActivity.installStateListener);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    Toast toast = Toast.makeText(mainActivity, e.toString(), Toast.LENGTH_SHORT);
                    toast.show();
                }
            } else {
                Log.d("MainActivity", "checkAppUpdate: Update Available");
            }
        } else if (appUpdateInfo2.installStatus == 11) {
            if (mainActivity.appUpdateManager != null) {
                mainActivity.appUpdateManager.completeUpdate();
            }
        } else {
            Log.d("MainActivity", "checkAppUpdate: Update Not Available");
        }
    }
}
