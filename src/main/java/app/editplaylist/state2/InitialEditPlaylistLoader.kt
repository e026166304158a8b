/*
 * Loads a playlist's stored details by id and maps them to an InitialEditPlaylist snapshot. It
 * emits nothing when no record matches the id.
 */
package app.editplaylist.state2

import app.data.realm.RealmUtil
import app.myplaylist.sync.MyPlaylistSource
import fm.awa.data.edit_playlist.dto.InitialEditPlaylist
import io.reactivex.rxjava3.core.Maybe

class InitialEditPlaylistLoader(
    private val myPlaylistQuery: MyPlaylistSource,
    private val realmUtil: RealmUtil
) : InitialEditPlaylistSource {

    override fun loadInitialEditPlaylist(playlistId: String) =
        Maybe.fromCallable {
            realmUtil.withRealm {
                val playlistDetail = myPlaylistQuery.findById(playlistId).firstOrNull()
                playlistDetail?.run {
                    InitialEditPlaylist(
                        playlistTitle = title,
                        playlistDescription = playlist?.description.orEmpty(),
                        isPublic = isPublic,
                        trackIds = artworks.map { it.id },
                        tagNames = tracks.map { it.name }
                    )
                }
            }
        }

}
