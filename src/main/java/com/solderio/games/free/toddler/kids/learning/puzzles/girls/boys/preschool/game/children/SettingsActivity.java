/*
 * Settings screen that loads saved choices into its views, keeps them in sync as the user taps,
 * and offers share, rate, more-apps and video links. The sound and music toggles are held in
 * soundOn and musicOn, saved under "key_sound" and "key_music", and copied into the static
 * AppConfig.isFirstLaunch and AppConfig.isPremium. Three age boxes act as a single choice, stored
 * as 1 to 3 in "pref_key_age" and copied to AppConfig.clickCount. Creating the screen also starts
 * an AdJsonFetcher on a background thread.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.base.BaseActivity;

import app.binding.SettingsBinding;
import app.core.AdJsonFetcher;
import app.core.AppConfig;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.PromoActions;
import app.core.SoundPlayer;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    public SettingsBinding binding;
    public SoundPlayer soundPlayer;
    /**
     * In-memory copies of the two toggles, loaded in onCreate and flipped on each tap before being
     * saved.
     */
    public boolean musicOn, soundOn;
    public GamePrefs appPrefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AppConfig.applyLanguage(this);
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        soundPlayer = new SoundPlayer(this);
        appPrefs = new GamePrefs(this);

        // The more-apps button is hidden when GamePrefs.isPassed reports true for this context.
        if(GamePrefs.isPassed(SettingsActivity.this)){
            binding.moreapp.setVisibility(View.GONE);
        }else {
            binding.moreapp.setVisibility(View.VISIBLE);
        }

        // Sound counts as on when "key_sound" has never been saved; the result is mirrored into
        // AppConfig.isFirstLaunch, the switch image and soundOn so all three agree from the start.
        if (appPrefs.preferences.getBoolean("key_sound", true)) {
            AppConfig.isFirstLaunch = true;
            binding.switchSound.setImageResource(R.drawable.music_on);
            soundOn = true;
            } else {
                AppConfig.isFirstLaunch = false;
                binding.switchSound.setImageResource(R.drawable.music_off);
                soundOn = false;
            }

            // The music state comes from GamePrefs.isMusicEnabled and is mirrored the same way
            // into AppConfig.isPremium, the switch image and musicOn.
            if (appPrefs.isMusicEnabled()) {
                AppConfig.isPremium = true;
                binding.switchMusic.setImageResource(R.drawable.music_on);
                musicOn = true;
            } else {
                AppConfig.isPremium = false;
                binding.switchMusic.setImageResource(R.drawable.music_off);
                musicOn = false;
            }

            YoYo.with(Techniques.BounceIn)
                    .duration(300)
                    .playOn(binding.settingBg);

            // repeat(-1) keeps the pulse, and the swing below, running for as long as the views
            // are shown.
            YoYo.with(Techniques.Pulse)
                    .duration(3000)
                    .repeat(-1)
                    .playOn(binding.ivMusic);

            YoYo.with(Techniques.Swing)
                    .duration(3000)
                    .repeat(-1)
                    .playOn(binding.ivSound);


            binding.close.setOnClickListener(this);
            binding.facebook.setOnClickListener(this);
            binding.moreapp.setOnClickListener(this);
            binding.share.setOnClickListener(this);
            binding.rate.setOnClickListener(this);
            binding.switchMusic.setOnClickListener(this);
            binding.switchSound.setOnClickListener(this);
            binding.youtube.setOnClickListener(this);

            // Same "language" file and "Language" key that NewApp reads; only "ru" switches these
            // labels to the bundled bold font.
            SharedPreferences sharedPref = getSharedPreferences("language", Context.MODE_PRIVATE);
            String language = sharedPref.getString("Language", "");;


            Typeface tp = Typeface.createFromAsset(getAssets(), "fonts/KourierBold.ttf");

            if (language.matches("ru")) {
                binding.textView.setTypeface(tp);
                binding.tvMusic.setTypeface(tp);
                binding.tvSound.setTypeface(tp);
                binding.tvAge.setTypeface(tp);


            }

            // Stored level 1, 2 or 3 checks one box; a missing key counts as 1 (toddler), and any
            // other stored number leaves the boxes as the layout defines them.
            if (appPrefs.preferences.getInt("pref_key_age", 1) == 1) {
                binding.ch_toddler.setChecked(true);
                binding.ch_teen.setChecked(false);
                binding.ch_adult.setChecked(false);
            } else if (appPrefs.preferences.getInt("pref_key_age", 1) == 2) {
                binding.ch_toddler.setChecked(false);
                binding.ch_teen.setChecked(true);
                binding.ch_adult.setChecked(false);

            } else if (appPrefs.preferences.getInt("pref_key_age", 1) == 3) {
                binding.ch_toddler.setChecked(false);
                binding.ch_teen.setChecked(false);
                binding.ch_adult.setChecked(true);

            }

            // The three boxes act as a radio group: each handler checks its own box and clears the
            // other two, so a tap on an already checked box, which the checkbox first toggles off,
            // still ends up checked.
            binding.ch_teen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundPlayer.play(R.raw.click);
                    binding.ch_teen.setChecked(true);
                    binding.ch_toddler.setChecked(false);
                    binding.ch_adult.setChecked(false);
                    // AppConfig.clickCount holds the chosen level in memory, matching the value
                    // written under "pref_key_age" just below.
                    AppConfig.clickCount = 2;

                    SharedPreferences.Editor editor = appPrefs.editor;
                    editor.putInt("pref_key_age", 2);
                    editor.apply();

                }
            });

            binding.ch_adult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundPlayer.play(R.raw.click);
                    binding.ch_adult.setChecked(true);
                    binding.ch_toddler.setChecked(false);
                    binding.ch_teen.setChecked(false);
                    AppConfig.clickCount = 3;

                    SharedPreferences.Editor editor = appPrefs.editor;
                    editor.putInt("pref_key_age", 3);
                    editor.apply();

                }
            });

            binding.ch_toddler.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundPlayer.play(R.raw.click);
                    binding.ch_toddler.setChecked(true);
                    binding.ch_teen.setChecked(false);
                    binding.ch_adult.setChecked(false);
                    AppConfig.clickCount = 1;

                    SharedPreferences.Editor editor = appPrefs.editor;
                    editor.putInt("pref_key_age", 1);
                    editor.apply();


                }
            });

        // The fetch runs on a bare thread that is started on every onCreate and is not stopped
        // when the activity finishes.
        AdJsonFetcher fetcher = new AdJsonFetcher();
        new Thread(fetcher).start();


    }

    @Override
    public void onClick(View v) {
        // Stops any playing sound so the click below starts cleanly; the switch and close cases
        // stop it again and play the pop sound instead.
        soundPlayer.stop();
        Animation a;
        a = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        a.setDuration(100);
        v.startAnimation(a);

        soundPlayer.play(R.raw.click);

        switch (v.getId()) {

            case R.id.switch_music:
                soundPlayer.stop();
                soundPlayer.play(R.raw.pop);
                // Flip first, then persist: for example musicOn true becomes false, the off image
                // shows, AppConfig.isPremium becomes false and "key_music" is saved as false.
                musicOn = !musicOn;
                if (musicOn==true) {
                    binding.switchMusic.setImageResource(R.drawable.music_on);
                    AppConfig.isPremium = true;
                    SharedPreferences.Editor editor = appPrefs.editor;
                    editor.putBoolean("key_music",true);
                    editor.apply();

                } else {
                    binding.switchMusic.setImageResource(R.drawable.music_off);
                    AppConfig.isPremium = false;
                    SharedPreferences.Editor editor = appPrefs.editor;
                    editor.putBoolean("key_music",false);
                    editor.apply();

                }

                break;

            case R.id.switch_sound:
                soundPlayer.stop();
                soundPlayer.play(R.raw.pop);
                // Same pattern for sound, stored under "key_sound", the key onCreate reads back,
                // and mirrored in AppConfig.isFirstLaunch.
                soundOn = !soundOn;
                if (soundOn == true) {
                    binding.switchSound.setImageResource(R.drawable.music_on);
                    AppConfig.isFirstLaunch = true;
                    SharedPreferences.Editor editor = appPrefs.editor;
                    editor.putBoolean("key_sound",true);
                    editor.apply();

                } else {
                    binding.switchSound.setImageResource(R.drawable.music_off);
                    AppConfig.isFirstLaunch = false;
                    SharedPreferences.Editor editor = appPrefs.editor;
                    editor.putBoolean("key_sound",false);
                    editor.apply();

                }
                break;

            case R.id.rate:
                PromoActions.rateApp(this);
                break;

            case R.id.share:
                try {
                    // The package name builds the store link placed in the shared text.
                    String appUrl = this.getPackageName();
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Toddler Games For Kids");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Try this awesome puzzle game: https://play.google.com/store/apps/details?id="+appUrl);
                    sendIntent.setType("text/plain");
                    // resolveActivity returns null when no app can take text/plain, so the share
                    // is skipped instead of startActivity throwing.
                    if (sendIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                } catch (Exception e) {

                }
                break;

            case R.id.moreapp:
                PromoActions.openMoreApps(this);
                break;

            case R.id.close:
                soundPlayer.stop();
                soundPlayer.play(R.raw.pop);
                finish();
                break;

            case R.id.youtube:
                PromoActions.openVideoLink(this);
                break;
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplied on every resume so full screen returns after the user comes back from a
        // shared, rated or linked app.
        FullScreenHelper.enterFullScreen(this);

    }


}
