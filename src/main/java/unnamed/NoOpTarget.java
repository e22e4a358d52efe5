/*
 * Glide Target whose callbacks all do nothing. Its getRequest always returns null, so any request
 * given to setRequest is dropped. getSize never invokes the SizeReadyCallback, so Glide gets no
 * size from this target, and loaded resources passed to onResourceReady are discarded.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class NoOpTarget implements Target {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback sizeReadyCallback) {
    }

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback sizeReadyCallback) {
    }

    @Override
    @Nullable
    public Request getRequest() {
        return null;
    }

    @Override
    public void onResourceReady(@NonNull Object obj, @Nullable Transition transition) {
    }

    @Override
    public void setRequest(@Nullable Request request) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }
}
