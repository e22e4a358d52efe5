package unnamed

import android.content.Context

/** Counts the app's uses (one per launch), kept in the app's preferences. */
object UsageTracker {
    private const val PREFS = "usage_tracker"
    private const val KEY_COUNT = "count"
    private const val KEY_LAST = "last_time"

    class UsageRecord(val count: Int, val lastTime: Long)

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** @return the uses recorded so far, or null before the first */
    fun loadRecord(): UsageRecord? {
        val prefs = prefs()
        if (!prefs.contains(KEY_COUNT)) return null
        return UsageRecord(prefs.getInt(KEY_COUNT, 0), prefs.getLong(KEY_LAST, 0L))
    }

    fun recordUsage() {
        val prefs = prefs()
        prefs.edit().putInt(KEY_COUNT, prefs.getInt(KEY_COUNT, 0) + 1)
            .putLong(KEY_LAST, System.currentTimeMillis()).apply()
    }
}
