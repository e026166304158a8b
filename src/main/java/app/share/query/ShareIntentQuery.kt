/*
 * Produces, once, an Android Intent for sharing the given share type.
 */
package app.share.query

import android.content.Intent
import fm.awa.data.share.dto.ShareType
import io.reactivex.rxjava3.core.Single

fun interface ShareIntentQuery {
    fun queryShareIntent(shareType: ShareType): Single<Intent>
}
