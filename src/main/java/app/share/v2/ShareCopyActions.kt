/*
 * Declares three clipboard copy actions for a share type, each reporting completion or failure as
 * a Completable.
 */
package app.share.v2

import fm.awa.data.share.dto.ShareType

import io.reactivex.rxjava3.core.Completable

interface ShareCopyActions {
    fun copyShortUrl(shareType: ShareType): Completable

    fun copyEmbedCode(shareType: ShareType): Completable

    fun copyShortLink(shareType: ShareType): Completable
}
