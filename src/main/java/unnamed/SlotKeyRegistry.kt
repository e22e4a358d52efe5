/*
 * Keeps one shared registry of twelve keys, each tied to a fixed numeric id, and reads the map
 * assigned to pages to collect the value stored under each key. Each value found becomes a (value,
 * id) pair in a pending list for its group or slot. The register methods move pairs from pending
 * to registered lists and pass each one to FileCacheManager.preload. The random key methods then
 * pick a random registered value, fall back to the first pending one, or return an empty string,
 * so pages must be set first for them to return anything else.
 */
package unnamed

import kotlin.random.Random

/**
 * The constructor is private, so the only instance is the one built by Holder and returned by
 * getInstance.
 */
class SlotKeyRegistry private constructor() {
    object Holder {
        val instance = SlotKeyRegistry()
    }

    /**
     * The setter ignores null, so once set the map cannot be cleared. Each non-null assignment
     * appends to the pending lists again, so assigning the same map twice queues duplicate pairs.
     */
    var pages: Map<String, String>? = null
        set(value) {
            if (value != null) {
                field = value
                fillPending(value)
            }
        }

    //slot1-5  的 key 为第一组, id  1000001-5
    private val slot1Key = StringDecoder.decode(byteArrayOf(114, 109, 110, 117, 48), byteArrayOf(1))
    /**
     * Keys are built once by StringDecoder.decode when the instance is created. Group 1 uses the
     * consecutive ids 1000001 to 1000005.
     */
    private val slot1Id = 1000001
    private val slot2Key = StringDecoder.decode(byteArrayOf(114, 109, 110, 117, 51), byteArrayOf(1))
    private val slot2Id = 1000002

    fun getSlot2Key() = slot2Key

    private val slot3Key = StringDecoder.decode(byteArrayOf(114, 109, 110, 117, 50), byteArrayOf(1))
    private val slot3Id = 1000003

    fun getSlot3Key() = slot3Key

    private val slot4Key = StringDecoder.decode(byteArrayOf(114, 109, 110, 117, 53), byteArrayOf(1))
    private val slot4Id = 1000004
    private val slot5Key = StringDecoder.decode(byteArrayOf(114, 109, 110, 117, 52), byteArrayOf(1))
    private val slot5Id = 1000005

    // slot 6-8 为第二组, id 1000011-13
    private val slot6Key = StringDecoder.decode(byteArrayOf(114, 109, 110, 117, 55), byteArrayOf(1))
    /**
     * Group 2 ids run from 1000011 to 1000013.
     */
    private val slot6Id = 1000011
    private val slot7Key = StringDecoder.decode(byteArrayOf(114, 109, 110, 117, 54), byteArrayOf(1))
    private val slot7Id = 1000012
    private val slot8Key = StringDecoder.decode(byteArrayOf(114, 109, 110, 117, 57), byteArrayOf(1))
    private val slot8Id = 1000013
    private val slot9Key = StringDecoder.decode(byteArrayOf(114, 109, 110, 117, 56), byteArrayOf(1))
    /**
     * Slots 9 to 12 each have their own lists, and their ids step by ten: 1000021, 1000031,
     * 1000041 and 1000051.
     */
    private val slot9Id = 1000021
    private val slot10Key = StringDecoder.decode(byteArrayOf(114, 109, 110, 117, 48, 49), byteArrayOf(1))
    private val slot10Id = 1000031
    private val slot11Key = StringDecoder.decode(byteArrayOf(114, 109, 110, 117, 48, 48), byteArrayOf(1))
    private val slot11Id = 1000041
    private val slot12Key = StringDecoder.decode(byteArrayOf(114, 109, 110, 117, 48, 51), byteArrayOf(1))
    private val slot12Id = 1000051


    /**
     * These lists hold pairs that fillPending found but that have not been preloaded yet. A group
     * list can gain several pairs per pages assignment, and a slot list gains at most one.
     */
    private val pendingGroup1 = mutableListOf<Pair<String, Int>>()
    private val pendingGroup2 = mutableListOf<Pair<String, Int>>()

    private val pendingSlot9 = mutableListOf<Pair<String, Int>>()

    private val pendingSlot10 = mutableListOf<Pair<String, Int>>()

    private val pendingSlot11 = mutableListOf<Pair<String, Int>>()

    private val pendingSlot12 = mutableListOf<Pair<String, Int>>()

