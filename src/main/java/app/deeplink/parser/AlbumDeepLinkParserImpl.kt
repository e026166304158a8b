/*
 * Maps an album URI's path segments to either an album comments page or an album detail page.
 * parse wraps the synchronous parseAlbumUri in Maybe.fromCallable, so a null result completes the
 * Maybe empty. The second path segment picks the branch. Both detail branches go through
 * createAlbumDetailPageResult, which reads the action query parameter before toAlbumDetail builds
 * the fragment.
 */
package app.deeplink.parser

import android.net.Uri
import app.album.detail.stat.AlbumDetailFragment
import app.comment.detail2.CommentsFragment
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import io.reactivex.rxjava3.core.Maybe

/**
 * [AlbumDeepLinkParser] interface implementation.
 */
class AlbumDeepLinkParserImpl : AlbumDeepLinkParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> {
        return Maybe.fromCallable { parseAlbumUri(uri) }
    }

    /**
     * A path like /A/comment/C gives the comments for album A opening at comment C. /A/track/T
     * gives the detail of A highlighting track T. A missing or other second segment gives plain
     * detail. A path with no first segment returns null, which empties the Maybe.
     */
    private fun parseAlbumUri(uri: Uri): DeepLinkParseResult? {
        val pathSegments = uri.pathSegments ?: return null
        val albumId = pathSegments.getOrNull(0) ?: return null

        val secondPathSegments = pathSegments.getOrNull(1)

        return if (secondPathSegments == "comment") {
            val topCommentId = pathSegments.getOrNull(2)
            createCommentPage(albumId, topCommentId)
        } else if (secondPathSegments == "track") {
            // When the third segment is missing, getOrNull yields null and no track is
            // highlighted.
            createAlbumDetailPageResult(albumId, trackId = pathSegments.getOrNull(2), uri)
        } else {
            createAlbumDetailPageResult(albumId, trackId = null, uri)
        }
    }

    private fun createCommentPage(albumId: String, topCommentId: String?): DeepLinkParseResult {
        val commentTarget = CommentTarget.ForAlbum(albumId)
        val bundle = CommentsBundle(commentTarget, topCommentId)

        val fragment = CommentsFragment.newInstance(bundle)

        return DeepLinkParseResult.Page(fragment)
    }

    private fun createAlbumDetailPageResult(
        albumId: String,
        trackId: String?,
        uri: Uri
    ): DeepLinkParseResult {
        // autoPlay is true only when action equals exactly "play"; a missing parameter or any
        // other value gives false.
        return toAlbumDetail(
            albumId,
            trackId = trackId,
            autoPlay = uri.getQueryParameter("action") == "play"
        )
    }

    private fun toAlbumDetail(
        albumId: String,
        trackId: String? = null,
        autoPlay: Boolean
    ): DeepLinkParseResult {
        // The playback bundle and the detail bundle both carry AlbumLink as the playlist type, for
        // the same album id.
        val playbackUseCaseBundle = PlaybackUseCaseBundle.ForSingleAlbum(
            albumId, MediaPlaylistType.AlbumLink
        )
        val bundle = AlbumDetailBundle(
            albumId = albumId,
            mediaPlaylistType = MediaPlaylistType.AlbumLink,
            playbackUseCaseBundle = playbackUseCaseBundle,
            highlightTrackId = trackId,
            autoPlay = autoPlay
        )
        return DeepLinkParseResult.Page(AlbumDetailFragment.newInstance(bundle))
    }

}
