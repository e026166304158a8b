/*
 * Turns a new-release playlists proto into an AlbumSection. It resolves playlists exactly as the
 * genre converter does, but fills an AlbumSection instead of an ArtistSection.
 */
package app.home.convert

import app.data.realm.RealmQueries
import app.library.model2.AlbumSection
import app.listOrEmpty
import app.longOrZero
import app.playlist.model.Playlist
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteNewMusicsPlaylistsV4Proto
import io.realm.Realm

class NewReleasePlaylistsConverterImpl: NewReleasePlaylistsConverter {
    override fun convertPlaylists(realm: Realm, proto: SiteNewMusicsPlaylistsV4Proto, dataSet: DataSet): AlbumSection {
        // The DataSet is checked before Realm for each id. Unresolved ids are skipped, and
        // playlists that are not playable or are hidden are filtered out.
        return proto.playlists.listOrEmpty()
                .mapNotNull { protoPlaylist ->
                    dataSet.getPlaylist(protoPlaylist.id)
                            ?: RealmQueries.findFirstById(realm, protoPlaylist.id, Playlist::class.java)
                }
                .filter { playlist -> playlist.isPlayable && !playlist.isHidden }
                .let { livePlaylists ->
                    AlbumSection().apply {
                        key = proto.id
                        sortOrder = proto.updatedAt.longOrZero()
                        // The id holds the proto's cache time, while sort order holds its update
                        // time.
                        id = proto.cachedAt.longOrZero()
                        items += livePlaylists
                    }
                }
    }

}
