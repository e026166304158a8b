package app.music.charts.sections

import app.library.model2.AlbumState
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteRankingGenresV4Proto
import app.realm.d1

interface SiteRankingGenresSource {

    val id: Long?

    fun get(): d1<AlbumState>

    /**
     * A null genres proto still stores the data set; only the genre content is skipped.
     */
    fun saveSiteRankingGenres(
        siteRankingGenres: SiteRankingGenresV4Proto?,
        dataSetProto: DataSetProto
    )
}
