// Stand-in for Lottie's Logger (outside code): only the member that app/assets/* call.
package logging;

public final class LottieLog {
    public static void warning(String message) {
    }
}
