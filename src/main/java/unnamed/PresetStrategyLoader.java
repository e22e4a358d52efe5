/*
 * Loads a preset ad strategy file and parses it as a protobuf PresetStrategyData message, turning
 * each entry into an AdPositionItem inside a new AdConfig3. The file comes from the app's assets
 * or, in debug builds, from the external cache directory. load drives the flow: readBytes returns
 * the raw bytes, parseStrategies converts them, and reportStatus logs one of three outcomes. In
 * debug builds, checkResult is then posted to the UI handler. It writes the parsed list as JSON
 * into the external cache through CacheFile, or deletes that file when the list is null or empty.
 * CacheFile keeps no state beyond its name constants and rebuilds the path from
 * getExternalCacheDir on each call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig3.AdPositionItem;

/**
 * 从预置缓存文件中读取广告策略
 */
public class PresetStrategyLoader {

    private static final boolean enabled = true;

    /**
     * Suffix appended to AppBootstrap.getAppId() in load to form the relative path that readBytes
     * opens.
     */
    public static final String configFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 加载assets或sd卡目录下面的预制缓存数据文件
     */
    private byte[] readBytes(String path) {
        long elapsed;
        long startTime = System.currentTimeMillis();
        InputStream fis = null;
        // Assets are tried first; an IOException is swallowed so fis stays null and the fallback
        // below decides the outcome.
        try {
            fis = Utils.getApp().getAssets().open(path);
        } catch (IOException e) {
        }
        // Only in debug builds, and only when the asset could not be opened, is the same relative
        // path looked up under the external cache directory, joined by a separator string. A
        // missing file there is printed and leaves fis null.
        if (AppBootstrap.isDebug() && fis == null) {
            try {
                String filePath = AppBootstrap.getApplication()
                        .getExternalCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + path;
                Logger3.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath);
                fis = new FileInputStream(filePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        /* 转换为字节数组 */
        byte[] ruleStrArray = fis != null ? ConvertUtils.input2OutputStream(fis)
                .toByteArray() : null;
        long threshold = 1714048252588L;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null when neither source opened; load treats null and a zero-length array the same way,
        // as no data.
        return ruleStrArray;
    }

    /**
     * 上报加载结果
     */
    private static void reportStatus(boolean loadSuccess, boolean deserializedSuccess) {
        long elapsed;
        long startTime = System.currentTimeMillis();
        String msg = null;
        String toastMsg = null;
        boolean isSuccess = false;
        // deserializedSuccess takes precedence over loadSuccess. (true, true) logs at info with no
        // toast, while (true, false) and (false, false) log a warning and each set a toast text.
        if (deserializedSuccess) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            isSuccess = true;
        } else if (loadSuccess) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            toastMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            toastMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // A fixed prefix goes in front of whichever message was chosen, so all three outcomes
        // share one log marker.
        msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
        if (isSuccess) {
            Logger3.info(logTag, msg);
        } else {
            Logger3.warn(logTag, msg);
        }
        // Toasts appear only in debug builds and only for the two failure cases, because the
        // success branch leaves toastMsg null.
        if (AppBootstrap.isDebug() && !TextUtils.isEmpty(toastMsg)) {
            ToastUtils.showLong(toastMsg);
        }
        long threshold = 1714048252588L;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decodes the bytes as a PresetStrategyData message and maps each data entry, in order, to one
     * AdPositionItem. It returns null rather than an empty list when parsing throws or the message
     * has zero entries, and load reads that null as a deserialization failure.
     */
    private List<AdPositionItem> parseStrategies(byte[] ruleStrArray) {
        long elapsed;
        long startTime = System.currentTimeMillis();
        List<AdPositionItem> strategies = new ArrayList<>();
        AdPresetStrategyProto.PresetStrategyData protoRootData = null;
        /* protobuf反序列化 */
        try {
            // Any exception from parseFrom is caught and printed, leaving protoRootData null so
            // the check below returns null.
            protoRootData = AdPresetStrategyProto.PresetStrategyData.parseFrom(ruleStrArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (protoRootData == null || protoRootData.getDataCount() == 0) {
            long threshold = 1714048252588L;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        /* 将protobuf数据转换为广告位对象 */
        for (int idx = 0; idx < protoRootData.getDataCount(); idx++) {
            AdPositionItem positionItem = new AdPositionItem();
            AdPresetStrategyProto.PersetStrategy adItem = protoRootData.getData(idx);
            // config comes from ConfigConverter and may be null; the type name is copied onto it
            // further down only when it is not.
            positionItem.config = ConfigConverter.convertPositionConfig(adItem.getAdConfig());
            // sessionIds takes the proto's position id list as it is returned.
            positionItem.sessionIds = adItem.getAdPositionIdListList();

            // The debug dump is posted to the UI thread and captures the item itself, so it prints
            // whatever fields are set by the time it runs, not only those set so far.
            HandlerUtils.dispatchOnUi(
                    () -> {
                        long lambdaElapsed;
                        long lambdaStart = System.currentTimeMillis();
                        Logger3.debugChunked(logTag,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionItem);
                        long lambdaThreshold = 1714048252588L;
                        lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                        if (lambdaElapsed > lambdaThreshold) {
                            System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });

            positionItem.adPositionType = adItem.getAdPositionType();
            /* 填充广告类型名称 */
            if (positionItem.config != null) {
                positionItem.config.setAdPositionTypeName(adItem.getAdPositionTypeName());
            }
            strategies.add(positionItem);
        }
        long threshold = 1714048252588L;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strategies;
    }

    /**
     * Writes a non-empty list to the JSON cache file and then logs whether that file exists. A
     * null or empty list deletes the cache file instead, so the cache never holds an empty result.
     */
    @WorkerThread
    private void checkFiles(List<AdPositionItem> strategies) {
        long elapsed;
        long startTime = System.currentTimeMillis();
        if (strategies != null && strategies.size() > 0) {
            CacheFile.write(strategies, file -> {
                long lambdaElapsed;
                long lambdaStart = System.currentTimeMillis();
                if (!file.exists()) {
                    Logger3.debugChunked(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger3.debugChunked(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
                }
                long lambdaThreshold = 1714048252588L;
                lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                if (lambdaElapsed > lambdaThreshold) {
                    System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            CacheFile.clear();
        }
        long threshold = 1714048252588L;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called only from the debug branch of load, through the UI handler, with the same config
     * object that load returned.
     */
    private void checkResult(AdConfig3 adConfig2) {
        long elapsed;
        long startTime = System.currentTimeMillis();
        checkFiles(adConfig2.positions);
        long threshold = 1714048252588L;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Never returns null: a fresh AdConfig3 is filled in on every path, including read and parse
     * failures.
     */
    @NonNull
    public AdConfig3 load(Context context) {
        long elapsed;
        long startTime = System.currentTimeMillis();
        AdConfig3 adConfig2 = new AdConfig3();
        // The path is the app id followed by configFileName, resolved first against assets.
        byte[] contentBytes = readBytes(AppBootstrap.getAppId() + configFileName);

        boolean hasData = contentBytes != null && contentBytes.length > 0;
        List<AdPositionItem> strategies = hasData ? parseStrategies(contentBytes) : null;

        // positions and enabled follow the parse result, while loopEnabled follows only whether
        // bytes were read. For example, a non-empty file that fails to parse gives loopEnabled
        // true, enabled false and positions null.
        adConfig2.positions = strategies;
        adConfig2.loopEnabled = hasData;
        adConfig2.enabled = strategies != null;

        if (strategies == null) {
            // 没有数据，或者读取的数据反序列化错误
            if (!hasData) {
                // 读取错误
                reportStatus(false, false);
            } else {
                // 读取成功，反序列化错误
                reportStatus(true, false);
            }
        } else {
            // 成功读取且反序列化正确
            reportStatus(true, true);
        }

        // Because the lambda holds the returned object, the check sees any changes the caller
        // makes to positions before it runs.
        if (AppBootstrap.isDebug()) {
            // 异步检查
            HandlerUtils.dispatchOnUi(() -> checkResult(adConfig2));
        }
        long threshold = 1714048252587L;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig2;
    }

    /**
     * Static helpers for one JSON file in the external cache directory; the private constructor
     * keeps the class from being instantiated.
     */
    public static final class CacheFile {
        private static final String cacheDirName =
                StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Built from the app id during class initialization, so AppBootstrap must be able to
         * return the app id before CacheFile is first used.
         */
        public static final String cacheFileName =
                AppBootstrap.getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{});

        private CacheFile() {
        }

        private static void deleteCacheFile() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            /* 删除外部缓存目录中的缓存文件 */
            File cacheFile = resolveFile(getCacheDir(), cacheFileName);
            // Deletion is skipped when the file is absent or not writable, and the boolean result
            // of delete is ignored.
            if (cacheFile.exists() && cacheFile.canWrite()) {
                cacheFile.delete();
            }
            long threshold = 1714048252587L;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static void clear() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            deleteCacheFile();
            long threshold = 1714048252587L;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Delegates to writeJson; the callback runs synchronously on the calling thread once the
         * write call returns.
         */
        public static void write(List<AdPositionItem> strategies, Callback6<File> callback) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            writeJson(strategies, callback);
            long threshold = 1714048252587L;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private static File resolveFile(File cacheDir, String fileName) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            File authFile = new File(cacheDir, fileName);
            long threshold = 1714048252587L;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return authFile;
        }

        private static void writeJson(List<AdPositionItem> strategies, Callback6<File> callback) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            File cacheDir = getCacheDir();
            // The cache directory is created, with any missing parents, before the file is
            // resolved inside it.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File cacheFile = resolveFile(cacheDir, cacheFileName);
            /* 写入文件 */
            FileIOUtils.writeFileFromString(cacheFile, JSON.toJSONString(strategies));
            // The callback gets the file whether or not the write succeeded, which is why
            // checkFiles tests exists() before logging the path.
            callback.onResult(cacheFile);
            long threshold = 1714048252587L;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private static File getCacheDir() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            // Android's getExternalCacheDir can return null when shared storage is unavailable,
            // and callers here use the result directly.
            File cacheDir = AppBootstrap.getApplication()
                    .getExternalCacheDir();
            long threshold = 1714048252587L;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cacheDir;
        }
    }
}
