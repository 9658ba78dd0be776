package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.inappbilling;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.base.BaseActivity;
import app.billing.AdManager;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.SoundPlayer;

/**
 * The shop: the full version and the Play Pass ad removal, each bought through the billing
 * connector's purchase flow, and the close button. Once GamePrefs records a purchase (BUY > 0) the
 * screen says so and hides the two offers.
 */
public class ShopActivity extends BaseActivity implements View.OnClickListener {
    public GamePrefs prefs;
    public SoundPlayer soundPlayer;
    public TextView status;
    public View fullVersionButton;
    public View removeAdsButton;
    public View closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature is requested before setContentView, because Android only accepts
        // feature requests before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        prefs = new GamePrefs(this);
        soundPlayer = SoundPlayer.getInstance(this);

        status = (TextView) findViewById(R.id.shop_status);
        fullVersionButton = findViewById(R.id.buy_full_version);
        removeAdsButton = findViewById(R.id.buy_remove_ads);
        closeButton = findViewById(R.id.shop_close);
        fullVersionButton.setOnClickListener(this);
        removeAdsButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Full screen is entered again on every resume, not only once, because the system bars can
        // show again while the screen is away.
        FullScreenHelper.enterFullScreen(this);
        // The views are found in onCreate, which runs before the first onResume, so showState
        // never sees null fields.
        showState();
    }

    @Override
    public void onClick(View view) {
        // The click sound plays for every handled tap, including close.
        soundPlayer.play(R.raw.click);
        int id = view.getId();
        if (id == R.id.buy_full_version) {
            // The product id string is passed to the billing flow as it stands.
            purchase("full_version");
        } else if (id == R.id.buy_remove_ads) {
            purchase("removeads_playpass");
        } else if (id == R.id.shop_close) {
            finish();
        }
    }

    /**
     * Starts the purchase flow; only a purchase that billing reports (and whose signature checks out)
     * changes GamePrefs, which this screen shows when the flow returns to it.
     */
    public void purchase(String productId) {
        AdManager.billingClient.purchase(this, productId);
    }

    /** Bought (BUY > 0): the thank-you text and no offers; otherwise the two offers. */
    public void showState() {
        // This one check drives both the text and the buttons, so they cannot disagree.
        boolean bought = prefs.getBuy() > 0;
        status.setText(bought ? R.string.shop_bought : R.string.shop_not_bought);
        fullVersionButton.setVisibility(bought ? View.GONE : View.VISIBLE);
        removeAdsButton.setVisibility(bought ? View.GONE : View.VISIBLE);
    }
}
