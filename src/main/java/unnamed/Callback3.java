package unnamed;

import androidx.annotation.NonNull;

public interface Callback3 {

    void deliver(@NonNull AdSlot2 slot);
}
