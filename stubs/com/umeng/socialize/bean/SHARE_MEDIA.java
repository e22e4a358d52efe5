// Stand-in for UMeng Share's SHARE_MEDIA (com.umeng share SDK, not served by Maven Central): the share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
