/* Stand-in for Firebase common's LibraryVersionComponent (not served here; the app knows it as
 * version.VersionComponent): only its nested extractor interface, which the app implements to give
 * the installer name for the user-agent. */
package version;

import android.content.Context;

public final class VersionComponent {
    private VersionComponent() {
    }

    public interface Extractor {
        String getInstallerSource(Context context);
    }
}
