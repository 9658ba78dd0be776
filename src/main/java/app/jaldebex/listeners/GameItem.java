package app.jaldebex.listeners;

import android.graphics.Bitmap;

/**
 * Value holder. Each constructor sets tag plus its own fields, and the rest keep their defaults
 * of null or 0.
 */
public final class GameItem {
    public String name;
    public final String tag;
    public Bitmap bitmap;
    public int iconRes;
    public int colorRes;

    public GameItem(Bitmap bitmap, String name, String tag) {
        this.bitmap = bitmap;
        this.name = name;
        this.tag = tag;
    }

    public GameItem(int iconRes, String name, String tag) {
        this.iconRes = iconRes;
        this.name = name;
        this.tag = tag;
    }

    public GameItem(String tag, Bitmap bitmap) {
        this.tag = tag;
        this.bitmap = bitmap;
    }

    public GameItem(int colorRes, String tag) {
        this.colorRes = colorRes;
        this.tag = tag;
    }
}
