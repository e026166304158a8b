package app.staff

import app.staff.config.DrameZa
import g.a.u.b.j_2
import g.a.u.b.y

/**
 * Read access to the staff config; writes go through DrameZaUpdater.
 */
public interface DrameZaQuery {
    public fun get(): y<DrameZa>

    fun findDrameZa(): j_2<DrameZa>
}
