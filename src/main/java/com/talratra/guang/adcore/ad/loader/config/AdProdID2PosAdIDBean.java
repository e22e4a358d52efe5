package com.talratra.guang.adcore.ad.loader.config;

/** One entry of the server's list mapping ad product ids to position ad ids (AdPositionManager.requestAdProdIds). */
public class AdProdID2PosAdIDBean {
}
