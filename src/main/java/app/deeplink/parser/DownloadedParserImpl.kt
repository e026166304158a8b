/*
 * Maps a deep link's first path segment to one of the downloaded-content lists (playlists, albums,
 * tracks or artists). Any other or missing segment falls back to the offline library screen.
 * Because every branch yields a fragment, parse never completes empty.
 */
package app.deeplink.parser

import android.net.Uri
import androidx.fragment.app.Fragment
import app.downloaded.albums.DownloadedAlbumFragment
import app.download.downloaded.artist.DownloadedArtistFragment
import app.downloaded.playlist.list.DownloadedPlaylistFragment
import app.downloaded.track.DownloadedTrackFragment
import app.library.offline.LibraryFragment
import io.reactivex.rxjava3.core.Maybe

/**
 * ダウンロード済みコンテンツのディープリンクを引き受けるクラス
 */
class DownloadedParserImpl : DownloadedParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { createDownloadedPage(uri) }.map { it.toPage() }

    /**
     * Only the first segment is read, so albums/123 still opens the whole album list.
     */
    private fun createDownloadedPage(uri: Uri): Fragment = when (uri.pathSegments.firstOrNull()) {
        "playlists" -> DownloadedPlaylistFragment.newInstance()
        "albums" -> DownloadedAlbumFragment.newInstance()
        "tracks" -> DownloadedTrackFragment.newInstance()
        "artists" -> DownloadedArtistFragment.newInstance()
        else -> LibraryFragment.newInstance()
    }

    private fun Fragment.toPage() = DeepLinkParseResult.Page(this)
}
