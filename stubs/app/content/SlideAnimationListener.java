// Stand-in for Lottie's PathContent (outside code): only the member that app/content/ShapeFillContent overrides.
package app.content;

import android.graphics.Path;

public interface SlideAnimationListener extends Content {
    Path getPath();
}
