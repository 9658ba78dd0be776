// Stand-in for an R8-merged library class (outside code): Glide's unit transcoder (D, new) and two styleables (G, H), as app/transcode, app/registry and font/FontParser use them.
package androidx.lifecycle;

import app.imageload.core.Options;
import app.imageload.engine.Resource;
import app.transcode.Transcoder;

public final class e0_2 implements Transcoder {
    public static final e0_2 D = new e0_2();
    public static final int[] G = {};
    public static final int[] H = {};

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return toTranscode;
    }
}
