/*
 * Holds the state of the widget configure dialog: every widget type, the selected key and the
 * shuffle flag. It changes that state as WidgetDialogListener events arrive. Results reach the
 * screen as ConfigureAction values on actionEvent. Confirming needs setWidgetId to have been
 * called and a type to be selected. It then logs a screen view, runs the create command, reads the
 * stored setting back by widget id and dispatches CreateWidget with it.
 */
package app.player.quickplay.configure

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.ScreenViewLogger
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.player.quickplay.QuickPlayWidgetLogContent
import app.quickplay.command.QuickPlayWidgetCommandFactory
import app.quickplay.setting.QuickPlaySettingQuery
import fm.awa.common.rx.andLazyMaybe
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.data.quick_play.dto.QuickPlayWidgetType
import timber.log.Timber

internal class QuickPlayWidgetViewModel(
        private val setQuickPlaySetting: QuickPlayWidgetCommandFactory,
        private val getQuickPlaySettingById: QuickPlaySettingQuery,
        sendAppWidgetAddLog: ScreenViewLogger
) : ViewModel(), WidgetDialogListener {

    val actionEvent = SingleLiveEvent<ConfigureAction>()

    val widgetTypes = ObservableField<List<QuickPlayWidgetType>>()
    val widgetKeyHolder = DistinctStringLiveData()
    val activeWidgetShuffle = ObservableBoolean()

    private val widgetSender: ScreenViewLogger

    init {
        // Offers every widget type, in the enum's declaration order.
        widgetTypes.set(QuickPlayWidgetType.values().toList())
        widgetSender = sendAppWidgetAddLog
    }

    override fun onWidgetSelected(widgetType: QuickPlayWidgetType) {
        widgetKeyHolder.set(widgetType.key)
        // Choosing a type turns shuffle off, so shuffle never carries over from the row chosen
        // before.
        activeWidgetShuffle.set(false)
    }

    override fun onShuffleChanged(isChecked: Boolean, isPressed: Boolean) {
        // Only the checked state is kept; isPressed is ignored here.
        this.activeWidgetShuffle.set(isChecked)
    }

    override fun onCancelClicked() {
        actionEvent.dispatchValue(ConfigureAction.Dismiss)
    }

    // Logs the addition, saves the setting and emits it so the widget can be created.
    override fun onConfirmClicked() {
        // Returns without dispatching anything if no widget id was set, nothing is selected, or
        // the stored key matches no widget type, so the dialog stays open.
        val widgetId = widgetId ?: return
        val widgetKey = widgetKeyHolder.get() ?: return
        val widgetType = QuickPlayWidgetType.findByKey(widgetKey) ?: return

        val isShuffled = activeWidgetShuffle.get()

        // The log call is subscribed on its own and is not chained to the save below.
        widgetSender.logScreenView(LogId(), QuickPlayWidgetLogContent.findByWidgetType(widgetType, isShuffled).screen).subscribeWithoutError()

        // The setting is looked up by widget id after the create command, and that stored setting
        // is the one passed in CreateWidget.
        setQuickPlaySetting.createWidgetCommand(widgetId, widgetType, isShuffled).andLazyMaybe {
            getQuickPlaySettingById.observeQuickPlaySetting(widgetId)
        }.subscribe({ setting ->
            actionEvent.dispatchValue(ConfigureAction.CreateWidget(setting))
        }, {
            // On failure the error is only logged; no action is dispatched, so the dialog stays
            // open.
            Timber.e(it)
        }).dontDispose()
    }

    /**
     * Set from outside through setWidgetId; while it is null, confirming does nothing.
     */
    private var widgetId: Int? = null

    fun setWidgetId(widgetId: Int?) {
        this.widgetId = widgetId
    }
}
