/*
 * Builds a PlaylistState from the playlists an editor recommendation proto lists, resolving each
 * from the data set or from Realm.
 */
package app.home.convert

import app.data.realm.RealmQueries
import app.library.model2.PlaylistState
import app.listOrEmpty
import app.playlist.model.Playlist
import app.longOrZero
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRecommendEditorV4Proto
import io.realm.Realm

class SiteRecommendEditorConverterImpl : SiteRecommendEditorConverter {
    override fun convertRecommendEditor(
        realm: Realm,
        proto: SiteRecommendEditorV4Proto,
        dataSet: DataSet,
        position: Long
    ): PlaylistState {
        // Playlists found in neither source are dropped, then any that are not playable or are
        // hidden are filtered out, keeping the proto's order; an empty result still returns a
        // state.
        val items = proto.playlists.listOrEmpty().mapNotNull {
            dataSet.getPlaylist(it.id) ?: RealmQueries.findFirstById(realm, it.id, Playlist::class.java)
        }.filter {
            it.isPlayable && !it.isHidden
        }

        return PlaylistState().apply {
            // The owner id holds the data set's load time.
            this.ownerId = dataSet.loadedAt
            this.total = proto.updatedAt.longOrZero()
            this.version = proto.cachedAt.longOrZero()
            this.position = position
            this.items.addAll(items)
        }
    }
}
