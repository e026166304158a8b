package app.share.query

import fm.awa.data.share.dto.ShareType
import g.a.u.b.y

/**
 * Produces share text as a String for the given share type.
 */
fun interface ShareTextQuery {
    fun queryShareText(shareType: ShareType): y<String>
}
