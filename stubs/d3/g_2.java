/* Stand-in for Volley's ImageRequest (obfuscated d3.g_2): decodes the fetched bytes into a Bitmap with
   the given Bitmap.Config (full size; no maximum width or height is given, so the scale type is not
   needed) and hands it to the listener. */
package d3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import network.NetResult;

public class g_2 extends c3.o_2<Bitmap> {
    private final NetResult.Listener<Bitmap> listener;
    private final Bitmap.Config config;

    public g_2(String url, NetResult.Listener<Bitmap> listener, ImageView.ScaleType scaleType,
            Bitmap.Config config, NetResult.ErrorListener errorListener) {
        super(url, errorListener);
        this.listener = listener;
        this.config = config;
    }

    @Override
    protected Bitmap parse(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        // Undecodable bytes give null here, where Volley's ImageRequest reports a ParseError.
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    @Override
    protected void deliver(Bitmap result) {
        if (listener != null) {
            listener.onResponse(result);
        }
    }
}
