/*
 * Tests, under Robolectric, how the messaging service handles a data message depending on whether
 * the app's process is reported as foreground, and how it stores a new token. setUp creates the
 * service and registers one local receiver for both "pushNotification" and "registrationComplete",
 * so every delivered intent lands in the shared broadcasts list that the foreground and token
 * tests read. setForeground feeds the shadow ActivityManager the single process entry whose
 * importance the service's choice is checked against. dataMessage builds the payload that each
 * message test sends. The last test checks that opening the landing screen clears the notification
 * posted in the background.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.FrontClassActivity;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in every
     * test and broadcasts.get(0) is the first intent received in that test.
     */
    private final List<Intent> broadcasts = new ArrayList<>();
    private MyFirebaseMessagingService service;
    private Context app;

    @Before
    public void setUp() {
        AppHost.start();
        app = RuntimeEnvironment.getApplication();
        // create() runs the service's onCreate before the tests call its handlers directly.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        };
        // The same receiver is registered under two filters, so one list collects both actions.
        // Local broadcasts are delivered through the main looper, which is why the tests that read
        // the list idle it first.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("pushNotification"));
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("registrationComplete"));
    }

    /**
     * Replaces the shadow's process list with one entry for this package: IMPORTANCE_FOREGROUND
     * when foreground is true, IMPORTANCE_CACHED otherwise.
     */
    private void setForeground(boolean foreground) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.pkgList = new String[]{app.getPackageName()};
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    /**
     * The payload is a JSON string under the "data" key. Its "message" value, "A new game", is
     * what the tests expect to find in the notification's intent and in the broadcast.
     */
    private static RemoteMessage dataMessage() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("data", "{\"title\":\"News\",\"message\":\"A new game\",\"is_background\":false,"
                + "\"image\":\"\",\"timestamp\":\"1700000000000\",\"payload\":{}}");
        return new RemoteMessage(bundle);
    }

    @Test
    public void inTheBackgroundADataMessagePostsANotificationThatOpensTheLandingScreen() {
        setForeground(false);
        service.onMessageReceived(dataMessage());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification is expected for one background message.
        assertEquals(1, posted.size());
        // getSavedIntent recovers the Intent wrapped in the notification's PendingIntent, so its
        // target class and extras can be checked.
        Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(FrontClassActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("A new game", opened.getStringExtra("message"));
    }

    @Test
    public void inTheForegroundTheMessageIsBroadcastInTheApp() {
        setForeground(true);
        service.onMessageReceived(dataMessage());
        // Without this idle the local broadcast is still queued, broadcasts stays empty and get(0)
        // throws.
        ShadowLooper.idleMainLooper();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals("A new game", broadcasts.get(0).getStringExtra("message"));
    }

    @Test
    public void aNewTokenIsSavedAndAnnounced() {
        service.onNewToken("token-1");
        ShadowLooper.idleMainLooper();
        // The token is expected in the "ah_firebase" preferences under "regId". The default is
        // null, so a missing write fails the assertion.
        assertEquals("token-1", app.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("regId", null));
        assertEquals("registrationComplete", broadcasts.get(0).getAction());
    }

    @Test
    public void theLandingScreenClearsNotifications() {
        setForeground(false);
        service.onMessageReceived(dataMessage());
        // setup() takes the activity through create, start and resume. After that, no notification
        // may remain.
        Robolectric.buildActivity(FrontClassActivity.class).setup();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
