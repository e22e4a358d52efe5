package unnamed;

/**
 * The play state a VideoPlayerView shows (the video view's STATE_ values as a type).
 */
public enum PlaybackState {
    ERROR, IDLE, PREPARING, PREPARED, PLAYING, PAUSED, COMPLETED
}
