/*
 * Returns the Twitter share-app list for the share type, delegated to the share target provider.
 */
package app.share.query

import app.share.v2.ShareTargetProvider
import fm.awa.data.share.dto.ShareType

class ShareAppListQueryImpl(private val shareQuery: ShareTargetProvider) : ShareAppListQuery {
    override fun queryShareAppList(shareType: ShareType) =
        shareQuery.getTwitterShareApps(shareType)
}
