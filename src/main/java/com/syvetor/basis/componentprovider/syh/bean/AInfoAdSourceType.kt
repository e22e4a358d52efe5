package com.syvetor.basis.componentprovider.syh.bean

enum class AInfoAdSourceType {
    BANNER, SPLASH, FULL_VIDEO, INTERACTION, FEED, REWARD_VIDEO, ERROR, OTHER, NOTIFICATION;

    /** The number the H5 knows this source type by. */
    val type: Int get() = ordinal
}
