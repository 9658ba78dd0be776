/*
 * Dialog button listener that keeps a WebView geolocation permission callback and the requesting
 * origin. On click it forwards both, with the dialog and the clicked button, to a static handler.
 */
package app.tasks;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.ib_2$h;

public final class GeolocationDenyClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback permissionCallback;
    public final String origin;

    public GeolocationDenyClickListener(
        final String origin,
        final GeolocationPermissions.Callback denyPermissionCallback
    ) {
        permissionCallback = denyPermissionCallback;
        this.origin = origin;
    }

    @Override
    public final void onClick(
        final DialogInterface dialog,
        final int which
    ) {
        // Differs from GeolocationAllowClickListener only in calling b here instead of a.
        ib_2$h.b(permissionCallback, origin, dialog, which);
    }
}
