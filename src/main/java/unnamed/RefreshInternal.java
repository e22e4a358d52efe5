package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/** What a refresh header and a refresh footer share: their view, told each change of the layout's state. */
public interface RefreshInternal extends RefreshStateListener {
    @NonNull
    View getView();
}
