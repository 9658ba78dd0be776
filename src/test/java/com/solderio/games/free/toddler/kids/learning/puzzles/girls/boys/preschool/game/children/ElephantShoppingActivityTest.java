/*
 * Plays the shopping game of tile 4. The cart screen shows a list of four toys, then opens the
 * shop holding the same four ids. Buying all four ends in balloons and a new cart. Two wrong taps
 * instead show a notepad with a toy still to find.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.ElephantShoppingActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.ShoppingCartActivity;

@RunWith(RobolectricTestRunner.class)
public class ElephantShoppingActivityTest {

    /** The cart screen reads its list out, then the elephant goes to the shop with it. */
    private static ElephantShoppingActivity shop(ShoppingCartActivity cart) {
        // Ten seconds of idle time let the cart read its list out and start the shop.
        Play.idle(10000);
        ElephantShoppingActivity shop = Menu.next(cart);
        assertEquals(4, shop.itemIds.size());
        // The shop's ids must match the cart's list tags one for one, in the same order.
        for (int i = 0; i < 4; i++) assertEquals(cart.listItemViews.get(i).getTag(), shop.itemIds.get(i));
        return shop;
    }

    @Test
    public void buyingTheFourListedToysSendsTheElephantBackForANewList() {
        ShoppingCartActivity cart = (ShoppingCartActivity) Menu.tapTile(Menu.open(), 4);
        ElephantShoppingActivity shop = shop(cart);
        for (ImageView toy : shop.itemViews) {
            // Only toys whose tag is on the list are tapped, so each tap counts as found.
            if (shop.itemIds.contains(toy.getTag())) toy.performClick();
        }
        assertEquals(4, shop.foundCount);
        assertEquals(View.VISIBLE, shop.binding.balloonContainer.getVisibility());
        // The balloon view keeps drawing until the shop is finishing, or until the limit of 3000.
        Play.drawUntil(shop.balloonView, shop::isFinishing, 3000); // the balloons rise away
        Play.idle(1500);
        // The shop's finish leads to a fresh cart, which must again hold a four-item list.
        ShoppingCartActivity again = Menu.next(shop);
        assertEquals(4, again.shoppingList.size());
    }

    @Test
    public void twoWrongToysInARowShowTheNotepadWithAToyStillToFind() {
        ElephantShoppingActivity shop = shop((ShoppingCartActivity) Menu.tapTile(Menu.open(), 4));
        int wrong = 0;
        for (ImageView toy : shop.itemViews) {
            // The counter stops at two, so only the first two toys not on the list are tapped.
            if (wrong < 2 && !shop.itemIds.contains(toy.getTag())) {
                toy.performClick();
                wrong++;
            }
        }
        assertEquals(0, shop.foundCount);
        assertEquals(View.VISIBLE, shop.binding.notepadLay.getVisibility());
        // With nothing found yet, the notepad shows targetImages.get(0), checked by the resource
        // id the drawable was built from.
        assertEquals(shop.targetImages.get(0), org.robolectric.Shadows.shadowOf(shop.binding.restItem.getDrawable()).getCreatedFromResId());
        assertTrue(shop.itemIds.size() == 4);
    }
}
