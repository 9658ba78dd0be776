/*
 * Shows a promotional screen with the image from PromoData and three buttons. Yes saves the
 * "pref_key_isshownewapp" flag, closes the screen and opens PromoData.promoLink in another app;
 * Never saves the same flag and closes; Cancel just closes. The sound player and GamePrefs sit in
 * static fields, so every instance of this screen shares them. The saved language shapes the
 * layout: the title appears only for English or no saved choice, and Russian switches all text to
 * a bundled bold font.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.base.BaseActivity;

import app.ads.PromoData;
import app.binding.NewAppBinding;
import app.core.AppConfig;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.SoundPlayer;

public class NewApp extends BaseActivity implements View.OnClickListener {
    /**
     * Set to true when the user taps Yes or Never; Cancel leaves it as it was.
     */
    final static String key_ads = "pref_key_isshownewapp";
    /**
     * Static, so it outlives this activity and is shared with any code reading NewApp.soundPlayer;
     * each onCreate replaces it with a new player.
     */
    public static SoundPlayer soundPlayer;
    /**
     * Static and created lazily on the first onCreate, then reused by later instances.
     */
    public static GamePrefs appPrefs;
    public NewAppBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must be requested before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AppConfig.applyLanguage(this);

        binding = NewAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        soundPlayer = new SoundPlayer(this);

        if (appPrefs == null)
            appPrefs = new GamePrefs(this);

        binding.imageView.setImageBitmap(PromoData.promoImage);

        System.err.println("promo code new app::"+PromoData.promoImage+","+PromoData.promoCode);
        binding.btnYes.setOnClickListener(this);
        View btnYesView = binding.btnYes;
        Animation animationplane = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_coloringbook);
        animationplane.setDuration(800L);
        btnYesView.startAnimation(animationplane);
        binding.btnNever.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        System.err.println("promo code::"+PromoData.promoCode);

        SharedPreferences sh = getSharedPreferences("language", Context.MODE_PRIVATE);
        String language = sh.getString("Language", "");

        // matches() treats its argument as a whole-string regex, so this is an exact compare: "en"
        // or no saved language (the "" default) shows the title, and any other code such as "fr"
        // hides it while INVISIBLE keeps its space in the layout.
        if (language.matches("en") || (language.matches(""))) {
            binding.title.setVisibility(View.VISIBLE);
        } else {
            binding.title.setVisibility(View.INVISIBLE);
        }

        // The bold font is loaded every time but applied only for Russian.
        Typeface tp = Typeface.createFromAsset(getAssets(), "fonts/KourierBold.ttf");

        if (language.matches("ru")) {
            binding.btnNever.setTypeface(tp);
            binding.btnCancel.setTypeface(tp);
            binding.btnYes.setTypeface(tp);
            binding.title.setTypeface(tp);
        }

    }

    @Override
    public void onClick(View v) {
        Animation a;
        // Every button gets the short bounce and the click sound before its own action runs.
        a = AnimationUtils.loadAnimation(NewApp.this, R.anim.bounce_low);
        a.setDuration(100);
        v.startAnimation(a);
        if (soundPlayer != null)
            soundPlayer.play(R.raw.click);
        switch (v.getId()) {

            case R.id.btnYes:

                System.err.println("promolink:"+PromoData.promoLink);
                // Yes and Never store the flag through the shared GamePrefs editor; apply() writes
                // it asynchronously.
                SharedPreferences.Editor editor = appPrefs.editor;
                editor.putBoolean(key_ads, true);
                editor.apply();
                // finish() only schedules the close, so the code below still runs and the link
                // opens after this screen has left the stack.
                finish();
                try {
                    // An empty link skips the launch; a null link or a URL no app can handle
                    // throws, and the empty catch swallows it, so the click just closes the
                    // screen.
                    if (!PromoData.promoLink.equals("")) {
                        gotootherapp(PromoData.promoLink);


                    }
                } catch (Exception e) {

                }
                Bundle bundle = new Bundle();
                bundle.putString("inhouse", "clicked");
                break;

            case R.id.btnNever:

                SharedPreferences.Editor editor1 = appPrefs.editor;
                editor1.putBoolean(key_ads, true);
                editor1.apply();
                finish();
                break;

            case R.id.btnCancel:

                finish();
                break;
        }

    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW for it, such as a store or a browser.
     */
    private void gotootherapp(String linkurl) {
        String url = linkurl;
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not just on creation, so full screen is restored whenever the
        // activity comes back.
        FullScreenHelper.enterFullScreen(this);

    }

}
