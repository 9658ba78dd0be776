/*
 * Handles Firebase Cloud Messaging pushes and token refreshes for the app. onMessageReceived sends
 * a notification body to handleNotification and a data map, turned into JSON, to
 * handleDataPayload, and both of them check SlideAnimationListener.isAppIsInBackground. In the
 * foreground they broadcast a local "pushNotification" intent with the text in "message" and call
 * show() on a new SlideAnimationListener. In the background a data push instead posts a system
 * notification that opens FrontClassActivity. onNewToken saves the new token and announces it with
 * a local "registrationComplete" broadcast.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.FrontClassActivity;
import app.core.SlideAnimationListener;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Assigned only in handleDataPayload, where each background data push that reaches the
     * notification step replaces it with a new instance.
     */
    public SlideAnimationListener notificationHelper;

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Log.e("MyFirebaseMessagingService", "From: " + message.getFrom());

        // A message can carry both a notification part and a data map; the two checks are
        // independent, so such a message takes both paths.
        if (message.getNotification() != null) {
            Log.e("MyFirebaseMessagingService", "Notification Body: " + message.getNotification().getBody());
            handleNotification(message.getNotification().getBody());
        }

        if (message.getData().size() > 0) {
            Log.e("MyFirebaseMessagingService", "ColoringBookData Payload: " + message.getData().toString());

            try {
                // The data map's string form is parsed as JSON; a parse failure here is logged and
                // the data part is dropped.
                JSONObject json = new JSONObject(message.getData().toString());
                handleDataPayload(json);
            } catch (Exception e) {
                Log.e("MyFirebaseMessagingService", "Exception: " + e.getMessage());
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // The token goes into the private "ah_firebase" preferences under "regId", overwriting any
        // earlier one, before the same value is sent out in the "token" extra of the local
        // broadcast below.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        pref.edit().putString("regId", token).apply();

        sendRegistrationToServer(token);

        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void sendRegistrationToServer(String token) {
        Log.e("MyFirebaseMessagingService", "sendRegistrationToServer");
    }

    /**
     * Acts only while the app is in the foreground; otherwise the system shows the notification
     * message itself.
     */
    private void handleNotification(String message) {
        if (!SlideAnimationListener.isAppIsInBackground(getApplicationContext())) {
            // Receivers registered for "pushNotification" get the body in the "message" extra, and
            // the helper's show() runs after the broadcast is sent.
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            new SlideAnimationListener(getApplicationContext()).show();
        }
    }

    public final void handleDataPayload(JSONObject json) {
        Log.e("MyFirebaseMessagingService", "push json: " + json.toString());

        try {
            // The payload must hold a nested "data" object with every key read below; getString,
            // getBoolean and getJSONObject throw JSONException on a missing key or wrong type, so
            // one absent field means nothing is shown and the error is only logged.
            JSONObject data = json.getJSONObject("data");

            String title = data.getString("title");
            String message = data.getString("message");
            boolean isBackground = data.getBoolean("is_background");
            String imageUrl = data.getString("image");
            String timestamp = data.getString("timestamp");
            JSONObject payload = data.getJSONObject("payload");

            Log.e("MyFirebaseMessagingService", "title: " + title);
            Log.e("MyFirebaseMessagingService", "message: " + message);
            Log.e("MyFirebaseMessagingService", "isBackground: " + isBackground);
            Log.e("MyFirebaseMessagingService", "payload: " + payload.toString());
            Log.e("MyFirebaseMessagingService", "imageUrl: " + imageUrl);
            Log.e("MyFirebaseMessagingService", "timestamp: " + timestamp);

            // In the foreground the message is broadcast in the app; in the background a system
            // notification opens FrontClassActivity.
            if (!SlideAnimationListener.isAppIsInBackground(getApplicationContext())) {
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                new SlideAnimationListener(getApplicationContext()).show();
            } else {
                // Tapping the notification opens FrontClassActivity with the push text in its
                // "message" extra.
                Intent resultIntent = new Intent(getApplicationContext(), FrontClassActivity.class);
                resultIntent.putExtra("message", message);

                // An empty or null image URL gives a notification with a null image; for example
                // "image": "" takes this branch, while any non-empty string is passed through as
                // the image URL.
                if (TextUtils.isEmpty(imageUrl)) {
                    notificationHelper = new SlideAnimationListener(getApplicationContext());
                    // NEW_TASK with CLEAR_TASK starts the activity in a fresh task, clearing any
                    // activities already in that task.
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    notificationHelper.showNotification(title, message, timestamp, resultIntent, null);
                } else {
                    notificationHelper = new SlideAnimationListener(getApplicationContext());
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    notificationHelper.showNotification(title, message, timestamp, resultIntent, imageUrl);
                }
            }
        } catch (JSONException e) {
            Log.e("MyFirebaseMessagingService", "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e("MyFirebaseMessagingService", "Exception: " + e.getMessage());
        }
    }
}
