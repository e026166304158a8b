/*
 * Emits, once, the list of share apps offered for a share type.
 */
package app.share.query

import fm.awa.data.share.dto.ShareApp
import fm.awa.data.share.dto.ShareType
import io.reactivex.rxjava3.core.Single

fun interface ShareAppListQuery {
    fun queryShareAppList(shareType: ShareType): Single<List<ShareApp>>
}
