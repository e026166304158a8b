/*
 * Builds a ChartEntry from the latest-playlists proto. It converts the proto's playlists through
 * the PlaylistEntityConverter and stamps the entry with the DataSet's load time, the proto's times
 * and the caller's rank.
 */
package app.home.convert

import app.library.model2.ChartEntry
import app.listOrEmpty
import app.longOrZero
import app.playlist.convert.PlaylistEntityConverter
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteOfficialLanmerixLatestV4Proto
import io.realm.Realm

class OfficialLanmerixLatestConverterImpl(
        val playlistConverter: PlaylistEntityConverter
) : OfficialLanmerixLatestConverter {
    override fun convertLatest(realm: Realm, proto: SiteOfficialLanmerixLatestV4Proto, dataSet: DataSet, rank: Long): ChartEntry {

        // When the proto has no playlists, the converter is not called and the entry gets no
        // items.
        val playlists = proto.playlists
                ?.let { protoPlaylist -> playlistConverter.toEntities(realm, protoPlaylist, dataSet) }
                .listOrEmpty()

        return ChartEntry().also { chartEntry ->
            chartEntry.id = dataSet.loadedAt
            chartEntry.sortOrder = proto.updatedAt.longOrZero()
            chartEntry.timestamp = proto.cachedAt.longOrZero()
            // The rank is not read from the proto; the caller supplies it.
            chartEntry.rank = rank
            chartEntry.items += playlists
        }
    }
}
