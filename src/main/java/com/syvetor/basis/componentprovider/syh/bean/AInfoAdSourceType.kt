package com.syvetor.basis.componentprovider.syh.bean

enum class AInfoAdSourceType {
    BANNER, SPLASH, FULL_VIDEO, INTERACTION, FEED, REWARD_VIDEO, ERROR, OTHER, NOTIFICATION
}
