/*
 * When its button is tapped, animates the button and opens the privacy policy page in an external
 * app.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrivacyPolicyClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = MainActivity.counter;
        MainActivity mainActivity = this.activity;
        mainActivity.animateClick(view);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("http://studio.example/privacy-policy/"));
        // startActivity is called only when some app can handle the view intent; otherwise the tap
        // does nothing, which avoids ActivityNotFoundException.
        if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
            mainActivity.startActivity(intent);
        }
    }
}
