/*
 * Answers the app's photo-picker requests under Robolectric with the files that a system property
 * names, and serves those files through a read-only content provider. install registers Files
 * under AUTHORITY. uriFor builds URIs whose path is the file's absolute path, and Files turns that
 * path back into a File for openFile, getType and query. answer looks at the activity's next
 * for-result start and removes it only when it is a picker action, then delivers a result built
 * from pickedUris. The property is read on every call, so a test may set it at any time before the
 * picker opens.
 */
package ru.qualador.app.host;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's photo picker. The start run answers the app's picker with the image files that the
 * system property {@code picker.files} names (start.Session.PICKER_FILES) (comma separated, paths relative to the
 * working directory or absolute), as content URIs that a provider of the host serves.
 *
 * <p>Use: {@link #install()} once after the application is up; after each user step (once the
 * main looper is idle) call {@link #answer(Activity)}. A picker request is an
 * ACTION_OPEN_DOCUMENT / ACTION_GET_CONTENT / ACTION_PICK started for a result; it is answered
 * with RESULT_OK and the files (as ClipData, and the first one as data), or with RESULT_CANCELED
 * when the property is unset or empty. {@link #pickedUris()} gives the same URIs to a caller that
 * answers the request itself.
 */
public final class PickerHost {
    public static final String PROPERTY = "picker.files";
    /**
     * Shared by install and uriFor; the resolver reaches Files only because both use this same
     * authority.
     */
    public static final String AUTHORITY = "qualador.host.picker";

    private PickerHost() {
    }

    /** Registers the provider that serves the picked files. */
    public static void install() {
        Robolectric.setupContentProvider(Files.class, AUTHORITY);
    }

    /** The content URIs of the files the property names, in its order. */
    public static List<Uri> pickedUris() {
        List<Uri> uris = new ArrayList<>();
        // An unset property reads as empty, which splits to a single blank entry and so yields an
        // empty list.
        String names = System.getProperty(PROPERTY, "");
        for (String name : names.split(",")) {
            // Blank entries are dropped and spaces are trimmed, so "a.jpg,,b.jpg " gives two URIs.
            if (!name.trim().isEmpty()) {
                uris.add(uriFor(new File(name.trim())));
            }
        }
        return uris;
    }

    public static Uri uriFor(File file) {
        // The absolute path is fixed when the URI is built, so a relative name resolves against
        // the working directory at that moment; Files later finds the file from this path alone.
        return new Uri.Builder().scheme("content").authority(AUTHORITY).path(file.getAbsolutePath()).build();
    }

    /** Answers a pending picker request of the activity; false when there is none. */
    public static boolean answer(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // Peeking first leaves a non-picker request in the queue for whoever handles it; only the
        // next request is examined, so a picker start queued behind another one is not reached by
        // this call.
        ShadowActivity.IntentForResult request = shadow.peekNextStartedActivityForResult();
        if (request == null || !isPicker(request.intent)) {
            return false;
        }
        // Removes the request just peeked, so the same request is never answered twice.
        shadow.getNextStartedActivityForResult();
        List<Uri> uris = pickedUris();
        if (uris.isEmpty()) {
            // No files means the user backed out: the request still gets its result, with no data.
            shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
            return true;
        }
        Intent result = new Intent();
        // The first URI goes both into the clip and into the data, so a caller reading either one
        // sees it; two files give a clip of two items and data equal to the first.
        ClipData clip = ClipData.newRawUri("picked", uris.get(0));
        for (int i = 1; i < uris.size(); i++) {
            clip.addItem(new ClipData.Item(uris.get(i)));
        }
        result.setClipData(clip);
        result.setData(uris.get(0));
        // Lets the receiver open the content URIs, as it could with a real picker result.
        result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Delivered against the original request intent, so the activity's result callback is
        // matched to the request it made.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, result);
        return true;
    }

    static boolean isPicker(Intent intent) {
        String action = intent.getAction();
        return Intent.ACTION_OPEN_DOCUMENT.equals(action) || Intent.ACTION_GET_CONTENT.equals(action)
                || Intent.ACTION_PICK.equals(action);
    }

    /** Serves a file by its absolute path: content://qualador.host.picker/abs/path/name.jpg. */
    public static final class Files extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The mode argument is ignored and files are only ever opened read-only; a missing
            // path surfaces as FileNotFoundException from open.
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Lower-cased with Locale.ROOT, so "PAGE.JPG" maps to image/jpeg whatever the default
            // locale is; any other ending falls back to application/octet-stream.
            String name = uri.getPath().toLowerCase(Locale.ROOT);
            if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                return "image/jpeg";
            }
            if (name.endsWith(".png")) {
                return "image/png";
            }
            return name.endsWith(".webp") ? "image/webp" : "application/octet-stream";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection and order are ignored; the single row always carries the
            // display name and the byte size, and a missing file reports a size of 0 through
            // File.length.
            File file = new File(uri.getPath());
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{file.getName(), file.length()});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert, delete and update change nothing, since the provider only serves existing
            // files.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
