package app.share.query

import fm.awa.data.share.dto.ShareApp
import fm.awa.data.share.dto.ShareType
import g.a.u.b.o_2

/**
 * Queries share app details for the given share type.
 */
fun interface ShareAppQueryFactory {
    fun queryShareApps(shareType: ShareType): o_2<ShareApp>
}
