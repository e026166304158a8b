/*
 * Supplies the Facebook share app for the share type straight from the share target provider.
 */
package app.share.query

import app.share.v2.ShareTargetProvider
import fm.awa.data.share.dto.ShareType

class ShareAppQueryFactoryImpl(private val shareQuery: ShareTargetProvider) : ShareAppQueryFactory {
    override fun queryShareApps(shareType: ShareType) =
        shareQuery.getFacebookShareApp(shareType)
}
