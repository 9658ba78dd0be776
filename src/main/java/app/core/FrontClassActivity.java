/*
 * Shows activity_front_class and, only while in the foreground, listens for the
 * "registrationComplete" and "pushNotification" local broadcasts through one PushMessageReceiver.
 * Registering in onResume and unregistering in onPause keeps the two in step across each pause and
 * resume.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import app.base.BaseActivity;
import broadcast.LocalBroadcasts;
import app.ui.PushMessageReceiver;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class FrontClassActivity extends BaseActivity {
     public final PushMessageReceiver pushReceiver = new PushMessageReceiver();
     
     @Override
     public final void onCreate(Bundle paramBundle) {
          super.onCreate(paramBundle);
          setContentView(R.layout.activity_front_class);
     }
     
     @Override
     public final void onPause() {
          LocalBroadcasts.getInstance(this).unregisterReceiver(pushReceiver);
          super.onPause();
     }
     
     @Override
     public final void onResume() {
          super.onResume();
          LocalBroadcasts.getInstance(this).registerReceiver(pushReceiver, new IntentFilter("registrationComplete"));
          // Both actions go to the same receiver, and each resume also clears every notification
          // the app has posted.
          LocalBroadcasts.getInstance(this).registerReceiver(pushReceiver, new IntentFilter("pushNotification"));
          ((NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
     }
}
