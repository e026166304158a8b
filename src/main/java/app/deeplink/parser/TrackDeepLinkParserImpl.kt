/*
 * Maps a track URI to either a track comments page or a track detail page. Unlike the
 * callable-based parsers, parse builds its Maybe lazily with defer. Each branch returns its own
 * Maybe, and Maybe.empty is used when no track id exists.
 */
package app.deeplink.parser

import android.net.Uri
import app.album.detail.query.AlbumIdForTrackFetcher
import app.comment.detail2.CommentsFragment
import app.trackdetail.TrackDetailFragment
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource

class TrackDeepLinkParserImpl(
    private val getAlbumIdByTrackId: AlbumIdForTrackFetcher
) : TrackDeepLinkParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> {
        // defer runs parseTrackUri at subscription time, once for each subscriber, rather than
        // when parse is called.
        return Maybe.defer { parseTrackUri(uri) }
    }

    private fun parseTrackUri(uri: Uri): MaybeSource<DeepLinkParseResult> {
        // A path without a first segment yields an empty Maybe, so no navigation follows.
        val pathSegments = uri.pathSegments ?: return Maybe.empty()
        val trackId = pathSegments.firstOrNull() ?: return Maybe.empty()

        val secondPathSegments = pathSegments.getOrNull(1)

        // /T/comment/C targets the comments of track T starting at comment C. Any other second
        // segment, or none, gives the detail page.
        return if (secondPathSegments == "comment") {
            val topCommentId = pathSegments.getOrNull(2)
            createCommentPage(trackId, topCommentId)
        } else {
            createTrackDetailPageResult(trackId, uri)
        }
    }

    private fun createCommentPage(trackId: String, topCommentId: String?): Maybe<DeepLinkParseResult> {
        val commentTarget = CommentTarget.ForTrack(trackId)
        val bundle = CommentsBundle(commentTarget, topCommentId)
        val fragment = CommentsFragment.newInstance(bundle)
        return Maybe.just(DeepLinkParseResult.Page(fragment))
    }

    private fun createTrackDetailPageResult(trackId: String, uri: Uri): Maybe<DeepLinkParseResult> {
        val playbackUseCaseBundle = PlaybackUseCaseBundle.ForSingleTrack(
            trackId,
            MediaPlaylistType.TrackLink
        )

        // autoPlay is set only by action=play. Both bundles carry TrackLink as the playlist type.
        val target = TrackDetailBundle(
            trackId = trackId,
            mediaPlaylistType = MediaPlaylistType.TrackLink,
            playbackUseCaseBundle = playbackUseCaseBundle,
            autoPlay = uri.getQueryParameter("action") == "play"
        )
        val page = TrackDetailFragment.newInstance(target)
        return Maybe.just(DeepLinkParseResult.Page(page))
    }

}
