/*
 * Receives billing callbacks for MainActivity. After a purchase update or a purchase refresh it
 * posts a runnable to the UI thread, and that runnable hides the buy icon once the stored buy
 * count is positive.
 */
package app.ui;

import app.billing.BillingCallback;

import billing3.ProductState;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;

import java.util.List;

public final class ActivityCallbacks implements BillingCallback {
    public final MainActivity activity;

    public ActivityCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPurchaseUpdated() {
        this.activity.runOnUiThread(new HideIconRunnable(this));
    }

    /**
     * Loaded product lists are ignored here.
     */
    @Override
    public final void onProductsLoaded(List<ProductState> list) {
    }

    @Override
    public final void onPurchasesRefreshed() {
        MainActivity mainActivity = this.activity;
        mainActivity.runOnUiThread(new HideIconOnRefreshRunnable(this));
    }
}
