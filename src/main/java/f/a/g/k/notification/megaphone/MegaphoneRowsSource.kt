/*
 * Contract for acting on several megaphone rows by their ids at once.
 */
package f.a.g.k.notification.megaphone

import io.reactivex.rxjava3.core.Completable

interface MegaphoneRowsSource {

    fun loadRows(ids: List<String>): Completable
}
