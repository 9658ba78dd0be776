package androidx.appcompat.widget;

import java.util.ArrayList;

import app.memory.CardItem;

/**
 * Builds card items for the games' lists.
 */
public final class d_2 {

    /**
     * Adds a card with the given image and label to the list.
     */
    public static void i(int resId, String label, ArrayList<CardItem> list) {
        // Cards are appended, so the list keeps the order of the calls.
        list.add(new CardItem(resId, label));
    }
}
