/*
 * Drives a home-screen music player widget. System broadcasts and this widget's own broadcasts
 * arrive through onReceive, which injects widgetPlayerViewModel once and then lets the
 * AppWidgetProvider base dispatch to onUpdate, onEnabled, onDisabled and
 * onAppWidgetOptionsChanged. Button taps come back as broadcasts to this same class, carrying
 * INTENT_ACTION_CLICKED and a button type, and are turned into player actions. Views are rebuilt
 * in updateViews, which builds a WidgetPlayerRemoteViews sized from the widget's options, wires
 * its five click targets and pushes it to AppWidgetManager. onUpdate and refreshWidgets wait for
 * widgetPlayerViewModel.refresh() to complete before rebuilding anything.
 */
package fm.awa.liverpool.ui.player.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.liverpool.R
import app.widget.base.WidgetUpdaterHolder
import app.ui.transition.AppWidgetSize
import app.launch.v1.LaunchActivity
import fm.awa.liverpool.ui.player.widget.WidgetPlayerRemoteViews.ViewType
import player.widget.action.WidgetPlayerActions
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class WidgetPlayerProvider : AppWidgetProvider() {
    /**
     * Guards the one-time injection in onReceive; compareAndSet lets only the first broadcast to
     * this instance perform it, even if two threads race.
     */
    private val injected = AtomicBoolean(false)

    /**
     * Filled by the injection in onReceive. Every override and helper below reads it, so it must
     * be set before super.onReceive dispatches to them, or the lateinit access throws.
     */
    @Inject
    internal lateinit var widgetPlayerViewModel: WidgetPlayerActions

    /**
     * Called when the widget is resized. It rebuilds that one widget straight away from the
     * current viewData, without refreshing first, so the layout can switch between small line,
     * line and card.
     */
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        updateViews(context, appWidgetId)
    }

    /**
     * Runs when the last instance of this widget is removed; it only logs the removal.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)

        widgetPlayerViewModel.logDeleteWidget()
    }

    /**
     * Runs when the first instance of this widget is placed; it only logs it.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)

        widgetPlayerViewModel.logAddWidget()
    }

    /**
     * Injection happens before super.onReceive because the base class calls onUpdate, onEnabled
     * and the other overrides from there. After that the custom extra is read:
     * INTENT_ACTION_CLICKED routes the button type to handleButtonType,
     * INTENT_ACTION_QUEUE_UPDATED refreshes all widgets, and system broadcasts without the extra
     * match neither branch.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // Inject dependencies only once, on the first broadcast received
        if (injected.compareAndSet(false, true)) {
            (context.applicationContext as WidgetUpdaterHolder).widgetUpdater.inject(this)
        }

        super.onReceive(context, intent)

        val action = intent?.getStringExtra(INTENT_ACTION_KEY)
        when (action) {
            INTENT_ACTION_CLICKED -> handleButtonType(context, intent?.getStringExtra(INTENT_WIDGET_ID_KEY))
            INTENT_ACTION_QUEUE_UPDATED -> refreshWidgets(context)
        }
    }

    /**
     * Refreshes the shared view data first and rebuilds each requested widget only in
     * doOnComplete, so a refresh that does not complete leaves the widgets untouched; a null id
     * array updates nothing.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        widgetPlayerViewModel.refresh()
            .doOnComplete {
                appWidgetIds?.forEach { appWidgetId ->
                    updateViews(context, appWidgetId)
                }
            }
            .subscribeWithoutError()
    }

    /**
     * Maps a button-type string to one player action, and a null or unknown type does nothing.
     * Only the content branch rebuilds the widgets itself; the other branches leave the views as
     * they are.
     */
    private fun handleButtonType(context: Context, buttonType: String?) {
        buttonType?.let { type ->
            when (type) {
                INTENT_BUTTON_TYPE_FAVORITE -> widgetPlayerViewModel.toggleFavorite()
                INTENT_BUTTON_TYPE_SKIP_TO_PREV -> widgetPlayerViewModel.rewind()
                INTENT_BUTTON_TYPE_PLAY_PAUSE -> widgetPlayerViewModel.playPause()
                INTENT_BUTTON_TYPE_SKIP_TO_NEXT -> widgetPlayerViewModel.skip()
                INTENT_BUTTON_TYPE_CONTENT -> {
                    widgetPlayerViewModel.clickArea()
                    // Opens LaunchActivity with targetUri as the intent data, then refreshes every
                    // widget of this provider.
                    val intent = LaunchActivity.createIntent(context).apply { data = widgetPlayerViewModel.targetUri }
                    context.startActivity(intent)
                    refreshWidgets(context)
                }
            }
        }
    }

    /**
     * Looks up every widget id bound to this provider and rebuilds each one once refresh()
     * completes; queue-updated broadcasts and content taps use it.
     */
    private fun refreshWidgets(context: Context) {
        widgetPlayerViewModel.refresh()
            .doOnComplete {
                AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, this::class.java)).forEach { appWidgetId ->
                    updateViews(context, appWidgetId)
                }
            }
            .subscribeWithoutError()
    }

    private fun updateViews(context: Context, appWidgetId: Int) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId)
        val widgetHeight = AppWidgetSize.FACTORY.fromBundle(context, appWidgetOptions).getHeight()
        // The height read from the widget's options picks the layout through the thresholds in
        // ViewType.forWidth; for example, 120 gives LINE.
        val viewType = ViewType.forWidth(widgetHeight)

        val remoteViews = WidgetPlayerRemoteViews(context, viewType)

        // Each widget reserves a block of request codes, one per button
        val appWidgetIdOffset = appWidgetId * 100
        // Distinct request codes matter because PendingIntent matching ignores extras. With one
        // shared code, FLAG_UPDATE_CURRENT would overwrite the button type and every button would
        // send the last one. For example, widget 3 uses codes 300 to 304.
        remoteViews.setOnClickPendingIntent(
            R.id.content,
            PendingIntent.getBroadcast(
                context,
                appWidgetIdOffset,
                Intent(context, WidgetPlayerProvider::class.java).apply {
                    putExtra(INTENT_ACTION_KEY, INTENT_ACTION_CLICKED)
                    putExtra(INTENT_WIDGET_ID_KEY, INTENT_BUTTON_TYPE_CONTENT)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        remoteViews.setOnClickPendingIntent(
            R.id.prev,
            PendingIntent.getBroadcast(
                context,
                appWidgetIdOffset + 1,
                Intent(context, WidgetPlayerProvider::class.java).apply {
                    putExtra(INTENT_ACTION_KEY, INTENT_ACTION_CLICKED)
                    putExtra(INTENT_WIDGET_ID_KEY, INTENT_BUTTON_TYPE_SKIP_TO_PREV)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        remoteViews.setOnClickPendingIntent(
            R.id.playPause,
            PendingIntent.getBroadcast(
                context,
                appWidgetIdOffset + 2,
                Intent(context, WidgetPlayerProvider::class.java).apply {
                    putExtra(INTENT_ACTION_KEY, INTENT_ACTION_CLICKED)
                    putExtra(INTENT_WIDGET_ID_KEY, INTENT_BUTTON_TYPE_PLAY_PAUSE)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        remoteViews.setOnClickPendingIntent(
            R.id.next,
            PendingIntent.getBroadcast(
                context,
                appWidgetIdOffset + 3,
                Intent(context, WidgetPlayerProvider::class.java).apply {
                    putExtra(INTENT_ACTION_KEY, INTENT_ACTION_CLICKED)
                    putExtra(INTENT_WIDGET_ID_KEY, INTENT_BUTTON_TYPE_SKIP_TO_NEXT)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        remoteViews.setOnClickPendingIntent(
            R.id.favorite,
            PendingIntent.getBroadcast(
                context,
                appWidgetIdOffset + 4,
                Intent(context, WidgetPlayerProvider::class.java).apply {
                    putExtra(INTENT_ACTION_KEY, INTENT_ACTION_CLICKED)
                    putExtra(INTENT_WIDGET_ID_KEY, INTENT_BUTTON_TYPE_FAVORITE)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        // bindViewData may call back more than once: immediately, then again when the artwork
        // loads or fails. Each call pushes this same RemoteViews, including the click intents set
        // above.
        remoteViews.bindViewData(context, widgetPlayerViewModel.viewData) {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    companion object {
        private const val INTENT_ACTION_KEY = "intent_action_key"
        /**
         * In click intents this key carries the button type string, which onReceive passes to
         * handleButtonType.
         */
        private const val INTENT_WIDGET_ID_KEY = "intent_widget_id_key"
        private const val INTENT_ACTION_CLICKED = "intent_action_clicked"
        private const val INTENT_ACTION_QUEUE_UPDATED = "intent_action_queue_updated"
        private const val INTENT_BUTTON_TYPE_CONTENT = "intent_button_type_content"
        private const val INTENT_BUTTON_TYPE_PLAY_PAUSE = "intent_button_type_play_pause"
        private const val INTENT_BUTTON_TYPE_SKIP_TO_PREV = "intent_button_type_skip_to_prev"
        private const val INTENT_BUTTON_TYPE_SKIP_TO_NEXT = "intent_button_type_skip_to_next"
        private const val INTENT_BUTTON_TYPE_FAVORITE = "intent_button_type_favorite"

        /**
         * Builds the explicit broadcast that makes onReceive refresh every widget of this
         * provider; the caller still has to send it.
         */
        fun createQueueUpdatedIntent(context: Context): Intent {
            return Intent(context, WidgetPlayerProvider::class.java).apply { putExtra(INTENT_ACTION_KEY, INTENT_ACTION_QUEUE_UPDATED) }
        }
    }
}
