/*
 * Holds one drawable line: its Path, its Paint and two flags; a new line starts active and not
 * complete.
 */
package app.match;

import android.graphics.Paint;
import android.graphics.Path;

final public class LinePath {
    public final Path path;
    public final Paint paint;
    public boolean active;
    public boolean complete;

    public LinePath(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
        this.active=true;
        this.complete=false;
    }
}
