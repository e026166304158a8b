/*
 * Reads System.currentTimeMillis on each call, and seconds truncates, so 1999 ms gives 1.
 */
package app

import java.util.concurrent.TimeUnit

class SystemClock : Clock {

    override fun millis(): Long {
        return java.lang.System.currentTimeMillis()
    }

    override fun seconds(): Long {
        return TimeUnit.MILLISECONDS.toSeconds(java.lang.System.currentTimeMillis())
    }
}
