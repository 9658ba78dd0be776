/* Stand-in for Play Core's AppUpdateManager, renamed app.update.AppUpdateManager in this code (Play Core is not served here). No update is offered unless a test calls setUpdateOffered(true); then a started flow reports 11 (downloaded) and completeUpdate reports 4 (installed) to the registered listeners on the main looper. Nothing is downloaded or installed. */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.List;

import app.listeners.StateUpdatedListener;

public final class AppUpdateManager {
    private static boolean updateOffered;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<StateUpdatedListener> listeners = new ArrayList<>();
    private int installStatus; // 0 unknown, 11 downloaded, 4 installed

    public AppUpdateManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** For tests: offer (or stop offering) an update to every manager. */
    public static void setUpdateOffered(boolean offered) {
        updateOffered = offered;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int availability = updateOffered ? 2 : 1;
        return Tasks.forResult(new AppUpdateInfo(context, availability, installStatus));
    }

    /** Starts the update flow for an offered update; returns false when there is nothing to update. */
    public boolean startUpdateFlow(AppUpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        if (info.updateAvailability != 2) return false;
        report(11);
        return true;
    }

    /** Installs a downloaded update; does nothing when none is downloaded. */
    public void completeUpdate() {
        if (installStatus != 11) return;
        report(4);
        updateOffered = false;
    }

    public void registerListener(StateUpdatedListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unregisterListener(StateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** Records the state now and tells the listeners registered when it is delivered. */
    private void report(int status) {
        installStatus = status;
        mainHandler.post(() -> {
            InstallState state = new InstallState(status);
            for (StateUpdatedListener l : new ArrayList<>(listeners)) l.onStateUpdate(state);
        });
    }
}
