package unnamed;

import static android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION;
import static android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUriUtils {

    private FileUriUtils() {
    }

    public static Uri getFileUri(Context context, File target) {
        // The authority is the package name plus a decoded suffix, and it must match a
        // FileProvider declared in the manifest, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + StringUtils.decode(new byte[]{  }, new byte[]{  }), target);
    }

    public static Uri getSafeUri(Context context, File file) {
        return VERSION.SDK_INT >= VERSION_CODES.N ? getFileUri(context, file) : Uri.fromFile(file);
    }

    public static File createFile(String pathname, String fileName) {
        File file = new File(pathname + File.separator + fileName);
        // Creation errors are only printed; the File is returned even when it could not be
        // created, so callers should check exists().
        if (!file.exists()) {
            try {
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Only adds flags and sets the data; it does not convert the URI, so callers on N and later
     * must already pass a content URI.
     */
    public static void setIntentData(Intent intent, String mimeType, Uri uri, boolean isPermission) {
        if (VERSION.SDK_INT >= VERSION_CODES.N) {
            intent.addFlags(FLAG_GRANT_READ_URI_PERMISSION);
            if (isPermission) {
                intent.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        intent.setDataAndType(uri, mimeType);
    }

    public static void grantReadFlags(Intent intent, boolean isPermission) {
        if (VERSION.SDK_INT >= VERSION_CODES.N) {
            intent.addFlags(FLAG_GRANT_READ_URI_PERMISSION);
            if (isPermission) {
                intent.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }

    /**
     * Does the version-dependent URI choice itself, so any File can be passed.
     */
    public static void setFileIntentData(Context context, Intent intent, String type, File path, boolean isPermission) {
        if (VERSION.SDK_INT >= VERSION_CODES.N) {
            intent.setDataAndType(getFileUri(context, path), type);
            intent.addFlags(FLAG_GRANT_READ_URI_PERMISSION);
            if (isPermission) {
                intent.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            intent.setDataAndType(Uri.fromFile(path), type);
        }
    }
}
