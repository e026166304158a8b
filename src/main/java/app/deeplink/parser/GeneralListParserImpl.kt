/*
 * Builds a general-list page from a link whose first path segment names the content type, with
 * comma-separated ids and an optional title in the query.
 */
package app.deeplink.parser

import android.net.Uri
import app.generallist.content.GeneralListContentFragment
import fm.awa.data.general_list.dto.GeneralListContentId
import fm.awa.data.general_list.dto.GeneralListContentType
import fm.awa.liverpool.ui.general_list.GeneralListContentBundle
import io.reactivex.rxjava3.core.Maybe

class GeneralListParserImpl : CommonListDeepLinkParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { parseGeneralList(uri) }

    private fun parseGeneralList(uri: Uri): DeepLinkParseResult? {
        val contentType = uri.pathSegments.getOrNull(0)
        // The value is split only when it is non-empty, so ids=1,2 gives ["1", "2"], while a
        // missing or empty parameter gives an empty list.
        val ids = decodeQueryParameter(uri, "ids").takeIf { it.isNotEmpty() }?.split(",").orEmpty()
        val title = decodeQueryParameter(uri, "title")
        // Returning null makes fromCallable complete empty, so a link with no type segment or no
        // ids opens nothing.
        if (contentType == null || ids.isEmpty()) return null
        return DeepLinkParseResult.Page(
            GeneralListContentFragment.newInstance(
                GeneralListContentBundle(
                    uri.toString(),
                    title,
                    GeneralListContentId(GeneralListContentType.findByKey(contentType), ids),
                ),
            ),
        )
    }

    /**
     * Absent keys become an empty string, so the title handed to the bundle is never null.
     */
    private fun decodeQueryParameter(uri: Uri, key: String): String {
        val value = uri.getQueryParameter(key)
        return value ?: ""
    }
}
