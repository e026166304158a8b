/*
 * Turns a genre-playlists proto into an ArtistSection by resolving each listed playlist id and
 * keeping only playable, visible playlists, in proto order. Key, sort order and id are taken from
 * the proto.
 */
package app.home.convert

import app.data.realm.RealmQueries
import app.library.model2.ArtistSection
import app.listOrEmpty
import app.longOrZero
import app.playlist.model.Playlist
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteNewMusicsGenrePlaylistsV4Proto
import io.realm.Realm

class NewReleaseGenrePlaylistsConverterImpl : NewReleaseGenrePlaylistsConverter {
    override fun convertGenrePlaylists(realm: Realm,
                                       proto: SiteNewMusicsGenrePlaylistsV4Proto,
                                       dataSet: DataSet): ArtistSection {
        // Each id is looked up in the DataSet first and in Realm only when the DataSet lacks it.
        // Ids found in neither are dropped. Example: three ids, one unknown and one hidden, give a
        // section with one playlist.
        return proto.playlists.listOrEmpty()
                .mapNotNull { protoPlaylist ->
                    dataSet.getPlaylist(protoPlaylist.id)
                            ?: RealmQueries.findFirstById(realm, protoPlaylist.id, Playlist::class.java)
                }
                .filter { playlist -> playlist.isPlayable && !playlist.isHidden }
                .let { livePlaylists ->
                    ArtistSection().apply {
                        key = proto.id
                        sortOrder = proto.updatedAt.longOrZero()
                        // The section's id is the proto's cache time, not the DataSet's load time.
                        id = proto.cachedAt.longOrZero()
                        items += livePlaylists
                    }
                }
    }

}
