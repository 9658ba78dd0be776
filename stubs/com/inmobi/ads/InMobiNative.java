// Stand-in for InMobi's InMobiNative (outside code): only the members that ads/inmobi/mediation's mapper and view attacher use.
package com.inmobi.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class InMobiNative {
    public abstract void reportAdClickAndOpenLandingPage();

    public abstract void resume();

    public abstract void pause();

    public abstract View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width);
}
