/*
 * Returns the Flowable from findDrameZa on the query unchanged, with no added operators or
 * scheduler.
 */
package app.drameza.v1

import app.staff.DrameZaQuery
import app.staff.config.DrameZa
import io.reactivex.rxjava3.core.Flowable

class DrameZaSourceImpl(
    private val drameZaQuery: DrameZaQuery
) : DrameZaSource {

    override operator fun invoke(): Flowable<DrameZa> {
        return drameZaQuery.findDrameZa()
    }
}
