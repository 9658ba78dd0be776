package app.jaldebex.listeners;

import android.graphics.Bitmap;

/**
 * Value holder. Each constructor sets label plus its own fields, and the rest keep their defaults
 * of null or 0.
 */
public final class GameItem {
    public String name;
    public final String label;
    public Bitmap image;
    public int rank;
    public int index;

    public GameItem(Bitmap image, String name, String label) {
        this.image = image;
        this.name = name;
        this.label = label;
    }

    public GameItem(int rank, String name, String label) {
        this.rank = rank;
        this.name = name;
        this.label = label;
    }

    public GameItem(String label, Bitmap image) {
        this.label = label;
        this.image = image;
    }

    public GameItem(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
