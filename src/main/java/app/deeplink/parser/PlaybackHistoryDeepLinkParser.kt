/*
 * Maps any deep link routed here to the track playback history page without reading the URI,
 * building the page only when the Maybe is subscribed.
 */
package app.deeplink.parser

import android.net.Uri
import app.playhistory.TrackPlaybackHistoryFragment
import io.reactivex.rxjava3.core.Maybe

internal class PlaybackHistoryDeepLinkParser : SecondaryDeepLinkParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> {
        return Maybe.fromCallable { createPlaybackHistoryFragment() }
    }

    private fun createPlaybackHistoryFragment(): DeepLinkParseResult {
        return DeepLinkParseResult.Page(TrackPlaybackHistoryFragment.newInstance())
    }
}
