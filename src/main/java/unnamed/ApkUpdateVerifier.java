/*
 * Checks a downloaded APK, held in the inherited file field, against the expected update data from
 * callback. When an expected hash is present it compares MD5 values, otherwise it compares the
 * archive's version code. doLoad turns a failed check into false and keeps the file. cleanup
 * deletes the file and rethrows the failure.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class ApkUpdateVerifier extends FileLoadTask {

    /**
     * Any exception during verification, including I/O or package lookup failures, yields false.
     */
    @Override
    public boolean doLoad() {
        try {
            verifyApk();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * check the md5
     *
     * @throws Exception
     */
    private void verifyMd5() throws Exception {
        // computeMd5 returns uppercase hex, so the comparison ignores case to accept a lowercase
        // expected hash.
        String apkMd5 = computeMd5(file);
        if (!callback.getMd5().equalsIgnoreCase(apkMd5)) {
            throw new RuntimeException(String.format("The md5 not matched between apk and update entity. apk is %s but update is %s", apkMd5, callback.getMd5()));
        }
    }

    private String toHexString(byte b[]) {
        StringBuffer hexString = new StringBuffer();
        // Masking with 0xff stops sign extension, and single digits get a leading zero: bytes -1
        // and 10 become "ff" and "0a", giving "FF0A" after uppercasing.
        for (int i = 0; i < b.length; i++) {
            String plainText = Integer.toHexString(0xff & b[i]);
            if (plainText.length() < 2) plainText = "0" + plainText;
            hexString.append(plainText);
        }
        return hexString.toString().toUpperCase();
    }


    @Override
    public void cleanup() throws Exception {
        try {
            verifyApk();
        } catch (Exception e) {
            // remove the apk if not passed
            file.delete();
            throw e;
        }
    }

    private void verifyApk() throws Exception {
        // MD5 wins whenever an expected hash is set; the version code is checked only when that
        // hash is null or empty.
        if (!TextUtils.isEmpty(callback.getMd5())) {
            verifyMd5();
        } else {
            verifyVersionCode();
        }
    }

    /*
     * Get MD5
     */
    private String computeMd5(File file) throws IOException {
        String computedMd5 = "";
        MessageDigest md5Digest = null;
        InputStream is = null;
        try {
            md5Digest = MessageDigest.getInstance("MD5");
            is = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // Reads 8 KB at a time, so the whole file never has to sit in memory.
            while ((len = is.read(buffer)) != -1) {
                md5Digest.update(buffer, 0, len);
            }
            byte[] md5Bytes = md5Digest.digest();
            computedMd5 = toHexString(md5Bytes);

        } catch (Exception e) {
            // After a failure the result stays empty, which cannot equal the non-empty expected
            // hash, so the check fails.
            e.printStackTrace();
        } finally {
            if (is != null) {
                is.close();
            }
        }
        return computedMd5;
    }

    /**
     * check the version code
     */
    private void verifyVersionCode() {
        Context context = ActivityTracker2.getInstance().getAppContext();
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
        // Throws on mismatch so that doLoad and cleanup both treat the archive as failed.
        if (info.versionCode != callback.getVersionCode()) {
            throw new IllegalStateException(String.format("The version code not matched between apk and update entity. apk is %s but update is %s", info.versionCode, callback.getVersionCode()));
        }
    }
}
