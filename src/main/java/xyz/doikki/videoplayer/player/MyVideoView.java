package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.ComponentHolder;
import unnamed.ImageSlot;
import unnamed.VideoPlayer2;

/**
 * The quiz's video view: plays one address at a time on a playing core made by the factory in ComponentHolder, drawn on
 * a surface from its surface factory, and tells its listeners the play state (the STATE_ values) and the core's events.
 */
public class MyVideoView<P extends VideoPlayer2> extends FrameLayout implements VideoPlayer2.PlayerEventListener {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    /** The core's events (VideoPlayer2.INFO_ values). */
    public interface OnPlayerEventListener {
        void onPlayerEvent(int state);
    }

    public interface OnPlayStateChangeListener {
        void onPlayStateChanged(int playState);
    }

    private P player;
    private ImageSlot surface;
    private String path;
    private String key;
    private int playState = STATE_IDLE;
    private int screenScaleType;
    private boolean looping;
    private OnPlayerEventListener playerEventListener;
    private OnPlayStateChangeListener playStateListener;

    public MyVideoView(Context context) {
        super(context);
    }

    public void setScreenScaleType(int screenScaleType) {
        this.screenScaleType = screenScaleType;
        if (surface != null) {
            surface.setIndex(screenScaleType);
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void setOnPlayStateChangeListener(OnPlayStateChangeListener listener) {
        playStateListener = listener;
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        playerEventListener = listener;
    }

    /** The key of the video set last (play), null before any. */
    public String getKey() {
        return key;
    }

    /** Plays the video at path (a local file or an address) from its start; key names it for getKey. */
    @SuppressWarnings("unchecked")
    public void play(String path, String key) {
        this.path = path;
        this.key = key;
        release();
        player = (P) ComponentHolder.getComponent().playerFactory.create(getContext());
        player.setPlayerEventListener(this);
        player.setLooping(looping);
        surface = ComponentHolder.getComponent().surfaceFactory.create(getContext());
        surface.setIndex(screenScaleType);
        surface.setListener(player);
        addView(surface.getView(), 0);
        player.setDataSource(path, null);
        setPlayState(STATE_PREPARING);
        player.prepareAsync();
    }

    /** Plays the current video again from its start. */
    public void replay() {
        if (player == null || playState == STATE_ERROR || playState == STATE_PREPARING || playState == STATE_IDLE) {
            if (path != null) {
                play(path, key);
            }
            return;
        }
        player.seekTo(0);
        player.start();
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        if (player != null && playState == STATE_PLAYING) {
            player.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (player != null && playState == STATE_PAUSED) {
            player.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (player != null) {
            player.setPlayerEventListener(null);
            player.release();
            player = null;
        }
        if (surface != null) {
            removeView(surface.getView());
            surface.release();
            surface = null;
        }
        playState = STATE_IDLE;
    }

    private void setPlayState(int state) {
        playState = state;
        if (playStateListener != null) {
            playStateListener.onPlayStateChanged(state);
        }
    }

    @Override
    public void onPrepared() {
        setPlayState(STATE_PREPARED);
        player.start();
        setPlayState(STATE_PLAYING);
    }

    @Override
    public void onCompletion() {
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public void onError() {
        setPlayState(STATE_ERROR);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (surface != null) {
            surface.setSize(width, height);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (playerEventListener != null) {
            playerEventListener.onPlayerEvent(what);
        }
    }
}
