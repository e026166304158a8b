/*
 * Events sent from the action view model to its fragment: close only, launch a given intent, or
 * launch a chosen share app.
 */
package app.share.action

import android.content.Intent
import fm.awa.data.share.dto.ShareApp

sealed class SelectShareActionEvent {
    object Dismiss : SelectShareActionEvent()
    data class OpenIntent(val intent: Intent) : SelectShareActionEvent()
    data class ShareAppSelected(val app: ShareApp) : SelectShareActionEvent()
}
