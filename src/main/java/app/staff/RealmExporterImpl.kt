/*
 * Exports the Realm data into the Filer's work directory path through RealmUtil. The export runs
 * on the IO scheduler, and only once the Completable is subscribed.
 */
package app.staff

import app.data.realm.RealmUtil
import fm.awa.common.util.Filer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class RealmExporterImpl(
    private val realmUtil: RealmUtil,
    private val filer: Filer
) : RealmExporter {

    override fun exportRealm(): Completable =
        Completable.fromAction(::exportToWorkDirectory)
            .subscribeOn(Schedulers.io())

    private fun exportToWorkDirectory() =
        realmUtil.exportRealm(filer.getWorkDirectory().path)
}
