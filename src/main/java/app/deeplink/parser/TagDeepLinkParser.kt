/*
 * Opens the tag detail page named by the link's first path segment, building the page only when
 * the Maybe is subscribed.
 */
package app.deeplink.parser

import android.net.Uri
import app.player.binder.y1.h.TagDetailFragment
import fm.awa.liverpool.ui.tag.detail.TagDetailBundle
import io.reactivex.rxjava3.core.Maybe

internal class TagDeepLinkParser : TertiaryDeepLinkParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> {
        return Maybe.fromCallable { createTagDetailFragment(uri) }
    }

    companion object {

        private fun createTagDetailFragment(uri: Uri): DeepLinkParseResult.Page? {
            // With no path segment this returns null, and fromCallable then completes the Maybe
            // empty instead of failing, so the link yields no page.
            val tagName = uri.pathSegments.firstOrNull() ?: return null

            val bundle = TagDetailBundle(tagName)
            val fragment = TagDetailFragment.newInstance(bundle)

            return DeepLinkParseResult.Page(fragment)
        }
    }
}
