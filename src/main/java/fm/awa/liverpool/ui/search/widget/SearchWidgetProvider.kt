/*
 * Home-screen search widget: each update or resize rebuilds RemoteViews whose hint text is shown
 * only when it fits on one line in the widget's width, and whose root click sends a broadcast back
 * to this provider. onReceive injects the WidgetLogSink once per provider instance before
 * dispatching, then turns that click broadcast into a click log plus a deep-link launch. Enabling
 * and disabling the widget are logged as add and delete events.
 */
package fm.awa.liverpool.ui.search.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.RemoteViews
import fm.awa.liverpool.R
import app.widget.base.WidgetUpdaterHolder
import app.search.widget.injector.WidgetLogSink
import app.ui.util.dpToPx
import app.ui.util.spToPx
import app.launch.v1.LaunchActivity
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class SearchWidgetProvider : AppWidgetProvider() {

    @Inject
    lateinit var searchWidgetViewModel: WidgetLogSink

    /**
     * Makes injection run at most once per provider instance, even though onReceive is called for
     * every broadcast.
     */
    private val injected = AtomicBoolean(false)

    private fun fitsOneLine(context: Context, text: String, maxWidthPx: Int): Boolean {
        val textPaint = TextPaint().apply {
            textSize = context.spToPx(12)
        }
        // Wraps the text at maxWidthPx using a 12sp paint, a line spacing multiplier of 1 and no
        // extra spacing. Any wrap gives a lineCount above 1, and so the result is false.
        val staticLayout = StaticLayout(
            text,
            textPaint,
            maxWidthPx,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            true
        )
        return staticLayout.lineCount == 1
    }

    private fun buildViews(context: Context, appWidgetId: Int, appWidgetOptions: Bundle?): RemoteViews {
        val hint = context.getString(R.string.search_keyword_hint)

        var canShowHint = false
        // The minimum width is in dp. Null options or a missing key (getInt gives 0) leave
        // canShowHint false. For example, a width of 250 becomes 178dp, which is converted to px
        // for the measurement.
        appWidgetOptions?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)?.let {
            if (it > 100) {
                // 一回り小さめのwidth幅を算出して利用する
                val calculetedWidth = it - 72
                canShowHint = fitsOneLine(context, hint, context.dpToPx(calculetedWidth).toInt())
            }
        }

        val layout = RemoteViews(context.packageName, R.layout.search_widget)

        if (canShowHint) {
            layout.setTextViewText(R.id.hintTextView, hint)
        } else {
            layout.setTextViewText(R.id.hintTextView, "")
        }

        val intent = Intent(context, SearchWidgetProvider::class.java)
        intent.putExtra(INTENT_ACTION_KEY, INTENT_ACTION_CLICKED)
        // Using appWidgetId as the request code gives each widget instance its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes the extras on an existing one.
        val pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        layout.setOnClickPendingIntent(R.id.root, pendingIntent)
        return layout
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        searchWidgetViewModel.logAdd()
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        searchWidgetViewModel.logDelete()
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // This must run before super.onReceive, which dispatches to onEnabled and onDisabled, and
        // both of those use the lateinit searchWidgetViewModel.
        if (injected.compareAndSet(false, true)) {
            (context.applicationContext as WidgetUpdaterHolder).widgetUpdater.inject(this)
        }
        super.onReceive(context, intent)

        if (intent?.getStringExtra(INTENT_ACTION_KEY) == INTENT_ACTION_CLICKED) {
            launchSearch(context)
        }
    }

    private fun launchSearch(context: Context) {
        searchWidgetViewModel.logClick()
        val intent = LaunchActivity.createIntent(context)
        // Builds "<scheme>://search" from the deep_link_scheme resource so LaunchActivity receives
        // a search deep link.
        intent.data = Uri.parse(context.getString(R.string.deep_link_scheme) + "://search")
        context.startActivity(intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, buildViews(context, appWidgetId, appWidgetManager.getAppWidgetOptions(appWidgetId)))
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle?) {
        val layout = buildViews(context, appWidgetId, newOptions)
        appWidgetManager.updateAppWidget(appWidgetId, layout)
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    companion object {
        private const val INTENT_ACTION_KEY = "intent_action_key"
        private const val INTENT_ACTION_CLICKED = "intent_action_clicked"
    }
}
