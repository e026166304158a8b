/*
 * Holds two PendingIntent flag values that are computed on first read and cached, so the version
 * check runs once per process.
 */
package fm.awa.common.constants

import android.app.PendingIntent
import android.os.Build

object PendingIntentFlag {

    // Android M 以降では FLAG_IMMUTABLE を併せて付与する
    val FLAG_CANCEL_CURRENT_OR_IMMUTABLE by lazy {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            PendingIntent.FLAG_CANCEL_CURRENT
        } else {
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }
    }

    /**
     * This uses the same version split as the cancel variant, built on FLAG_UPDATE_CURRENT.
     */
    val FLAG_UPDATE_CURRENT_OR_IMMUTABLE by lazy {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }
    }
}
