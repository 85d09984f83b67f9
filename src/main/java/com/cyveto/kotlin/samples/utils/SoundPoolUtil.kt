package com.cyveto.kotlin.samples.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.util.SparseIntArray

/**
 * Short sound effects (right, wrong, gold, click ...) from raw resources through one shared
 * SoundPool. Each sound is loaded once and kept; a play that comes before its load has finished
 * waits for the load.
 */
class SoundPoolUtil private constructor(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(MAX_STREAMS)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    /** raw resource id -> SoundPool sample id */
    private val sampleIds = SparseIntArray()
    /** samples that have finished loading */
    private val loaded = HashSet<Int>()
    /** samples asked for before they finished loading; played from onLoadComplete */
    private val waiting = HashSet<Int>()
    /** streams that are sounding now, so the next effect can stop them */
    private val streams = ArrayList<Int>()

    init {
        soundPool.setOnLoadCompleteListener { pool, sampleId, status ->
            if (status == 0) {
                loaded.add(sampleId)
                if (waiting.remove(sampleId)) {
                    play(pool, sampleId)
                }
            } else {
                waiting.remove(sampleId)
            }
        }
    }

    /**
     * Plays the sound and stops those still sounding from earlier calls, so effects don't pile up.
     */
    fun playSoundWithRedId(resId: Int) {
        stopStreams()
        playSound(resId)
    }

    /**
     * Plays the sound on top of any still sounding: the earlier ones are left to finish.
     */
    fun playSoundUnfinished(resId: Int) {
        playSound(resId)
    }

    /**
     * Stops every sound this helper started.
     */
    fun onStop() {
        waiting.clear()
        stopStreams()
    }

    private fun playSound(resId: Int) {
        var sampleId = sampleIds.get(resId, 0)
        if (sampleId == 0) {
            sampleId = soundPool.load(appContext, resId, 1)
            if (sampleId == 0) {
                return
            }
            sampleIds.put(resId, sampleId)
        }
        if (loaded.contains(sampleId)) {
            play(soundPool, sampleId)
        } else {
            waiting.add(sampleId)
        }
    }

    private fun play(pool: SoundPool, sampleId: Int) {
        val streamId = pool.play(sampleId, 1f, 1f, 1, 0, 1f)
        if (streamId != 0) {
            streams.add(streamId)
        }
    }

    private fun stopStreams() {
        for (streamId in streams) {
            soundPool.stop(streamId)
        }
        streams.clear()
    }

    companion object {
        private const val MAX_STREAMS = 8

        @Volatile
        private var instance: SoundPoolUtil? = null

        /**
         * One pool for the whole app; the first caller's application context loads the sounds.
         */
        fun getInstance(context: Context?): SoundPoolUtil? {
            if (context == null) {
                return instance
            }
            return instance ?: synchronized(this) {
                instance ?: SoundPoolUtil(context).also { instance = it }
            }
        }
    }
}
