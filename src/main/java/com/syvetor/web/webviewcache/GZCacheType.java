package com.syvetor.web.webviewcache;

/** How a web resource request may be answered from the cache; its ordinal is sent in the request's cache header. */
public enum GZCacheType {
    /** the cache's usual rules */
    NORMAL,
    /** answered from the cache even when stale */
    GZ_REVIEW_FORCE
}
