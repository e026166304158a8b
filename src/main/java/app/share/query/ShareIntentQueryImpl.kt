/*
 * Returns the provider's intent for sharing to other apps, passing the share type through
 * unchanged.
 */
package app.share.query

import app.share.v2.ShareTargetProvider
import fm.awa.data.share.dto.ShareType

class ShareIntentQueryImpl(private val shareQuery: ShareTargetProvider) : ShareIntentQuery {
    override fun queryShareIntent(shareType: ShareType) =
        shareQuery.getOtherShareIntent(shareType)
}
