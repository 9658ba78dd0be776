/*
 * Binds the settings screen. inflate builds activity_settings, and the constructor looks up each
 * control through find, so the binding either holds every view or is not created at all. Music and
 * sound each have a switch, an icon and a label, and the age section has three checkboxes. No
 * listeners or state are set here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.delivery.session.ViewFinder;

/**
 * View binding of activity_settings.
 */
public final class SettingsBinding {
    public final ConstraintLayout root;
    /**
     * settingBg, ivMusic, ivSound and the link buttons are kept as plain View, so only View
     * methods are available on them without a further cast.
     */
    public final View settingBg;
    public final ImageView switchMusic;
    public final ImageView switchSound;
    public final View ivMusic;
    public final View ivSound;
    public final TextView textView;
    public final TextView tvMusic;
    public final TextView tvSound;
    public final TextView tvAge;
    public final CheckBox ch_toddler;
    public final CheckBox ch_teen;
    public final CheckBox ch_adult;
    public final View close;
    public final View facebook;
    public final View moreapp;
    public final View share;
    public final View rate;
    public final View youtube;

    /**
     * Lookups run top to bottom and stop at the first absent id, and the exception names that id;
     * a view of the wrong widget type throws ClassCastException instead.
     */
    public SettingsBinding(View rootView) {
        root = (ConstraintLayout) rootView;
        settingBg = find(rootView, R.id.setting_bg);
        switchMusic = (ImageView) find(rootView, R.id.switch_music);
        switchSound = (ImageView) find(rootView, R.id.switch_sound);
        ivMusic = find(rootView, R.id.iv_music);
        ivSound = find(rootView, R.id.iv_sound);
        textView = (TextView) find(rootView, R.id.textView);
        tvMusic = (TextView) find(rootView, R.id.tv_music);
        tvSound = (TextView) find(rootView, R.id.tv_sound);
        tvAge = (TextView) find(rootView, R.id.tv_age);
        ch_toddler = (CheckBox) find(rootView, R.id.ch_toddler);
        ch_teen = (CheckBox) find(rootView, R.id.ch_teen);
        ch_adult = (CheckBox) find(rootView, R.id.ch_adult);
        close = find(rootView, R.id.close);
        facebook = find(rootView, R.id.facebook);
        moreapp = find(rootView, R.id.moreapp);
        share = find(rootView, R.id.share);
        rate = find(rootView, R.id.rate);
        youtube = find(rootView, R.id.youtube);
    }

    public static SettingsBinding inflate(LayoutInflater layoutInflater) {
        return new SettingsBinding(layoutInflater.inflate(R.layout.activity_settings, null, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * ViewFinder searches below the root, and a null result becomes a NullPointerException
     * carrying the id's resource name, the same check the promo binding makes.
     */
    private static View find(View rootView, int id) {
        View view = ViewFinder.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
