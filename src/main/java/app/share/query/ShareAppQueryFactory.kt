/*
 * Looks up a single share app for a share type, possibly completing empty.
 */
package app.share.query

import fm.awa.data.share.dto.ShareApp
import fm.awa.data.share.dto.ShareType
import io.reactivex.rxjava3.core.Maybe

fun interface ShareAppQueryFactory {
    fun queryShareApps(shareType: ShareType): Maybe<ShareApp>
}
