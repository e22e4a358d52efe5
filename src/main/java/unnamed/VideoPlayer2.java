/*
 * Abstract video player: subclasses implement data source, surface and display setup, playback
 * control, and queries for position, duration, size and volume. Playback events are reported to
 * the single PlayerEventListener held in a public field. The abstract methods follow a
 * media-player lifecycle of data source, prepare (synchronous or asynchronous), start, pause,
 * stop, reset and release.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

/**
 * @description: 视频播放器
 */
public abstract class VideoPlayer2 {
    /**
     * The values 3, 701 and 702 match the codes Android's MediaPlayer uses for rendering start,
     * buffering start and buffering end.
     */
    public static final int INFO_VIDEO_ROTATION = 10001;
    public static final int INFO_RENDERING_START = 3;
    public static final int INFO_BUFFERING_START = 701;
    public static final int INFO_BUFFERING_END = 702;
    /**
     * Holds only one listener: setPlayerEventListener replaces any earlier one, and null clears
     * it.
     */
    public PlayerEventListener playerEventListener;

    public void setPlayerEventListener(PlayerEventListener listener) {
        playerEventListener = listener;
    }

    public abstract void setDataSourceAsset(AssetFileDescriptor afd);

    public abstract void setDataSource(String url, Map<String, String> headers);

    public abstract void setSurface(Surface surface);

    public abstract void setDisplay(SurfaceHolder holder);

    public abstract void prepareAsync();

    public abstract void prepare();

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract void reset();

    public abstract void mute();

    public abstract void setVolume(float v1, float v2);

    public abstract float getVolume();

    public abstract void setSpeed(float speed);

    public abstract long getCurrentPosition();

    public abstract void setLooping(boolean isLooping);

    public abstract long getBufferPosition();

    public abstract int getVideoWidth();

    public abstract long getDuration();

    /**
     * Callbacks a subclass uses to report playback events; onInfo passes a what code and an extra
     * value.
     */
    public interface PlayerEventListener {
        void onCompletion();

        void onPrepared();

        void onError();

        void onVideoSizeChanged(int width, int height);

        void onInfo(int what, int extra);
    }
}
