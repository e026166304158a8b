/*
 * Contract for the ranking-genres cache: the genres proto may be null but the data set proto may
 * not.
 */
package app.music.charts.sections

import app.library.model2.AlbumState
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteRankingGenresV4Proto
import io.realm.RealmResults

interface SiteRankingGenresSource {

    val id: Long?

    fun get(): RealmResults<AlbumState>

    fun saveSiteRankingGenres(
        siteRankingGenres: SiteRankingGenresV4Proto?,
        dataSetProto: DataSetProto
    )
}
