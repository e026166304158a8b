package app.staff.provider

import app.staff.config.DrameZa
import g.a.u.b.j_2

/**
 * Gives read, replace and observe access to the staff DrameZa.
 */
interface DrameZaProvider {
    fun get(): DrameZa
    fun setConfig(config: DrameZa)
    fun observeConfig(): j_2<DrameZa>
}
