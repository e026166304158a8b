package app.discovery.mapper

import app.discovery.model.ArtistBioEntity
import app.data.realm.RealmQueries
import app.longOrZero
import app.listOrEmpty
import app.playlist.model.Playlist
import fm.awa.data.proto.ArtistRelatedPlaylistProto
import io.realm.Realm

object ArtistRelatedPlaylistConverter {
    /**
     * Keeps only playlists already stored in this realm, in proto order; ids not found there are
     * dropped. count is stored as given.
     */
    fun convert(realm: Realm, proto: ArtistRelatedPlaylistProto, count: Int) =
        proto.playlists.listOrEmpty().map { RealmQueries.findFirstById(realm, it.id, Playlist::class.java) }
            .filterNotNull().let { userPlaylist ->
                ArtistBioEntity().apply {
                    setId(proto.id)
                    add.addAll(userPlaylist)
                    setUpdatedAt(proto.updatedAt.longOrZero())
                    this.setCount(count)
                }
            }
}
