package app.home.sections2

import app.library.model2.ChartEntry
import g.a.u.b.j_2
import io.realm.RealmResults

interface OfficialLanmerixLatestPlaylistsSource {
    /**
     * Operator invoke lets the source be called directly like a function.
     */
    operator fun invoke(): j_2<RealmResults<ChartEntry>>
}
