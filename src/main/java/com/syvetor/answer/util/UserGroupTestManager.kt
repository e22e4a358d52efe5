/*
 * Holds three optional group strings in one lazily created, process-wide instance. It checks
 * whether the current seed from ShortCodeUtils appears among the delimiter-separated entries of
 * one of them. Each is*Match method passes its own field to isMatch.
 */
package com.syvetor.answer.util

import android.text.TextUtils
import unnamed.ShortCodeUtils
import unnamed.StringUtils

class UserGroupTestManager private constructor() {

    companion object {
        /**
         * The private property's getter is renamed so its JVM signature does not clash with the
         * public getInstance() function.
         */
        @get:JvmName("lazyInstance")
        private val instance: UserGroupTestManager by lazy {
            UserGroupTestManager()
        }
        fun getInstance(): UserGroupTestManager {
            return instance
        }
    }

    var userGroup: String? = null
    var testGroup: String? = null
    var tag: String? = null

    fun isUserGroupMatch(): Boolean {
        return isMatch(userGroup)
    }

    fun isTestGroupMatch(): Boolean {
        return isMatch(testGroup)
    }

    fun isTagMatch(): Boolean {
        return isMatch(tag)
    }

    /** Returns true when the current seed is one of the entries listed in [target]. */
    fun isMatch(target: String?): Boolean {
        // A null or empty target returns false before the seed is read.
        if (target == null || TextUtils.isEmpty(target)) {
            return false
        }
        // Matching is exact string equality, so seed 12 matches an entry "12" but not " 12".
        val seed = ShortCodeUtils.getCurrentSeed().toString()
        try {
            val split: Array<String> = target.split(StringUtils.decrypt(byteArrayOf(), byteArrayOf()).toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            for (value in split) {
                if (seed == value) {
                    return true
                }
            }
        } catch (ignore: Exception) {
        }
        return false
    }
}