    /**
     * These lists hold pairs that have already been passed to preload. Nothing in this class
     * removes pairs from them.
     */
    private val registeredGroup1 = mutableListOf<Pair<String, Int>>()
    private val registeredGroup2 = mutableListOf<Pair<String, Int>>()
    private val registeredSlot9 = mutableListOf<Pair<String, Int>>()
    private val registeredSlot10 = mutableListOf<Pair<String, Int>>()
    private val registeredSlot11 = mutableListOf<Pair<String, Int>>()
    private val registeredSlot12 = mutableListOf<Pair<String, Int>>()


    companion object {
        private val instance = Holder.instance

        fun getInstance() = instance
    }

    /**
     * Keys missing from the map are skipped. Lookup order decides list order: a map holding only
     * the slot2 and slot4 keys gives pendingGroup1 = [(v2, 1000002), (v4, 1000004)], and that head
     * is what registerFirstOfEach takes next.
     */
    private fun fillPending(map: Map<String, String>?) {
        if (map == null) return
        map.get(slot1Key)?.let {
            pendingGroup1.add(it to slot1Id)
        }

        map.get(slot2Key)?.let {
            pendingGroup1.add(it to slot2Id)
        }

        map.get(slot3Key)?.let {
            pendingGroup1.add(it to slot3Id)
        }

        map.get(slot4Key)?.let {
            pendingGroup1.add(it to slot4Id)
        }

        map.get(slot5Key)?.let {
            pendingGroup1.add(it to slot5Id)
        }

        //Group 2
        map.get(slot6Key)?.let {
            pendingGroup2.add(it to slot6Id)
        }
        map.get(slot7Key)?.let {
            pendingGroup2.add(it to slot7Id)
        }
        map.get(slot8Key)?.let {
            pendingGroup2.add(it to slot8Id)
        }

        //Slot9
        map.get(slot9Key)?.let {
            pendingSlot9.add(it to slot9Id)
        }

        //Slot10
        map.get(slot10Key)?.let {
            pendingSlot10.add(it to slot10Id)
        }

        //Slot11
        map.get(slot11Key)?.let {
            pendingSlot11.add(it to slot11Id)
        }

        //Slot12
        map.get(slot12Key)?.let {
            pendingSlot12.add(it to slot12Id)
        }
    }

    /**
     * With three registered pairs the index is drawn from 0, 1 or 2. The pending fallback returns
     * its head without registering or preloading it.
     */
    fun randomGroup2Key(): String {
        if (registeredGroup2.size > 0) {
            val aIndex = (0 until registeredGroup2.size).random(Random.Default)
            return registeredGroup2[aIndex].first
        } else if (pendingGroup2.size > 0) {
            return pendingGroup2[0].first
        }
        return ""
    }

    /**
     * Moves at most one pair, taken from the head, from group 1, group 2, slot 12 and slot 9, in
     * that order. Slots 10 and 11 are handled by registerFirstSlot10And11 or registerPending. Each
     * further call registers one more pair per list until that list is empty.
     */
    fun registerFirstOfEach() {
        if (pendingGroup1.size > 0) {
            val pair = pendingGroup1.removeFirst()
            FileCacheManager.getInstance().preload(pair.first, pair.second)
            registeredGroup1.add(pair)
        }
        if (pendingGroup2.size > 0) {
            val pair = pendingGroup2.removeFirst()
            FileCacheManager.getInstance().preload(pair.first, pair.second)
            registeredGroup2.add(pair)
        }

        if (pendingSlot12.size > 0) {
            val pair = pendingSlot12.removeFirst()
            FileCacheManager.getInstance().preload(pair.first, pair.second)
            registeredSlot12.add(pair)
        }


        if (pendingSlot9.size > 0) {
            val pair = pendingSlot9.removeFirst()
            FileCacheManager.getInstance().preload(pair.first, pair.second)
            registeredSlot9.add(pair)
        }


    }

    /**
     * Preloads and registers every remaining pending pair in all six lists. Each list is cleared
     * after its loop rather than during it, because removing items while iterating a MutableList
     * throws ConcurrentModificationException.
     */
    fun registerPending() {
        for (pair in pendingGroup1) {
            FileCacheManager.getInstance().preload(pair.first, pair.second)
            registeredGroup1.add(pair)
        }
        pendingGroup1.clear()
        for (pair in pendingGroup2) {
            FileCacheManager.getInstance().preload(pair.first, pair.second)
            registeredGroup2.add(pair)
        }
        pendingGroup2.clear()

        for (pair in pendingSlot12) {
            FileCacheManager.getInstance().preload(pair.first, pair.second)
            registeredSlot12.add(pair)
        }
        pendingSlot12.clear()

        for (pair in pendingSlot9) {
            FileCacheManager.getInstance().preload(pair.first, pair.second)
            registeredSlot9.add(pair)
        }
        pendingSlot9.clear()

        for (pair in pendingSlot11) {
            FileCacheManager.getInstance().preload(pair.first, pair.second)
            registeredSlot11.add(pair)
        }
        pendingSlot11.clear()

        for (pair in pendingSlot10) {
            FileCacheManager.getInstance().preload(pair.first, pair.second)
            registeredSlot10.add(pair)
        }
        pendingSlot10.clear()
    }

