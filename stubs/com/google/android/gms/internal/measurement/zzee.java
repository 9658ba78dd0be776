/* Stand-in for Firebase Analytics' measurement client com.google.android.gms.internal.measurement.zzee
 * (obfuscated; not served here). Nothing is sent anywhere: b(Runnable) runs the given call at once,
 * and the calls (z = set user property, y_2 = log event) keep what they are given in the static
 * store below, which tests can read:
 *   zzee.userProperties  - user property name -> value (a null value removes the property)
 *   zzee.events          - logged events in order, each with its name and a copy of its parameters */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class zzee {
    /** User properties set so far, by name. */
    public static final Map<String, String> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Events logged so far, oldest first. */
    public static final List<LoggedEvent> events = Collections.synchronizedList(new ArrayList<>());

    /** One logged event. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    public zzee() {
    }

    /** Runs one analytics call (a z or y_2) on the calling thread. */
    public void b(Runnable call) {
        call.run();
    }

    void setUserProperty(String name, Object value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, String.valueOf(value));
        }
    }

    void logEvent(String name, Bundle params) {
        events.add(new LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
    }
}
