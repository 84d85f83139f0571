// AndroidX stand-in: androidx.core.content.FileProvider (androidx.core is an AAR, not served as a jar): content URIs for the files under the <files-path> roots of the provider's FILE_PROVIDER_PATHS, served read-only.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Unlike AndroidX's FileProvider, this one reads no other root kinds such as cache or external
 * paths. It rereads the paths XML on every call rather than caching it per authority, and takes
 * the first matching root rather than the one with the longest path. It ignores the mode and the
 * query projection, and throws on delete, where the real provider deletes the file. It also skips
 * the attachInfo check that the provider is not exported and grants URI permissions.
 */
public class FileProvider extends ContentProvider {
    /** content://authority/root-name/path-below-the-root for a file below one of the provider's roots. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonical(file);
        for (Map.Entry<String, File> root : roots(context, authority).entrySet()) {
            String rootPath = canonical(root.getValue());
            if (path.startsWith(rootPath + "/")) {
                String encoded = Uri.encode(root.getKey()) + "/" + Uri.encode(path.substring(rootPath.length() + 1), "/");
                return new Uri.Builder().scheme("content").authority(authority).encodedPath(encoded).build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    private static Map<String, File> roots(Context context, String authority) {
        PackageManager manager = context.getPackageManager();
        ProviderInfo info = manager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        Map<String, File> roots = new HashMap<>();
        try (XmlResourceParser xml = info.loadXmlMetaData(manager, "android.support.FILE_PROVIDER_PATHS")) {
            for (int type = xml.next(); type != XmlPullParser.END_DOCUMENT; type = xml.next()) {
                if (type == XmlPullParser.START_TAG && "files-path".equals(xml.getName())) {
                    roots.put(xml.getAttributeValue(null, "name"), new File(context.getFilesDir(), xml.getAttributeValue(null, "path")));
                }
            }
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return roots;
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file, e);
        }
    }

    private File fileFor(Uri uri) {
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        File root = split < 0 ? null : roots(getContext(), uri.getAuthority()).get(Uri.decode(path.substring(1, split)));
        File file = root == null ? null : new File(root, Uri.decode(path.substring(split + 1)));
        if (file == null || !canonical(file).startsWith(canonical(root) + "/")) {
            throw new SecurityException("Failed to find configured root that contains " + uri);
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileFor(uri);
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, 1);
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = fileFor(uri).getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external deletes");
    }
}
