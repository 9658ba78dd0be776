// Stand-in for an unidentified AndroidX Activity internal under its obfuscated name: androidx.activity.i_2 case 0 hands it to a(j_2); the app never creates one.
package androidx.activity;

public class j_2 {
    public static void a(j_2 target) {
    }
}
