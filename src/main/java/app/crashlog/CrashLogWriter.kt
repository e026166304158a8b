/*
 * Declares recording of a crash at a given time in milliseconds.
 */
package app.crashlog

interface CrashLogWriter {

    fun recordCrash(crashTimeInMillis: Long)
}
