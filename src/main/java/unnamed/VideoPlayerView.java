/*
 * Contract for a video player view: exposes its Android View and accepts playback state, progress,
 * visibility animation, mute, video size and play-state updates from its caller.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface VideoPlayerView {

    @Nullable
    View getView();

    void setPlaybackState(@NonNull PlaybackState state);

    void setProgress(int positionMillis);

    void animateVisibility(boolean visible, Animation anim);

    void setMuted(boolean muted);

    void setVideoSize(int width, int height);

    void onPlayStateChanged(int state);
}
