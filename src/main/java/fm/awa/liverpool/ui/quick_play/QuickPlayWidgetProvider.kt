/*
 * Home-screen widget receiver that forwards widget events to an injected QuickPlayWidgetPresenter.
 * On the first broadcast it gets the presenter from the application's WidgetUpdaterHolder. It then
 * lets AppWidgetProvider send the broadcast to onUpdate or onDeleted and checks for its own click
 * action. onUpdate subscribes to each widget's setting stream and redraws that widget with
 * RemoteViews on the main thread each time a setting is emitted.
 */
package fm.awa.liverpool.ui.quick_play

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import fm.awa.common.rx.dontDispose
import app.widget.base.WidgetUpdaterHolder
import app.player.quickplay.QuickPlayWidgetPresenter
import app.player.quickplay.createRemoteViews
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class QuickPlayWidgetProvider : AppWidgetProvider() {

    private val injected = AtomicBoolean(false)

    @Inject lateinit var quickPlayWidgetViewModel: QuickPlayWidgetPresenter


    override fun onReceive(context: Context, intent: Intent?) {
        // compareAndSet lets only the first onReceive on this instance inject. Injection has to
        // come before super.onReceive, because that call dispatches to onUpdate and onDeleted,
        // which read the lateinit presenter.
        if (injected.compareAndSet(false, true)) {
            val applicationContext = context.applicationContext as WidgetUpdaterHolder
            applicationContext.widgetUpdater.inject(this)
        }
        super.onReceive(context, intent)
        intent?.run {
            val intentAction = intent.getStringExtra(INTENT_ACTION_KEY)
            // A click intent without an id extra reports widget id 0.
            val widgetId = intent.getIntExtra(INTENT_WIDGET_ID_KEY, 0)
            // Only INTENT_ACTION_CLICKED is acted on; standard widget broadcasts carry no such
            // extra and fall through.
            when(intentAction) {
                INTENT_ACTION_CLICKED -> {
                    onWidgetClicked(widgetId)
                }
            }
        }
    }


    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            loadWidget(context, appWidgetId)
        }
    }


    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            quickPlayWidgetViewModel.onWidgetDeleted(appWidgetId)
        }
    }


    private fun onWidgetClicked(widgetId: Int) {
        quickPlayWidgetViewModel.onWidgetClick(widgetId)
    }


    private fun loadWidget(context: Context, widgetId: Int) {
        // One subscription per widget id per update broadcast. The Disposable goes to dontDispose
        // instead of being stored, so the provider itself never cancels it.
        quickPlayWidgetViewModel.observeQuickPlaySetting(widgetId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setting ->
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // The RemoteViews are built entirely from the emitted setting and replace the
                // widget's whole view.
                val views = setting.createRemoteViews(context)
                appWidgetManager.updateAppWidget(widgetId, views)
            }, Timber::e)
            .dontDispose()
    }


    companion object {
        /**
         * Extra keys and the action value read in onReceive to recognize a widget click and its
         * id.
         */
        private const val INTENT_ACTION_KEY = "intent_action_key"
        private const val INTENT_WIDGET_ID_KEY = "intent_widget_id_key"
        private const val INTENT_ACTION_CLICKED = "intent_action_clicked"
    }

}
