/*
 * Finds and opens files in the app's assets. Callers take the shared instance, call init with a
 * Context, may set a base directory and enable scanning, then call startScan. startScan walks the
 * asset tree below the base directory on a background thread and records the leaf paths found,
 * with the base-directory prefix removed, in a concurrent set. open2 turns a URL string into a
 * relative path. It then either opens that path directly under the base directory or, when
 * scanning is on, matches it against the recorded paths. cancel stops the walk and empties the
 * set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetFileLoader {
    private Context context;
    private static volatile AssetFileLoader instance;

    /**
     * Filled by scanAssets. It is null until init replaces it with an empty set, so startScan and
     * cancel need init first.
     */
    private CopyOnWriteArraySet<String> assetPaths;

    private String baseDir = "";

    /**
     * Checked before each queued directory, so cancel stops the walk after the directory being
     * listed.
     */
    private boolean cancelled = false;

    // 添加一个标志位，标识是否启用了扫描全部数据。
    private boolean scanEnabled = false;

    public static AssetFileLoader scanFrom(AssetFileLoader loader, String path) {
        return loader.scanAssets(path);
    }

    /**
     * Breadth-first walk. An entry whose own listing is empty is recorded as a file, and the rest
     * are queued as directories, so empty directories are recorded too. An IOException ends the
     * walk quietly and keeps what was already recorded.
     */
    private AssetFileLoader scanAssets(String path) {
        try {
            LinkedList<String> list = new LinkedList<>();
            for (String cur : this.context.getAssets().list(path)) {
                // At the root (empty path), names are used without a leading separator, for
                // example "img" rather than "/img".
                String name = TextUtils.isEmpty(path) ? cur : path + File.separator + cur;
                if (this.context.getAssets().list(name).length == 0) {
                    addPath(name);
                } else {
                    list.add(name);
                }
            }
            while (!list.isEmpty() && !cancelled) {
                String curDir = list.removeFirst();
                String[] sub = this.context.getAssets().list(curDir);
                if (sub.length == 0) {
                    addPath(curDir);
                    continue;
                }
                for (String cur : sub) {
                    if (this.context.getAssets().list(curDir + File.separator + cur).length == 0) {
                        addPath(curDir + File.separator + cur);
                    } else {
                        list.add(curDir + File.separator + cur);
                    }
                }
            }
        } catch (IOException e) {
        }
        return this;
    }

    private void addPath(String path) {
        // With baseDir "web", the path "web/css/a.css" becomes "css/a.css". With an empty baseDir,
        // the path is kept whole.
        String prefix = baseDir + File.separator;
        if (!TextUtils.isEmpty(baseDir)) {
            int index = path.indexOf(prefix);
            if (index >= 0) {
                path = path.substring(index + prefix.length());
            }
        }
        assetPaths.add(path);
    }

    // 单例模式
    public static AssetFileLoader getInstance() {
        // Double-checked locking. The volatile field lets other threads see the fully built
        // instance.
        if (instance == null) {
            synchronized (AssetFileLoader.class) {
                if (instance == null) {
                    instance = new AssetFileLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化一下配置
     * @param context
     */
    public AssetFileLoader init(Context context) {
        this.context = context;
        this.assetPaths = new CopyOnWriteArraySet<>();
        // 以免取消操作影响到初始化结果
        this.cancelled = false;
        return this;
    }

    // 可设置扫描范围，使用默认值""
    public static String getBaseDir(AssetFileLoader loader) {
        return loader.baseDir;
    }

    private String normalizePath(String path) {
        String normalizePath = "";
        try {
            // Only the URL's path part is kept, so a query or fragment is dropped. A string that
            // is not a valid URL gives an empty result, which open2 treats as invalid.
            URL pathUrl = new URL(path);
            normalizePath = pathUrl.getPath();
            // If the path starts with the decoded prefix, its first character is removed, unless
            // the path is that single character.
            if (normalizePath.startsWith(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                if (normalizePath.length() == 1) {
                    return normalizePath;
                }
                normalizePath = normalizePath.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return normalizePath;
    }

    public AssetFileLoader setScanEnabled(boolean scanEnabled) {
        this.scanEnabled = scanEnabled;
        return this;
    }
    public AssetFileLoader setBaseDir(String baseDir) {
        this.baseDir = baseDir;
        return this;
    }


    /**
     * Returns null for an invalid path, for a path that matches no scanned entry, or when
     * openAsset cannot open the asset.
     */
    public InputStream open2(String path) {
        String normalizePath = normalizePath(path);
        // 路径无效
        if (TextUtils.isEmpty(normalizePath)) {
            return null;
        }
        // 如果没有启用扫描，只检查直拼的那个文件是否存在
        if (!scanEnabled) {
            // 没有目录时，展开文件就够了
            if (TextUtils.isEmpty(this.baseDir)) {
                return openAsset(normalizePath);
            }
            return openAsset(this.baseDir + File.separator + normalizePath);
        }

        if (assetPaths != null) {
            // 在已扫描的路径中查找
            for (String curRegPath : this.assetPaths) {
                // An entry matches the whole path or its trailing segments, so "css/a.css" matches
                // "site/css/a.css". The first match in set order is opened.
                if (normalizePath.equals(curRegPath) || normalizePath.endsWith(File.separator + curRegPath)) {
                    if (TextUtils.isEmpty(this.baseDir)) {
                        return openAsset(curRegPath);
                    }
                    return openAsset(this.baseDir + File.separator + curRegPath);
                }
            }
        }
        return null;
    }

    /**
     * Returns null instead of throwing when the asset is missing or cannot be read.
     */
    public InputStream openAsset(String path) {
        InputStream is = null;
        try {
            is = this.context.getAssets().open(path);
        } catch (IOException ignore) {

        }
        return is;
    }

    public AssetFileLoader startScan() {
        if (!scanEnabled) {
            return this;
        }
        // A scan starts only while nothing is recorded, so repeated calls after a scan has run do
        // not repeat the walk.
        if (assetPaths.size() == 0) {
            // Asset listing blocks, so the walk runs on its own thread and startScan returns at
            // once.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AssetFileLoader.scanFrom(AssetFileLoader.this, AssetFileLoader.getBaseDir(AssetFileLoader.this));
                }
            }).start();
        }
        return this;
    }

    public void cancel() {
        this.cancelled = true;
        if (assetPaths != null && assetPaths.size() > 0) {
            assetPaths.clear();
        }
    }

}
