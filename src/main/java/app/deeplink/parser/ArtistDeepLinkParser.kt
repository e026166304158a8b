/*
 * Turns an artist deep link into a page: the first path segment is the artist id and the second
 * picks which artist screen to open. parse wraps the fragment lookup in a Maybe, so a link without
 * an artist id, or one naming a featured page, completes empty instead of emitting a result.
 */
package app.deeplink.parser

import android.net.Uri
import androidx.fragment.app.Fragment
import app.artist.albums.ArtistAlbumsFragment
import app.artist.detail.ArtistDetailFragment
import app.artist.playlists.ArtistPlaylistsFragment
import app.artist.track.ArtistTracksFragment
import app.comment.detail2.CommentsFragment
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.liverpool.ui.artist.album.ArtistAlbumsBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.artist.playlist.ArtistPlaylistsBundle
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import io.reactivex.rxjava3.core.Maybe

internal class ArtistDeepLinkParser : ArtistParser {
    /**
     * fromCallable runs the lookup on subscription; a null fragment completes the Maybe empty, so
     * map only ever sees a real fragment.
     */
    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable<Fragment> { createFragment(uri) }.map(::toParseResult)

    private fun createFragment(uri: Uri): Fragment? {
        return uri.pathSegments
            ?.let { segments ->
                val artistId = segments.getOrNull(0) ?: return null

                // Example: path "a1/tracks" opens the tracks screen for "a1", while a path of just
                // "a1" has no second segment and falls to the else branch.
                when (segments.getOrNull(1)) {
                    "newarrivals" -> {
                        ArtistDetailFragment.newInstance(ArtistDetailBundle(artistId))
                    }
                    "tracks" -> {
                        ArtistTracksFragment.newInstance(artistId)
                    }
                    "albums" -> {
                        ArtistAlbumsFragment.newInstance(ArtistAlbumsBundle(artistId))
                    }
                    "appears" -> {
                        ArtistPlaylistsFragment.newInstance(ArtistPlaylistsBundle(artistId))
                    }
                    "comment" -> {
                        val target = CommentTarget.ForArtist(artistId)
                        // This third segment is optional; when it is absent the top comment id
                        // stays null.
                        val topCommentId = segments.getOrNull(2)
                        CommentsFragment.newInstance(CommentsBundle(target, topCommentId = topCommentId))
                    }
                    // featured pages have no screen
                    "featured", "featuredalbums" -> null
                    else -> {
                        // Only the exact value "play" turns auto-play on; a missing action or any
                        // other value leaves it off.
                        val autoPlay = uri.getQueryParameter("action") == "play"
                        ArtistDetailFragment.newInstance(ArtistDetailBundle(artistId, autoPlay = autoPlay))
                    }
                }
            }
    }

    private fun toParseResult(fragment: Fragment): DeepLinkParseResult = DeepLinkParseResult.Page(fragment)

}
