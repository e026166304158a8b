/*
 * Declares paged storage for essentials playlists keyed by GenreMoodEssentialsPlaylistsId: a
 * stored-token read, the stored FeedItem rows, a first save and an update that takes the previous
 * token.
 */
package app.genre.comment.repository

import app.genre.comment.model.FeedItem
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.proto.EssentialsV6Proto
import io.realm.RealmResults

interface GenreMoodEssentialsPlaylistsRepository {
    fun findPlaylistsToken(genreMoodEssentialsPlaylistsId: GenreMoodEssentialsPlaylistsId): String?
    fun findEssentialsPlaylists(genreMoodEssentialsPlaylistsId: GenreMoodEssentialsPlaylistsId): RealmResults<FeedItem>
    fun saveEssentialsPlaylists(genreMoodEssentialsPlaylistsId: GenreMoodEssentialsPlaylistsId, data: EssentialsV6Proto)
    /**
     * The update applies only when previousToken matches the token currently stored for that id.
     */
    fun updateEssentialsPlaylists(genreMoodEssentialsPlaylistsId: GenreMoodEssentialsPlaylistsId, data: EssentialsV6Proto, previousToken: String)
}
