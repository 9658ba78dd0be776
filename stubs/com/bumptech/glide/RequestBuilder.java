/* Stand-in for Glide's RequestBuilder: load(uri).into(imageView) decodes the picture the Uri names
   (a file, or anything the ContentResolver opens: content://, android.resource://) with BitmapFactory and
   shows it in the ImageView, synchronously. The view is cleared first, so a picture that cannot be read
   leaves it blank. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;

public class RequestBuilder<TranscodeType> {
    private final Context context;
    private Uri model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
            Context context) {
        this.context = context;
    }

    public RequestBuilder<TranscodeType> load(Uri uri) {
        this.model = uri;
        return this;
    }

    /**
     * No main-thread check here; Glide throws when into() is called off the main thread.
     */
    public void into(ImageView view) {
        view.setImageDrawable(null);
        Bitmap bitmap = decode();
        if (bitmap != null) {
            view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
        }
    }

    private Bitmap decode() {
        if (model == null) {
            return null;
        }
        try {
            if ("file".equals(model.getScheme()) || model.getScheme() == null) {
                File file = new File(model.getPath());
                return file.isFile() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
            }
            try (InputStream in = context.getContentResolver().openInputStream(model)) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            }
        } catch (Exception unreadable) {
            return null;
        }
    }
}
