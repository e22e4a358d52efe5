package com.talratra.guang.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The preload list from the server (AdPositionManager.requestPreLoad): the positions AdPreloader2 loads ahead of use and
 * how many of them it loads at once.
 */
public class PreLoadBean {

    public int adLoadQueueSize;
    public List<AdConfigBean> positionList = new ArrayList<>();

    /** One position to preload. */
    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
