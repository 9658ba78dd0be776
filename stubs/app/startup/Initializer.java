/* Stand-in for AndroidX Startup's Initializer (not served here), under the package the app's copy of
 * the startup runner uses: a component that is created at start after its dependencies. */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
