/*
 * Builds the RemoteViews for one quick-play widget from its setting. A click on the root view
 * broadcasts to QuickPlayWidgetProvider with the widget id, and the icon is chosen from the type
 * and the shuffle flag.
 */
package app.player.quickplay

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import fm.awa.data.quick_play.entity.QuickPlaySetting
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.quick_play.QuickPlayWidgetProvider

fun QuickPlaySetting.createRemoteViews(context: Context): RemoteViews {
    val remoteViews = RemoteViews(context.packageName, R.layout.quick_play_widget)

    val intent = Intent(context, QuickPlayWidgetProvider::class.java)
        .putExtra("intent_action_key", "intent_action_clicked")
        .putExtra("intent_widget_id_key", this.widgetId)
    // Request code derived from the widget id so each widget keeps its own PendingIntent
    val pendingIntent =
        PendingIntent.getBroadcast(
            context,
            this.widgetId * 100,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    // For example, widget 7 gets request code 700. With FLAG_UPDATE_CURRENT, rebuilding its views
    // reuses that PendingIntent but with the current extras.
    remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent)
    val resource = this.widgetType.getWidgetImageResource(shuffle = this.shuffle)
    remoteViews.setImageViewResource(
        fm.awa.common.R.id.icon,
        resource
    )
    return remoteViews
}
