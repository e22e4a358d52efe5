package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * 存储在应用文件目录下的属性文件（调试开关、测试地址等），读入内存后缓存，写入时同步落盘。
 */
public class StoragePropertyCache {

    private static final String FILE_NAME = "storage.properties";

    private static volatile StoragePropertyCache instance;

    private final Properties properties = new Properties();
    private final File file;

    private StoragePropertyCache() {
        file = new File(AppUtils2.getApp().getFilesDir(), FILE_NAME);
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static StoragePropertyCache getInstance() {
        if (instance == null) {
            synchronized (StoragePropertyCache.class) {
                if (instance == null) {
                    instance = new StoragePropertyCache();
                }
            }
        }
        return instance;
    }

    public synchronized String get(String key, String defValue) {
        return properties.getProperty(key, defValue);
    }

    public synchronized void put(String key, String value) {
        if (value == null) {
            properties.remove(key);
        } else {
            properties.setProperty(key, value);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
