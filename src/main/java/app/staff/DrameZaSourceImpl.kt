/*
 * Serves the staff config from DrameZaProvider. get() reads it once per subscription on the
 * subscriber's thread, and findDrameZa() hands back the provider's stream unchanged.
 */
package app.staff

import app.staff.config.DrameZa
import app.staff.provider.DrameZaProvider
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

internal class DrameZaSourceImpl(
    private val drameZaRepository: DrameZaProvider
) : DrameZaQuery {

    override fun get(): Single<DrameZa> =
        Single.fromCallable { loadConfig() }

    override fun findDrameZa(): Flowable<DrameZa> = drameZaRepository.observeConfig()

    private fun loadConfig(): DrameZa = drameZaRepository.get()
}
