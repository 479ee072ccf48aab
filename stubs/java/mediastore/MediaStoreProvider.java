/*
 * Stand-in for the device's media store: under Robolectric no provider answers MediaStore. Registered
 * under the authority "media" (by the tests and the start), it lists the files of one folder with the
 * MediaStore columns the app reads (_id, _data, _display_name, _size, date_modified, mime_type),
 * images only under .../images/..., and opens a file by its id.
 */
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.Arrays;

public class MediaStoreProvider extends ContentProvider {
    /** The folder whose files the media store holds. */
    public static File root;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The folder's files in name order; a file's _id is its place in it, from 1. */
    private static File[] files() {
        File[] files = root == null ? null : root.listFiles(File::isFile);
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER,"
                + " date_modified INTEGER, mime_type TEXT)");
        File[] files = files();
        for (int i = 0; i < files.length; i++) {
            ContentValues values = new ContentValues();
            values.put("_id", i + 1);
            values.put("_data", files[i].getAbsolutePath());
            values.put("_display_name", files[i].getName());
            values.put("_size", files[i].length());
            values.put("date_modified", files[i].lastModified() / 1000);
            values.put("mime_type", URLConnection.guessContentTypeFromName(files[i].getName()));
            db.insert("files", null, values);
        }
        if (uri.getPath().contains("/images/")) {
            selection = DatabaseUtils.concatenateWhere(selection, "mime_type LIKE 'image/%'");
        }
        if (TextUtils.isDigitsOnly(uri.getLastPathSegment())) {
            selection = DatabaseUtils.concatenateWhere(selection, "_id = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
        }
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File[] files = files();
        int id = Integer.parseInt(uri.getLastPathSegment());
        if (id < 1 || id > files.length) {
            throw new FileNotFoundException(uri.toString());
        }
        // The mode argument is ignored, so the file always opens read-only, whereas the platform
        // media store also opens an item for writing when asked with a write mode.
        return ParcelFileDescriptor.open(files[id - 1], ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing is added and null comes back here, while the platform media store adds a row and
        // returns the new item's Uri.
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
