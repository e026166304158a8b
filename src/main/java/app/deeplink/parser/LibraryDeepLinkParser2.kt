/*
 * Opens a local-library screen chosen by the first path segment and ignores any later segments.
 * createFragment never returns null, so parse always emits one Page.
 */
package app.deeplink.parser

import android.net.Uri
import androidx.fragment.app.Fragment
import app.localfiles.LocalFilesFragment
import app.localalbums.LocalAlbumsFragment
import app.library.artists.sort.LocalArtistsFragment
import app.localplaylists.ui.LocalPlaylistsFragment
import app.local.track.list.LocalTracksFragment
import io.reactivex.rxjava3.core.Maybe

internal class LibraryDeepLinkParser2 : DeepLinkParserTwo {
    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { createFragment(uri) }.map(::toParseResult)

    private fun createFragment(uri: Uri): Fragment {
        // An empty path opens the local files screen, the same screen an unrecognised segment
        // opens.
        val segment = uri.pathSegments.firstOrNull() ?: return LocalFilesFragment.newInstance()

        // Example: "albums/x" opens the local albums screen, while "x" opens local files.
        return when (segment) {
            "playlists" -> LocalPlaylistsFragment.newInstance()
            "albums" -> LocalAlbumsFragment.newInstance()
            "tracks" -> LocalTracksFragment.newInstance()
            "artists" -> LocalArtistsFragment.newInstance()
            else -> LocalFilesFragment.newInstance()
        }
    }

    private fun toParseResult(fragment: Fragment): DeepLinkParseResult = DeepLinkParseResult.Page(fragment)

}
