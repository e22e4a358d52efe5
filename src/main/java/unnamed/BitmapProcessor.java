package unnamed;

import android.graphics.Bitmap;

/**
 * 图片处理器
 */
public interface BitmapProcessor {

    /**
     * 处理图片
     *
     * @param bitmap 原始图片
     * @return 处理后的图片
     */
    Bitmap process(Bitmap bitmap);
}
