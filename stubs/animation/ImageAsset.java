// Stand-in for Lottie's LottieImageAsset (outside code): only the field that app/assets/ImageAssetManager sets.
package animation;

import android.graphics.Bitmap;

public class ImageAsset {
    public Bitmap bitmap;
}
