/*
 * Saves a picture into the gallery. doSave fetches it with Glide on a new thread.
 * insertIntoGallery creates a media-store entry under Pictures and copies the file's bytes into
 * it. fileName derives the entry's display name from the path. The outcome is shown once, as a
 * toast on the main thread.
 */
package com.cyveto.kotlin.samples.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.cyveto.kotlin.samples.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a picture (web address or local file) into the device's picture gallery.
 */
public class SaveImgUtil {

    /**
     * Fetches the picture on a worker thread, writes it to Pictures/ through the media store and
     * tells the user the outcome.
     */
    public static void doSave(Context context, String imgPath) {
        // A missing context or path fetches nothing and shows no toast.
        if (context == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            boolean saved = false;
            try {
                // submit().get() blocks this worker until Glide has the picture as a file; any
                // failure lands in the catch as a failed save.
                File source = Glide.with(appContext).asFile().load(imgPath).submit().get();
                saved = insertIntoGallery(appContext, source, fileName(imgPath));
            } catch (Exception e) {
                saved = false;
            }
            final boolean success = saved;
            // Toasts need the main thread, so the result is posted there.
            new Handler(Looper.getMainLooper()).post(() -> ToastUtil.show(appContext.getString(
                    success ? R.string.save_img_success : R.string.save_img_fail)));
        }).start();
    }

    private static boolean insertIntoGallery(Context context, File source, String name) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        // A name ending in ".png" is saved as image/png, any other as image/jpeg.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + (name.endsWith(".png") ? "png" : "jpeg"));
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null uri means no entry was created, so the save counts as failed.
        if (uri == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(source);
             OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1; both streams close when the block ends.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return true;
    }

    /**
     * The last part of the path, with a picture extension when it has none.
     */
    private static String fileName(String imgPath) {
        String name = imgPath;
        // The query string is cut first, so "/a/cat.png?w=100" gives "cat.png".
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        // A path ending in '/' leaves an empty name, replaced by one built from the current time.
        if (TextUtils.isEmpty(name)) {
            name = "img_" + System.currentTimeMillis();
        }
        String lower = name.toLowerCase();
        // The check ignores case: "photo" becomes "photo.jpg", while "PIC.JPG" stays as it is.
        if (!lower.endsWith(".png") && !lower.endsWith(".jpg") && !lower.endsWith(".jpeg")) {
            name = name + ".jpg";
        }
        return name;
    }
}
