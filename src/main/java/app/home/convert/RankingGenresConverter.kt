/*
 * Declares how a ranking-genres payload and a caller-supplied version are turned into an
 * AlbumState using a realm and data set.
 */
package app.home.convert

import app.library.model2.AlbumState
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRankingGenresV4Proto
import io.realm.Realm

interface RankingGenresConverter {
    fun toRankingGenres(
        realm: Realm,
        rankingGenres: SiteRankingGenresV4Proto,
        dataSet: DataSet,
        version: Long
    ): AlbumState
}
