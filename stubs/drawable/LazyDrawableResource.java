// Stand-in for Glide's LazyBitmapDrawableResource (outside code): only the members that app/adapter/CallbackAdapter uses.
package drawable;

import android.content.res.Resources;

import engine.ResourceHandle;

public final class LazyDrawableResource implements ResourceHandle {
    public LazyDrawableResource(Resources resources, ResourceHandle resource) {
    }
}
