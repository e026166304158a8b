/*
 * Resolves every URI to the home page opened on the GENRE_MOOD tab. The URI is never read, and
 * createHomeResult never returns null, so parse always emits one Page.
 */
package app.deeplink.parser

import android.net.Uri
import app.feed.ui.HomeFragment
import app.feed.ui.HomeTab
import fm.awa.liverpool.ui.home.HomeBundle
import io.reactivex.rxjava3.core.Maybe

class HomeDeepLinkParserImpl : HomeDeepLinkParser {
    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> {
        return Maybe.fromCallable { createHomeResult() }
    }

    private fun createHomeResult(): DeepLinkParseResult.Page {
        val target = HomeBundle(HomeTab.GENRE_MOOD)
        val page = HomeFragment.newInstance(target)

        return DeepLinkParseResult.Page(page)
    }

}
