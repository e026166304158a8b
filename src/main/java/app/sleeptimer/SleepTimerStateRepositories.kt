/*
 * Factory that builds the sleep timer state repository from an Android Context, creating a new
 * SleepTimerStore on every call.
 */
package app.sleeptimer

import android.content.Context
import app.sleeptimer.state.SleepTimerStateRepository
import app.sleeptimer.state.SleepTimerStore

abstract class SleepTimerStateRepositories {
    companion object {
        fun createSleepTimerStateRepository(context: Context): SleepTimerStateRepository {
            return SleepTimerStore(context)
        }
    }
}
