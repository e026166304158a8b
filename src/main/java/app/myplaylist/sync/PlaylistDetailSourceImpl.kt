/*
 * Answers playlist detail lookups by passing the id unchanged to the detail repository and
 * returning its Realm results, with no caching or threading added.
 */
package app.myplaylist.sync

import app.myplaylist.sync2.PlaylistDetailRepository
import app.playlist.model.PlaylistOwnerEntry
import io.realm.RealmResults

class PlaylistDetailSourceImpl(
        private val playlistDetailRepository: PlaylistDetailRepository
) : PlaylistDetailSource {

    override fun findPlaylistDetail(playlistId: String): RealmResults<PlaylistOwnerEntry> {
        return playlistDetailRepository.findPlaylistDetail(playlistId)
    }

}
