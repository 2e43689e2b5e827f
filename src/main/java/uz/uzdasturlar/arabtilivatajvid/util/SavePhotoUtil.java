/*
 * Stores a bitmap as a PNG image through a ContentResolver. saveToGallery inserts a media row
 * carrying the name, description and PNG type, then streams the compressed bitmap into that row.
 * If anything fails after the insert, it deletes the row again.
 */
package uz.uzdasturlar.arabtilivatajvid.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * Stores a bitmap as a PNG in the gallery.
 */
public class SavePhotoUtil {

    /**
     * Does nothing and keeps no reference to the context.
     */
    public SavePhotoUtil(Context context) {
    }

    /**
     * Returns the new image's uri as a string, or null when the image could not be stored.
     */
    public String saveToGallery(ContentResolver cr, Bitmap source, String title, String description) {
        // Returns before any row exists, so a null bitmap leaves nothing to clean up.
        if (source == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        // The same title serves as both the title and the display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title);
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = null;
        try {
            uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            // try-with-resources closes the stream on every path; a null stream or a failed
            // compress falls through to the delete below.
            try (OutputStream out = cr.openOutputStream(uri)) {
                if (out != null && source.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    return uri.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after a failure; deleting the inserted row leaves no empty image entry
        // behind.
        if (uri != null) {
            cr.delete(uri, null, null);
        }
        return null;
    }
}
