/* Stand-in for com.google.firebase.provider.FirebaseInitProvider (not served here): the content
 * provider that Firebase's manifest adds so the default app instance (appinit.AppInstance) exists
 * when the process starts. It only initializes AppInstance and serves no data. Manifest entry:
 * <provider android:name="com.google.firebase.provider.FirebaseInitProvider"
 *     android:authorities="<app package>.firebaseinitprovider" android:exported="false"
 *     android:initOrder="100" />
 * Robolectric 4.18 does not install manifest providers by itself, so the host does it:
 * Robolectric.setupContentProvider(FirebaseInitProvider.class, "<app package>.firebaseinitprovider"). */
package com.google.firebase.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import appinit.AppInstance;

public final class FirebaseInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        AppInstance.initializeApp(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
