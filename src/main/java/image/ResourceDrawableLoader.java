/*
 * Loads a drawable resource, possibly from another package's context. It tries the AppCompat path
 * first and falls back to the framework Resources path.
 */
package image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import appcompat.AppCompatDrawables;

import compat.AssetHolder;

import font.ResourcesHelper;

import themes.ThemedContext;

public final class ResourceDrawableLoader {
    /**
     * Once the AppCompat classes are found missing this is cleared, so every later call skips
     * straight to the framework path.
     */
    public static volatile boolean appCompatEnabled = true;

    public static Drawable loadDrawable(Context context, Context context2, int res, Resources.Theme theme) {
        String packageName;
        try {
            if (appCompatEnabled) {
                return AppCompatDrawables.getDrawable(theme != null ? new ThemedContext(context2, theme) : context2, res);
            }
        } catch (NoClassDefFoundError e) {
            appCompatEnabled = false;
        } catch (IllegalStateException e) {
            // When both contexts share a package the exception is rethrown; for another package
            // the asset loader is used instead.
            packageName = context.getPackageName();
            if (packageName.equals(context2.getPackageName())) {
                throw e;
            }
            return AssetHolder.Loader.load(context2, res);
        } catch (Resources.NotFoundException e) {
        }
        // Without an explicit theme, the target context's own theme is used.
        if (theme == null) {
            theme = context2.getTheme();
        }
        return ResourcesHelper.DrawableLoader.getDrawable(context2.getResources(), res, theme);
    }
}
