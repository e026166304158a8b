/*
 * Turns a share type into another Completable copy action.
 */
package app.share.command

import fm.awa.data.share.dto.ShareType
import io.reactivex.rxjava3.core.Completable

fun interface ShareCommandCreator {
    fun create(shareType: ShareType): Completable
}
