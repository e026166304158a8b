/*
 * Contract for acting on a single megaphone row by its id.
 */
package f.a.g.k.notification.megaphone

import io.reactivex.rxjava3.core.Completable

interface MegaphoneRowSource {

    fun loadRow(id: String): Completable
}
