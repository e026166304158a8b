package app.analytics.core

import android.net.Uri
import g.a.u.b.y

interface ShareUriProvider {
    /**
     * Supplies the Uri used for sharing, as a y<Uri>.
     */
    fun getShareUri(): y<Uri>
}
