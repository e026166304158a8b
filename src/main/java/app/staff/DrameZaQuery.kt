package app.staff

import app.staff.config.DrameZa
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Read access to the staff config; writes go through DrameZaUpdater.
 */
public interface DrameZaQuery {
    public fun get(): Single<DrameZa>

    fun findDrameZa(): Flowable<DrameZa>
}
