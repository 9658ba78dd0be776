/* Stand-in for Firebase Messaging's obfuscated class com.google.firebase.messaging.a_2 (not served
 * here): the type of the shared static FirebaseMessaging.m, which the app only reads into a local.
 * It holds nothing. */
package com.google.firebase.messaging;

public final class a_2 {
    a_2() {
    }
}
