/* Stand-in for Play Core's AppUpdateOptions, renamed app.update.UpdateOptions in this code (Play Core is not served here): how an update is asked for; the default is a flexible update. */
package app.update;

public final class UpdateOptions {
    /** 0 = flexible (downloads in the background), 1 = immediate. */
    final int appUpdateType;

    private UpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    /**
     * Always flexible here; Play Core's defaultOptions takes the update type as an argument.
     */
    public static UpdateOptions defaultOptions() {
        return new UpdateOptions(0);
    }
}
