/*
 * Home-screen widget provider that shows one image which, when tapped, logs the click and opens
 * the launch activity with a deep-link URI. Each onUpdate builds RemoteViews whose click
 * broadcasts an intent back to this provider carrying a marker extra. onReceive injects the
 * logger, lets the base class dispatch, then checks for that marker. Enabling and disabling the
 * widget are logged as well.
 */
package fm.awa.liverpool.ui.music_recognition.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews

import app.widget.base.WidgetUpdaterHolder
import app.launch.v1.LaunchActivity
import app.galratro.widget.AppWidgetLogger

import fm.awa.liverpool.R

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class GalraTroWidgetProvider: AppWidgetProvider() {

    companion object {
        private const val INTENT_ACTION_KEY = "intent_action_key"
        private const val INTENT_ACTION_CLICKED = "intent_action_clicked"
    }

    @Inject
    lateinit var galraTroWidgetViewModel: AppWidgetLogger
    /**
     * Guards the one-time injection in onReceive; compareAndSet lets only the first call per
     * instance inject.
     */
    private val injected = AtomicBoolean(false)

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection runs once per provider instance and must precede super.onReceive, which
        // dispatches to onEnabled/onDisabled/onUpdate that use the logger. The application context
        // must implement WidgetUpdaterHolder or the cast throws.
        if (injected.compareAndSet(false, true)) {
            (context.applicationContext as WidgetUpdaterHolder).widgetUpdater.inject(this)
        }
        super.onReceive(context, intent)
        // ウィジェットがクリックされていたらアプリ起動
        if (intent?.getStringExtra(INTENT_ACTION_KEY) == INTENT_ACTION_CLICKED) {
            launchGalraTro(context)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // The lambda parameter shadows the array's name but holds a single widget id on each pass.
        appWidgetIds.forEach { appWidgetIds ->
            val views = createRemoteViews(context, appWidgetIds)
            appWidgetManager.updateAppWidget(appWidgetIds, views) }
    }

    fun createRemoteViews(context: Context, widgetId: Int): RemoteViews {
        // Rebuilt from scratch on each update, so the click handler and image are reattached every
        // time.
        val views = RemoteViews(context.packageName, R.layout.music_recognition_widget)

        // イベント検知のための処理
        val intent = Intent(context, GalraTroWidgetProvider::class.java).apply {
            putExtra(INTENT_ACTION_KEY, INTENT_ACTION_CLICKED)
        }

        // Using the widget id as request code keeps a separate PendingIntent per widget, and
        // FLAG_UPDATE_CURRENT replaces the extras of any existing one.
        val pendingIntent = PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        views.setOnClickPendingIntent(R.id.widgetGalraTro, pendingIntent)
        views.setImageViewResource(R.id.widgetGalraTro, R.drawable.bg_galratro_widget)

        return views
    }

    fun launchGalraTro(context: Context) {
        // Uses the injected logger, so calling this before onReceive has injected throws because
        // the lateinit property is unset.
        galraTroWidgetViewModel.logClick()
        val launchIntent = LaunchActivity
            .createIntent(context)
            .apply {
                data = Uri.parse("fmawa://musicrecognizing")
            }
        context.startActivity(launchIntent)
    }

    /**
     * Called when the first instance of the widget is added, after injection has run in onReceive.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        galraTroWidgetViewModel.logAdd()
    }

    /**
     * Called when the last instance of the widget is removed.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        galraTroWidgetViewModel.logDelete()
    }
}
