/*
 * Contract that, when invoked like a function, supplies a Flowable of DrameZa values.
 */
package app.drameza.v1

import app.staff.config.DrameZa
import io.reactivex.rxjava3.core.Flowable

interface DrameZaSource {

    operator fun invoke(): Flowable<DrameZa>
}
