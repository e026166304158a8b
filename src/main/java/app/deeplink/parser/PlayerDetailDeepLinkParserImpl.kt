/*
 * Opens the player detail page only when the current media queue has items, and ignores the URI
 * itself. parse takes the first queue value from the injected source and drops it when the queue
 * is empty, so the Maybe then completes without navigating. Otherwise it wraps a new player detail
 * fragment in a Page. The fragment is built with a default bundle, not from the queue contents.
 */
package app.deeplink.parser

import android.net.Uri
import app.resources.mediaplayer.queue.MediaQueueSource2
import app.player.navigation.PlayerDetailFragment
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.liverpool.ui.player.detail.PlayerDetailBundle
import io.reactivex.rxjava3.core.Maybe

class PlayerDetailDeepLinkParserImpl(
    private val observeMediaQueue: MediaQueueSource2
) : PlayerDetailDeepLinkParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> {
        return observeMediaQueue.invoke()
            .firstElement()
            .filter(::isQueueNotEmpty)
            .map(::createPlayerDetailPage)
            .map { DeepLinkParseResult.Page(it) }
    }

    private fun isQueueNotEmpty(mediaQueue: MediaQueue): Boolean {
        return mediaQueue.isNotEmpty
    }

    private fun createPlayerDetailPage(
        @Suppress("UNUSED_PARAMETER") mediaQueue: MediaQueue
    ): PlayerDetailFragment {
        val target = PlayerDetailBundle()
        return PlayerDetailFragment.newInstance(target)
    }

}
