/*
 * Builds an AlbumState from a ranking-genres payload. It copies timestamps and the version into
 * numeric fields and converts the payload's playlist protos through PlaylistEntityConverter.
 */
package app.home.convert

import app.library.model2.AlbumState
import app.listOrEmpty
import app.longOrZero
import app.playlist.convert.PlaylistEntityConverter
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRankingGenresV4Proto
import io.realm.Realm

class RankingGenresConverterImpl(
    private val playlistConverter: PlaylistEntityConverter
) : RankingGenresConverter {
    override fun toRankingGenres(
        realm: Realm,
        rankingGenres: SiteRankingGenresV4Proto,
        dataSet: DataSet,
        version: Long
    ): AlbumState =
        AlbumState().apply {
            // albumId holds the data set's load time, position the payload's updatedAt, version
            // its cachedAt and total the version argument. The this qualifier separates the
            // property from that parameter.
            albumId = dataSet.loadedAt
            position = rankingGenres.updatedAt.longOrZero()
            this.version = rankingGenres.cachedAt.longOrZero()
            total = version
            items.addAll(
                playlistConverter.toEntities(
                    realm = realm,
                    siteProtos = rankingGenres.playlists.listOrEmpty(),
                    dataSet = dataSet
                )
            )
        }
}
