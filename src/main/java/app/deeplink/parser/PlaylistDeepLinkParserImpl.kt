/*
 * Maps a playlist URI's path to either a playlist comments page or a playlist detail page. The
 * result is wrapped in a Maybe that is empty when no playlist id is present. The second path
 * segment decides the branch, and the action query parameter decides autoplay on the detail page.
 */
package app.deeplink.parser

import android.net.Uri
import app.comment.detail2.CommentsFragment
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import io.reactivex.rxjava3.core.Maybe

internal class PlaylistDeepLinkParserImpl : PlaylistDeepLinkParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> {
        return Maybe.fromCallable { parsePlaylistUri(uri) }
    }

    /**
     * For /P/comment/C, the comments page for playlist P opens at comment C, or at no particular
     * comment if C is absent. /P alone, or /P followed by any other segment, opens the detail page
     * of P.
     */
    private fun parsePlaylistUri(uri: Uri): DeepLinkParseResult? {
        val pathSegments = uri.pathSegments ?: return null

        val playlistId = pathSegments.firstOrNull() ?: return null

        val secondPathSegments = pathSegments.getOrNull(1)
        return if (secondPathSegments == "comment") {
            val topCommentId = pathSegments.getOrNull(2)
            createCommentPage(playlistId, topCommentId)
        } else {
            createPlaylistDetailPageResult(playlistId, uri)
        }
    }

    private fun createCommentPage(playlistId: String, topCommentId: String?): DeepLinkParseResult {
        val commentTarget = CommentTarget.ForPlaylist(playlistId)
        val bundle = CommentsBundle(commentTarget, topCommentId)
        val fragment = CommentsFragment.newInstance(bundle)
        return DeepLinkParseResult.Page(fragment)
    }

    private fun createPlaylistDetailPageResult(playlistId: String, uri: Uri): DeepLinkParseResult {
        val playbackUseCaseBundle = PlaybackUseCaseBundle.ForSinglePlaylist(
            playlistId,
            MediaPlaylistType.PlaylistLink
        )

        // autoPlay holds only when action is exactly "play". The playback bundle and the detail
        // bundle share the PlaylistLink type.
        val bundle = PlaylistDetailBundle(
            playlistId = playlistId,
            mediaPlaylistType = MediaPlaylistType.PlaylistLink,
            playbackUseCaseBundle = playbackUseCaseBundle,
            autoPlay = uri.getQueryParameter("action") == "play"
        )
        return DeepLinkParseResult.Page(PlaylistDetailFragment.newInstance(bundle))
    }

}
