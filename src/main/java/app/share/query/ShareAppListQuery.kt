package app.share.query

import fm.awa.data.share.dto.ShareApp
import fm.awa.data.share.dto.ShareType
import g.a.u.b.y

/**
 * Lists the share apps offered for the given share type.
 */
fun interface ShareAppListQuery {
    fun queryShareAppList(shareType: ShareType): y<List<ShareApp>>
}
