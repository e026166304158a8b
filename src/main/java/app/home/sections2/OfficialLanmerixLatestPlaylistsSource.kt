/*
 * Declares an invokable source that emits Realm results of ChartEntry as a Flowable.
 */
package app.home.sections2

import app.library.model2.ChartEntry
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface OfficialLanmerixLatestPlaylistsSource {
    operator fun invoke(): Flowable<RealmResults<ChartEntry>>
}
