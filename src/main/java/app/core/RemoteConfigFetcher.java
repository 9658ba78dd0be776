/*
 * Sets up Firebase Remote Config and starts one fetch, all from the constructor. It takes the
 * default RemoteConfig from the registered app instance, applies a one-hour minimum fetch
 * interval, loads key/value defaults from an XML resource into the defaults store, then chains a
 * fetch whose completion hands control to FetchCompleteListener. The context passed in must be an
 * Activity, because the completion listener is tied to it.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.fragment.app.u0_2;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;
import com.google.firebase.remoteconfig.internal.c_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import appinit.AppInstance;
import app.balloon.BalloonListener;
import configdata.ConfigValues;
import configdata.FetchContinuation;
import executors.DirectExecutor;
import remoteconfig.ConfigComponent;
import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfig;
import remoteconfig.SetSettingsTask;
import tasks.NoOpContinuation;

public final class RemoteConfigFetcher {
     public final Context context;
     public RemoteConfig remoteConfig;

     public RemoteConfigFetcher(Context context) {
          this.context = context;
          ArrayList apps;
          // The registered instances are copied under AppInstance.lock, so the emptiness check
          // below works on a stable snapshot.
          synchronized (AppInstance.lock) {
               apps = new ArrayList<>(AppInstance.instances.values());
          }
          if (!apps.isEmpty()) {
               this.remoteConfig = AppInstance.getInstance().get(ConfigComponent.class).getDefault();
          }
          ConfigSettings.Builder builder = new ConfigSettings.Builder();
          builder.minimumFetchInterval = 3600L;
          ConfigSettings settings = new ConfigSettings(builder);
          RemoteConfig config = this.remoteConfig;
          // The settings are applied asynchronously on the config's own executor, and the
          // constructor does not wait for them.
          Tasks.call(config.executor, new SetSettingsTask(config, settings));
          Context configContext = config.context;
          HashMap<String, String> defaults = new HashMap<>();
          // Reads the key/value defaults from res/xml/remote_config_defaults.
          parseDefaults: {
               Exception error;
               try {
                    Resources resources = configContext.getResources();
                    if (resources == null) {
                         Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                         break parseDefaults;
                    }
                    XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
                    int eventType = parser.getEventType();
                    String tag = null;
                    String key = null;
                    String value = null;
                    // Parses the XML as a small state machine: a start tag records its name, text
                    // is kept as key or value depending on that name, and the end of an "entry"
                    // commits the pair. Example:
                    // <entry><key>moreapps_link</key><value>v</value></entry> puts moreapps_link
                    // -> v into defaults, and a repeated key keeps the later value.
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                         if (eventType == XmlPullParser.START_TAG) {
                              tag = parser.getName();
                         } else if (eventType == XmlPullParser.END_TAG) {
                              if (parser.getName().equals("entry")) {
                                   // An entry missing either part is dropped with a warning
                                   // instead of being stored half filled.
                                   if (key != null && value != null) {
                                        defaults.put(key, value);
                                   } else {
                                        Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                   }
                                   key = null;
                                   value = null;
                              }
                              // Clearing the tag on every end tag stops whitespace text between
                              // elements from being read as a key or value.
                              tag = null;
                         } else if (eventType == XmlPullParser.TEXT && tag != null) {
                              switch (tag) {
                                   case "key":
                                        key = parser.getText();
                                        break;
                                   case "value":
                                        value = parser.getText();
                                        break;
                                   default:
                                        Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                        break;
                              }
                         }
                    }
                    break parseDefaults;
               } catch (XmlPullParserException e) {
                    error = e;
               } catch (IOException e) {
                    error = e;
               }
               // Parsing stops at the first error, but the pairs collected before it are still
               // stored below.
               Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", error);
          }
          storeDefaults: {
               ConfigValues defaultsConfig;
               try {
                    Date fetchTime = ConfigValues.DEFAULT_FETCH_TIME;
                    new JSONObject();
                    JSONArray personalization = new JSONArray();
                    JSONObject metadata = new JSONObject();
                    // The parsed map becomes the defaults' values, paired with the default fetch
                    // time, empty personalization and metadata, and 0L.
                    JSONObject values = new JSONObject(defaults);
                    defaultsConfig = new ConfigValues(values, fetchTime, personalization, metadata, 0L);
               } catch (JSONException e) {
                    // If the map cannot be turned into JSON, no defaults are stored and setup goes
                    // on to the fetch.
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                    Tasks.forResult(null);
                    break storeDefaults;
               }
               config.defaultsClient.put(defaultsConfig).onSuccessTask(DirectExecutor.INSTANCE, new NoOpContinuation());
          }
          RemoteConfig fetchConfig = this.remoteConfig;
          b_2 fetchHandler = fetchConfig.fetchHandler;
          c_2 fetchMetadata = fetchHandler.h;
          long defaultInterval = b_2.j;
          // The interval is read back under "minimum_fetch_interval_in_seconds" and falls back to
          // b_2.j when nothing is stored.
          long interval = fetchMetadata.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
          // The headers are copied, so the fetch-type header added next stays out of the handler's
          // own map.
          HashMap headers = new HashMap<>(fetchHandler.i);
          headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
          Task cachedTask = fetchHandler.f.b();
          // FetchContinuation receives the interval and headers and runs on fetchHandler.c once
          // the task from fetchHandler.f.b() completes.
          Task fetchTask = cachedTask.continueWithTask(fetchHandler.c, new FetchContinuation(fetchHandler, interval, headers))
               .onSuccessTask(DirectExecutor.INSTANCE, new u0_2());
          // The success step runs on the config executor. FetchCompleteListener is registered
          // against the Activity, so it runs on the main thread and is dropped if that Activity
          // stops first, in which case AppConfig keeps its earlier values. A context that is not
          // an Activity fails the cast here.
          fetchTask.onSuccessTask(fetchConfig.executor, new BalloonListener(5, fetchConfig))
               .addOnCompleteListener((Activity) this.context, new FetchCompleteListener(this));
     }
}
