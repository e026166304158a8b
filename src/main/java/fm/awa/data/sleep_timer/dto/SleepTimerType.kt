/*
 * Sleep timer durations in milliseconds, with NONE as 0; for example, FIFTEEN_MINUTE holds 900000.
 */
package fm.awa.data.sleep_timer.dto

import java.util.concurrent.TimeUnit

enum class SleepTimerType(val time: Long) {
    NONE(0L),
    FIFTEEN_MINUTE(TimeUnit.MINUTES.toMillis(15)),
    THIRTY_MINUTE(TimeUnit.MINUTES.toMillis(30)),
    FORTY_FIVE_MINUTE(TimeUnit.MINUTES.toMillis(45)),
    ONE_HOUR(TimeUnit.MINUTES.toMillis(60)),
    NINETY_MINUTE(TimeUnit.MINUTES.toMillis(90)),
    TWO_HOUR(TimeUnit.MINUTES.toMillis(120));
}
