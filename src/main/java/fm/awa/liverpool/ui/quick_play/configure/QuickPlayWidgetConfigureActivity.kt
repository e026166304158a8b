/*
 * The activity that configures a quick-play widget and reports the outcome to the launcher. It
 * reads the widget id from the launching intent, hands it to QuickPlayWidgetViewModel and sets
 * RESULT_CANCELED in advance. It then waits for a one-shot action event. CreateWidget draws the
 * widget from the chosen setting and sets RESULT_OK before the activity finishes. Dismiss finishes
 * and leaves the canceled result in place.
 */
package fm.awa.liverpool.ui.quick_play.configure

import app.player.quickplay.configure.QuickPlayWidgetViewModel

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import fm.awa.liverpool.R
import app.ui.binding.RecentItemBinding
import app.events.EventObserver
import app.player.quickplay.createRemoteViews
import app.player.quickplay.configure.ConfigureAction as QuickPlayWidgetConfigureActionEvent
import javax.inject.Inject
import timber.log.Timber

class QuickPlayWidgetConfigureActivity : DaggerAppCompatActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is first used when onCreate binds viewData, after super.onCreate has
     * run Dagger injection.
     */
    private val viewModel: QuickPlayWidgetViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[QuickPlayWidgetViewModel::class.java]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extras bundle or a missing key both give INVALID_APPWIDGET_ID.
        val appWidgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            Timber.e("[ERROR] This Activity is only use widget configuration.")
            finish()
        }

        DataBindingUtil.setContentView<RecentItemBinding>(this, R.layout.quick_play_widget_configure_activity).apply {
            viewData = viewModel
        }

        viewModel.setWidgetId(appWidgetId)

        // AppWidget更新用
        viewModel.actionEvent.observe(this, EventObserver(::onActionEventReceive))

        // 設定を完了せずに終了した場合はキャンセル扱いにする
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Leaving by back or by Dismiss keeps this canceled result.
        setResult(Activity.RESULT_CANCELED, resultValue)
    }


    private fun onActionEventReceive(event: QuickPlayWidgetConfigureActionEvent) {
        when(event) {
            is QuickPlayWidgetConfigureActionEvent.CreateWidget -> {
                // The id comes from the emitted setting, not from the launching intent.
                val widgetId = event.setting.widgetId
                val appWidgetManager = AppWidgetManager.getInstance(this)
                val views = event.setting.createRemoteViews(this)
                // The widget is drawn here once, before RESULT_OK is set and the activity
                // finishes.
                appWidgetManager.updateAppWidget(widgetId, views)

                val resultValue = Intent().apply { putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId) }
                setResult(Activity.RESULT_OK, resultValue)
            }
            is QuickPlayWidgetConfigureActionEvent.Dismiss -> {}
        }

        // Every action event ends the activity, including Dismiss.
        finish()
    }
}
