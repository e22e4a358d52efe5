/*
 * Declares a player contract: lifecycle calls, position, duration and buffering queries, settings
 * for speed, mute, looping, rotation and audio track, and frame capture. Any required call order
 * is left to the implementations.
 */
package unnamed;

import android.graphics.Bitmap;

public interface VideoPlayer {
    void setSpeed(float speed);
    long getBufferedPosition();
    long getCurrentPosition();
    long getDuration();
    float getSpeed();
    void reset();
    boolean isPlaying();
    boolean isBuffering();
    void stop();
    void restart();
    boolean isPrepared();
    void setAudioTrack(int trackIndex);
    void setRotation(float rotation);
    void setMute(boolean mute);
    boolean isMuted();
    Bitmap captureFrame();
    int[] getVideoSize();
    int getAudioSessionId();
    void pause();
    void setAutoPlay(boolean autoPlay);
    void setLooping(boolean loop);
    void start();
    void prepare();
    void seekTo(long positionMs);
}
