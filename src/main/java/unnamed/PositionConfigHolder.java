package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** A position's config as the preset-strategy provider (AdProvider) hands it out, and whether it is the preset one. */
public class PositionConfigHolder {

    public boolean usePresetCache;

    private PositionConfigBean config;

    public PositionConfigBean getConfig() {
        return config;
    }

    public void setConfig(PositionConfigBean config) {
        this.config = config;
    }
}