    /**
     * Follows the same rule as randomGroup2Key: a uniform pick among registered group 1 pairs,
     * else the first pending value, else an empty string.
     */
    fun randomGroup1Key(): String {
        if (registeredGroup1.size > 0) {
            val random = (0 until registeredGroup1.size).random(Random.Default)
            return registeredGroup1[random].first
        } else if (pendingGroup1.size > 0) {
            return pendingGroup1[0].first
        }
        return ""
    }

    /**
     * These getters return the constant ids and decoded keys unchanged. They do not read pages or
     * either set of lists.
     */
    fun getSlot2Id() = slot2Id

    fun getSlot12Id() = slot12Id

    fun getSlot9Key() = slot9Key

    fun getSlot11Key() = slot11Key

    fun getSlot12Key() = slot12Key

    fun getSlot3Id() = slot3Id

    fun getSlot7Id() = slot7Id

    fun getSlot9Id() = slot9Id

    fun getSlot1Id() = slot1Id

    fun getSlot10Key() = slot10Key

    fun getSlot8Id() = slot8Id

    fun getSlot11Id() = slot11Id

    fun getSlot4Id() = slot4Id

    fun getSlot10Id() = slot10Id

    fun getSlot4Key() = slot4Key

    fun getSlot8Key() = slot8Key

    fun getSlot5Id() = slot5Id

    /**
     * Slots 9 to 12 use the same pick-or-fall-back order as the group methods. Slot 9 gets
     * registered pairs through registerFirstOfEach or registerPending.
     */
    fun randomSlot9Key(): String {
        if (registeredSlot9.size > 0) {
            val aIndex = (0 until registeredSlot9.size).random(Random.Default)
            return registeredSlot9[aIndex].first
        } else if (pendingSlot9.size > 0) {
            return pendingSlot9[0].first
        }
        return ""
    }

    /**
     * Slot 10 has registered pairs only after registerFirstSlot10And11 or registerPending has run.
     */
    fun randomSlot10Key(): String {
        if (registeredSlot10.size > 0) {
            val aIndex = (0 until registeredSlot10.size).random(Random.Default)
            return registeredSlot10[aIndex].first
        } else if (pendingSlot10.size > 0) {
            return pendingSlot10[0].first
        }
        return ""
    }

    fun randomSlot11Key(): String {
        if (registeredSlot11.size > 0) {
            val aIndex = (0 until registeredSlot11.size).random(Random.Default)
            return registeredSlot11[aIndex].first
        } else if (pendingSlot11.size > 0) {
            return pendingSlot11[0].first
        }
        return ""
    }

    /**
     * Moves at most one pair each from slot 11 and then slot 10, covering the two slots that
     * registerFirstOfEach leaves pending.
     */
    fun registerFirstSlot10And11() {
        if (pendingSlot11.size > 0) {
            val pair = pendingSlot11.removeFirst()
            FileCacheManager.getInstance().preload(pair.first, pair.second)
            registeredSlot11.add(pair)
        }
        if (pendingSlot10.size > 0) {
            val pair = pendingSlot10.removeFirst()
            FileCacheManager.getInstance().preload(pair.first, pair.second)
            registeredSlot10.add(pair)
        }
    }

    /**
     * Slot 12 has registered pairs after either registerFirstOfEach or registerPending has run.
     */
    fun randomSlot12Key(): String {
        if (registeredSlot12.size > 0) {
            val aIndex = (0 until registeredSlot12.size).random(Random.Default)
            return registeredSlot12[aIndex].first
        } else if (pendingSlot12.size > 0) {
            return pendingSlot12[0].first
        }
        return ""
    }

    fun getSlot5Key() = slot5Key

    fun getSlot1Key() = slot1Key

    fun getSlot6Key() = slot6Key

    fun getSlot6Id() = slot6Id

    fun getSlot7Key() = slot7Key

}
