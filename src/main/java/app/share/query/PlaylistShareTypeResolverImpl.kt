/*
 * Builds a share descriptor for a playlist fetched by ID and runs the lookups inside the Realm
 * utility's block. The first tag entry for the same ID is passed alongside it, and no owner name
 * is included.
 */
package app.share.query

import android.content.Context
import app.data.realm.RealmUtil
import app.myplaylist.sync.PlaylistProvider
import app.playlist.model.Playlist as PlaylistRealm
import app.core.data.tag.PlaylistTagAllReader
import fm.awa.data.share.dto.ShareType

class PlaylistShareTypeResolverImpl(
    private val context: Context,
    private val realmUtil: RealmUtil,
    private val playlistQuery: PlaylistProvider,
    private val playlistTagAllQuery: PlaylistTagAllReader
) : PlaylistShareTypeResolver {

    override fun findPlaylistShareType(playlistId: String): ShareType.ForPlaylist? =
        realmUtil.withRealmBlock {
            // Only a playlist whose isPlayable is exactly true is kept. A missing playlist, or a
            // flag that is false or null, makes the whole result null.
            val playlistRealm: PlaylistRealm? =
                playlistQuery.getPlaylist(playlistId).firstOrNull().takeIf { it?.isPlayable == true }

            // Tags are queried only after the playlist passes the playable check.
            return@withRealmBlock playlistRealm?.let {
                ShareType.from(
                    context,
                    it,
                    playlistTagAllQuery.findPlaylistTagAll(playlistId).firstOrNull()
                )
            }
        }

}
