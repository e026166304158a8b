package app.staff

import app.staff.config.DrameZa
import app.staff.provider.DrameZaProvider
import g.a.u.b.j_2
import g.a.u.b.y

internal class DrameZaSourceImpl(
    private val drameZaRepository: DrameZaProvider
) : DrameZaQuery {

    override fun get(): y<DrameZa> =
        y.t { loadConfig() }

    override fun findDrameZa(): j_2<DrameZa> = drameZaRepository.observeConfig()

    /**
     * Each call reads from the provider again; nothing is cached here.
     */
    private fun loadConfig(): DrameZa = drameZaRepository.get()
}
