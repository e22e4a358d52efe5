package unnamed;

import android.content.Context;

public abstract class ProviderFactory<P extends VideoPlayer2> {

    /**
     * 创建播放核心。
     *
     * @param context {@linkplain Context}
     * @return 返回创建的播放核心。
     */
    public abstract P create(Context context);

}
