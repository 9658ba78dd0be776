/*
 * Unless GamePrefs reports the player as passed, builds a first-run dialog that cannot be
 * cancelled and shows it on the UI thread, with three age check boxes, a link view and a yes
 * button. Each check box's listener is given all three boxes. The yes button's listener is given
 * the dialog and the three boxes. On the passed path no dialog is built, and the only change is a
 * stored flag being cleared. On the other path the activity's firstTimeDialogShown flag is set.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppConfig;
import app.core.GamePrefs;

import app.ui.AgeGroupOneListener;
import app.ui.AgeGroupTwoListener;
import app.ui.AgeGroupThreeListener;
import app.ui.PrivacyPolicyClickListener;
import app.ui.FirstTimeDialogClickListener;

public final class FirstTimeDialogRunnable implements Runnable {
    public final MainActivity activity;

    public FirstTimeDialogRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The work is posted with runOnUiThread because the dialog and its views must be created
        // and shown on the UI thread, whichever thread calls run().
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On the passed path key_first_time_pp is only ever turned from true to false; if
                // it is already false or was never stored (default false), nothing is written.
                if (GamePrefs.isPassed(activity)) {
                    if (activity.getSharedPreferences("name_first_time_pp", 0).getBoolean("key_first_time_pp", false)) {
                        Log.v("TAG", "BUYED PLAYPASS");
                        SharedPreferences.Editor editor = activity.getSharedPreferences("name_first_time_pp", 0).edit();
                        editor.putBoolean("key_first_time_pp", false);
                        // apply() updates the in-memory preferences at once and writes them to
                        // disk in the background.
                        editor.apply();
                    }
                } else {
                    Dialog show = new Dialog(activity, R.style.AlertDialogCustom);
                    show.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Because the dialog is not cancelable, back presses and outside touches leave
                    // it open, so only a dismiss() call closes it.
                    show.setCancelable(false);
                    show.setContentView(R.layout.first_time_dialog);
                    TextView tv1 = (TextView) show.findViewById(R.id.title);
                    TextView tv2 = (TextView) show.findViewById(R.id.desc);
                    TextView tv3 = (TextView) show.findViewById(R.id.link1);
                    ConstraintLayout layout = (ConstraintLayout) show.findViewById(R.id.bg_dialog);
                    ImageView btnYes = (ImageView) show.findViewById(R.id.btn_yes);
                    btnYes.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.zoomin_zoomout_coloringbook));
                    RadioGroup radioG = (RadioGroup) show.findViewById(R.id.age);
                    CheckBox toddler = (CheckBox) show.findViewById(R.id.toddler);
                    toddler.setTypeface(activity.typeface);
                    CheckBox kid = (CheckBox) show.findViewById(R.id.kid);
                    kid.setTypeface(activity.typeface);
                    CheckBox adult = (CheckBox) show.findViewById(R.id.adult);
                    adult.setTypeface(activity.typeface);
                    // This leaves the toddler box checked either way: an unchecked box is checked,
                    // and an already checked one stays checked while one of the other two boxes is
                    // unchecked.
                    if (!toddler.isChecked()) {
                        toddler.setChecked(true);
                    } else {
                        if (kid.isChecked()) {
                            kid.setChecked(false);
                        } else {
                            adult.setChecked(false);
                        }
                    }
                    // AppConfig.clickCount is reset to 1 every time the dialog is built, before
                    // any of the listeners below can fire.
                    AppConfig.clickCount = 1;
                    toddler.setOnClickListener(new AgeGroupOneListener(activity, toddler, kid, adult));
                    kid.setOnClickListener(new AgeGroupTwoListener(activity, kid, adult, toddler));
                    adult.setOnClickListener(new AgeGroupThreeListener(activity, adult, kid, toddler));
                    tv3.setOnClickListener(new PrivacyPolicyClickListener(activity));
                    btnYes.setOnClickListener(new FirstTimeDialogClickListener(activity, show, toddler, kid, adult));
                    // Showing a dialog for an activity that is finishing can fail because its
                    // window is being torn down, so show() is skipped in that case.
                    if (!activity.isFinishing()) {
                        show.show();
                    }
                    // This is set even when show() was skipped for a finishing activity, so it
                    // records that the dialog was built, not that it appeared.
                    activity.firstTimeDialogShown = true;
                }
            }
        });
    }
}
