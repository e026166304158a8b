/*
 * Uses the LINE share URI from the share target provider as the share text.
 */
package app.share.query

import app.share.v2.ShareTargetProvider
import fm.awa.data.share.dto.ShareType

class ShareTextQueryImpl(private val shareQuery: ShareTargetProvider) : ShareTextQuery {
    override fun queryShareText(shareType: ShareType) =
        shareQuery.getLineShareUri(shareType)
}
