/*
 * Holds a saved sleep timer as a type ordinal and a start time, and derives the type and end time
 * from them.
 */
package app.sleeptimer.model

import fm.awa.data.sleep_timer.dto.SleepTimerType

data class SleepTimerState(
    val typeOrdinal: Int = SleepTimerType.NONE.ordinal,
    val startTime: Long = 0L,
) {
    val type: SleepTimerType
        get() = SleepTimerType.values()[typeOrdinal]

    val endTime: Long
        get() = startTime + type.time
}
