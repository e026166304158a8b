package app.staff.provider

import app.staff.config.DrameZa
import io.reactivex.rxjava3.core.Flowable

/**
 * Gives read, replace and observe access to the staff DrameZa.
 */
interface DrameZaProvider {
    fun get(): DrameZa
    fun setConfig(config: DrameZa)
    fun observeConfig(): Flowable<DrameZa>
}
