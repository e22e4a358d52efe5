/*
 * Keeps one process-wide SoundPool for a single warning clip. loadSound stores the id that the
 * load returns, and playSound plays that id once at full volume. Loading runs asynchronously, so a
 * play call made too early plays nothing.
 */
package com.syvetor.answer.manager

import android.media.SoundPool
import com.syvetor.answer.R
import unnamed.AppUtils2

class SoundPoolManager private constructor() {

    private object SingletonHolder {
        private val instance = SoundPoolManager()

        fun getInstance(): SoundPoolManager {
            return instance
        }
    }

    companion object {
        private val instance = SingletonHolder.getInstance()

        fun getInstance(): SoundPoolManager {
            return instance
        }
    }

    private var soundId: Int = 0

    /**
     * The pool is built lazily, on the first load, play, unload or release call.
     */
    private val soundPool by lazy { SoundPool.Builder().build() }

    fun loadSound() {
        soundId = soundPool.load(AppUtils2.getApp(), R.raw.time_out_warn, 1)
    }


    fun playSound() {
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
    }

    fun unloadSound(soundId: Int) {
        soundPool.unload(soundId)

    }

    fun release() {
        soundPool.release()
    }

}
