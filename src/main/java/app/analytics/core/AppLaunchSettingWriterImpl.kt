/*
 * Sets the already-launched flag in the stored launch setting on the IO scheduler and keeps the
 * other fields as they were read.
 */
package app.analytics.core

import app.diagnostics.ExtraStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class AppLaunchSettingWriterImpl(
    private val appLaunchSettingRepository: ExtraStore
) : AppLaunchSettingWriter {

    override fun setAlreadyLaunched(alreadyLaunched: Boolean): Completable {
        return Completable.fromAction { updateAlreadyLaunched(alreadyLaunched) }
            .subscribeOn(Schedulers.io())
    }

    private fun updateAlreadyLaunched(isAlreadyLaunched: Boolean) {
        // This is a read, copy and write sequence: only the flag changes, and the whole setting is
        // written back. It takes no lock, so a concurrent writer's change made between the read
        // and the write would be replaced.
        val newSetting = appLaunchSettingRepository.get()
                .copy(isAlreadyLaunched = isAlreadyLaunched)
        appLaunchSettingRepository.setExtra(newSetting)
    }
}
