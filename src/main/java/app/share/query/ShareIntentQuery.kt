package app.share.query

import android.content.Intent
import fm.awa.data.share.dto.ShareType
import g.a.u.b.y

/**
 * Produces the Intent used to share with other apps.
 */
fun interface ShareIntentQuery {
    fun queryShareIntent(shareType: ShareType): y<Intent>
}
