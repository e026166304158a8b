/*
 * Produces, once, a share string for the given share type.
 */
package app.share.query

import fm.awa.data.share.dto.ShareType
import io.reactivex.rxjava3.core.Single

fun interface ShareTextQuery {
    fun queryShareText(shareType: ShareType): Single<String>
}
