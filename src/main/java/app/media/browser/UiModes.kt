/*
 * Reports whether the current UI mode type is car, and returns false when the UiModeManager
 * service cannot be obtained.
 */
package app.media.browser

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import fm.awa.common.extension.orFalse

fun Context.isCarMode(): Boolean {
    return (getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.let { uiModeManager ->
        uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_CAR
    }.orFalse()
}
