/*
 * Holds the last crash time in milliseconds, defaulting to zero.
 */
package app.crashlog.model

data class CrashLog(
    val lastCrashTimeInMillis: Long = 0L
)
