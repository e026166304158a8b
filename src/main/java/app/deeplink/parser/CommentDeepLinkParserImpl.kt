/*
 * Builds a comment detail page from a comment deep link. The first path segment is the comment id.
 * If the second segment is "reply", the third segment (or null if absent) goes into the bundle's
 * second slot; otherwise that slot is null.
 */
package app.deeplink.parser

import android.net.Uri
import app.comment.detail.CommentDetailFragment
import fm.awa.liverpool.ui.comment.detail.CommentDetailBundle
import io.reactivex.rxjava3.core.Maybe

class CommentDeepLinkParserImpl : CommentDeepLinkParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { parseComment(uri) }


    private fun parseComment(uri: Uri): DeepLinkParseResult? {
        return uri.pathSegments?.let {
            // With no segments there is no comment id, so the callable returns null, which
            // fromCallable turns into an empty Maybe.
            val commentId = it.firstOrNull() ?: return null
            if (it.getOrNull(1) == "reply") {
                val bundle = CommentDetailBundle(commentId, it.getOrNull(2), false)
                DeepLinkParseResult.Page(CommentDetailFragment.newInstance(bundle))
            } else {
                val bundle = CommentDetailBundle(commentId, null, false)
                DeepLinkParseResult.Page(CommentDetailFragment.newInstance(bundle))
            }
        }
    }
}
