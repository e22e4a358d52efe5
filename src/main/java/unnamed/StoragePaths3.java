package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * 项目中的存储卡路径常量集合
 */
public interface StoragePaths3 {

    /**
     * 外置存储卡的路径
     */
    String storageRoot = Environment.getExternalStorageDirectory().getPath();

    /**
     * 图片文件夹的相对路径
     */
    String picturesDir = Environment.DIRECTORY_PICTURES + File.separator + AppConstants4.folderName;
}
