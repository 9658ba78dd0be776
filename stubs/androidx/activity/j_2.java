// Stand-in for an AndroidX Activity internal under its obfuscated name: androidx.activity.i_2 case 0 hands it back to a(j_2).
package androidx.activity;

public class j_2 {
    public Runnable task;

    public static void a(j_2 target) {
        if (target.task != null) {
            target.task.run();
        }
    }
}
