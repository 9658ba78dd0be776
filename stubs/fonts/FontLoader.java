// Stand-in for a Lottie font helper (outside code): app/assets/AnimationAssets only constructs it.
package fonts;

public final class FontLoader {
}
