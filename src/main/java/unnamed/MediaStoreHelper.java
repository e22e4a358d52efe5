/*
 * Looks up and creates MediaStore rows in the shared images and downloads collections through the
 * application's ContentResolver. Each lookup runs a query, turns the id in column 0 of the first
 * row into a content Uri, and closes the cursor before returning. The find-or-insert methods
 * insert a new row only when that lookup yields nothing, and the delete method reuses the download
 * lookup. The class needs API 29, where the Downloads collection exists.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

/**
 * MediaStore辅助类
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {

    /**
     * Every image query, id-to-Uri conversion and insert targets this collection, so ids read from
     * it are only meaningful when appended to this Uri.
     */
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    /**
     * Downloads counterpart of the images collection; ids found here must be appended to this Uri,
     * not the images one.
     */
    private static final Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

    /**
     * 查找或插入图片
     */
    public static Uri findOrInsertImage(String fileName, String title, String type) {
        ContentResolver resolver = AppUtils2.getApp().getContentResolver();
        String[] args = {};
        String conditions = StringUtils.decode(new byte[]{}, new byte[]{});
        Cursor cursor = resolver.query(imagesUri,
                new String[]{}, conditions, args, null);
        Uri uri = null;
        // A null cursor or an empty result leaves uri null, which sends control to the insert path
        // below; when several rows match, only the first is used.
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(imagesUri, id);
            // 日志文本（未输出）
            StringUtils.decode(new byte[]{}, new byte[]{});
            String message = StringUtils.decode(new byte[]{}, new byte[]{}) + uri;
        }
        // The cursor is closed on both paths before any return, so it is released whether or not a
        // row was found.
        if (cursor != null) {
            cursor.close();
        }
        if (uri != null) {
            return uri;
        }
        // On the insert path the new row carries the caller's fileName, title and type plus a
        // fixed fourth pair. ContentResolver.insert may return null if the provider rejects the
        // row, and that null is returned unchanged.
        ContentValues values = new ContentValues();
        values.put(StringUtils.decode(new byte[]{}, new byte[]{}), fileName);
        values.put(StringUtils.decode(new byte[]{}, new byte[]{}), title);
        values.put(StringUtils.decode(new byte[]{}, new byte[]{}), type);
        values.put(StringUtils.decode(new byte[]{}, new byte[]{}),
                StringUtils.decode(new byte[]{}, new byte[]{}));
        return resolver.insert(imagesUri, values);
    }

    /**
     * 查找或插入下载内容
     */
    public static Uri findOrInsertDownload(String fileName, String title, String type, String directory) {
        ContentResolver resolver = AppUtils2.getApp().getContentResolver();
        String[] args = {};
        String conditions = StringUtils.decode(new byte[]{}, new byte[]{});
        Cursor cursor = resolver.query(downloadsUri,
                new String[]{}, conditions, args, null);
        Uri uri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(downloadsUri, id);
            // 日志文本（未输出）
            StringUtils.decode(new byte[]{}, new byte[]{});
            String message = StringUtils.decode(new byte[]{}, new byte[]{}) + uri;
        }
        if (cursor != null) {
            cursor.close();
        }
        if (uri != null) {
            return uri;
        }
        ContentValues values = new ContentValues();
        values.put(StringUtils.decode(new byte[]{}, new byte[]{}), fileName);
        values.put(StringUtils.decode(new byte[]{}, new byte[]{}), title);
        values.put(StringUtils.decode(new byte[]{}, new byte[]{}), type);
        // Unlike the image insert, the fourth value here is the caller-supplied directory.
        values.put(StringUtils.decode(new byte[]{}, new byte[]{}), directory);
        return resolver.insert(downloadsUri, values);
    }

    /**
     * 删除下载内容
     */
    public static void deleteDownload(String fileName) {
        ContentResolver resolver = AppUtils2.getApp().getContentResolver();
        // Deletion depends entirely on findDownload: if it finds no row, nothing is deleted and no
        // error is raised.
        Uri uri = findDownload(fileName);
        if (uri != null) {
            resolver.delete(uri, null, null);
        }
    }

    /**
     * 查找图片
     */
    public static Uri findImage(String fileName) {
        ContentResolver resolver = AppUtils2.getApp().getContentResolver();
        String[] args = {};
        String conditions = StringUtils.decode(new byte[]{}, new byte[]{});
        Cursor cursor = resolver.query(imagesUri,
                new String[]{}, conditions, args, null);
        Uri uri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(imagesUri, id);
            // 日志文本（未输出）
            StringUtils.decode(new byte[]{}, new byte[]{});
            String message = StringUtils.decode(new byte[]{}, new byte[]{}) + uri;
        }
        if (cursor != null) {
            cursor.close();
        }
        // Returns null when nothing matched; unlike findOrInsertImage, this never creates a row.
        return uri;
    }

    /**
     * 查找下载内容
     */
    public static Uri findDownload(String fileName) {
        ContentResolver resolver = AppUtils2.getApp().getContentResolver();
        String[] args = {};
        String conditions = StringUtils.decode(new byte[]{}, new byte[]{});
        Cursor cursor = resolver.query(downloadsUri,
                new String[]{}, conditions, args, null);
        Uri uri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(downloadsUri, id);
            // 日志文本（未输出）
            StringUtils.decode(new byte[]{}, new byte[]{});
            String message = StringUtils.decode(new byte[]{}, new byte[]{}) + uri;
        }
        if (cursor != null) {
            cursor.close();
        }
        // Runs the same lookup as findImage but against the downloads collection; null means no
        // match.
        return uri;
    }
}
