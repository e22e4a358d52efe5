// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served: how a video is played. The stand-in plays no
// sound and shows its videos as the activity is, so the settings are only kept.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    final boolean showLandscape;
    boolean videoSoundEnable = true;

    KsVideoPlayConfig(boolean showLandscape) {
        this.showLandscape = showLandscape;
    }

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }

    public static class Builder {
        private boolean showLandscape;

        public Builder showLandscape(boolean landscape) {
            showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(showLandscape);
        }
    }
}
