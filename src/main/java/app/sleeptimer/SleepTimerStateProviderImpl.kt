/*
 * Forwards the sleep timer state stream straight from the state repository, adding no scheduler
 * and no transformation.
 */
package app.sleeptimer

import app.sleeptimer.state.SleepTimerStateRepository

class SleepTimerStateProviderImpl(
    private val sleepTimerStateRepository: SleepTimerStateRepository,
) : SleepTimerStateProvider {

    override fun getSleepTimerState() = sleepTimerStateRepository.getSleepTimerState()
}
