// Stand-in for an unidentified library view host that androidx.activity.i_2 case 11 posts a reset on.
package drawing;

import android.os.Handler;
import android.os.Looper;

public class ScheduledDrawHost {
    public final Handler listeners = new Handler(Looper.getMainLooper());
}
