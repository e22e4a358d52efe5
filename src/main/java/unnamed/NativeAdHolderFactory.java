/*
 * Contract for building a non-null BannerAdView from an Android context and a Session.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface NativeAdHolderFactory {

    @NonNull
    BannerAdView createHolder(@NonNull Context context, @NonNull Session adSlotConfig);
}
