/*
 * Dialog button listener that keeps a WebView geolocation permission callback and the requesting
 * origin. On click it forwards both, together with the dialog and the clicked button, to a static
 * handler.
 */
package app.tasks;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.ib_2$h;

public final class GeolocationAllowClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback permissionCallback;
    public final String origin;

    public GeolocationAllowClickListener(
        final String origin,
        final GeolocationPermissions.Callback allowPermissionCallback
    ) {
        // The constructor takes the origin first, but the handler receives the callback first.
        permissionCallback = allowPermissionCallback;
        this.origin = origin;
    }

    @Override
    public final void onClick(
        final DialogInterface dialog,
        final int which
    ) {
        ib_2$h.a(permissionCallback, origin, dialog, which);
    }
}
