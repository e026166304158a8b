/*
 * Backs the quality settings screen. When started, it subscribes to mini-player state and stored
 * settings and copies each emission into state for the layout. Each listener callback sends the
 * new value to a matching command and subscribes to the result with subscribeWithoutError. Switch
 * callbacks write only when changedByUserInteraction is true, so changes that did not come from
 * the user are not saved. Quality choices are written every time.
 */
package app.playback.presenter

import androidx.lifecycle.ViewModel
import app.audio.StreamQuality
import f.a.e.notification.model.Setting
import app.miniplayer.query.MiniPlayerStateSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.settings.commands.QualitySettingAction
import app.settings.commands.QualitySettingUpdateAction
import app.settings.commands.SettingSwitchAction
import app.settings.commands.SettingToggleAction
import app.settings.commands.ToggleSettingAction
import app.settings.provider.CrossFadeSettingValuesProvider
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.mini_player.dto.MiniPlayerState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber
import javax.inject.Inject

class SettingQualityViewModel @Inject constructor(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val observeSetting: CrossFadeSettingValuesProvider,
    private val updateStreamQuality: QualitySettingAction,
    private val updateDownloadQuality: QualitySettingUpdateAction,
    private val updateExcellentOnWiFi: ToggleSettingAction,
    private val updateDownloadOnFavorite: SettingSwitchAction,
    private val updateDownloadEnabledOnlyWiFi: SettingToggleAction,
    private val observeMiniPlayerState: MiniPlayerStateSource
) : ViewModel(), LifecycleAware, QualityListener {

    override val disposableObserver: LifecycleDisposables by disposables()

    val state: SettingQualityState = SettingQualityState()

    init {
        // Sets the toolbar title once, when the view model is created, not on each start.
        titleToolbarViewModel.setTitle(R.string.setting_quality_title)
    }

    private fun updateMiniPlayerState(miniPlayerState: MiniPlayerState) {
        state.getMiniPlayerState().set(miniPlayerState)
    }

    private fun applySettingState(setting: Setting) {
        state.applySetting(setting)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Mini-player updates are not moved to the main thread here, unlike the settings below;
        // errors are only logged.
        disposables.add(observeMiniPlayerState().subscribe(Consumer { updateMiniPlayerState(it) }, Consumer<Throwable> { Timber.d(it) }))

        // Each Setting emission replaces every quality value in state at once, and observing on
        // the main thread means the bound fields change on the UI thread.
        disposables.add(observeSetting().observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { applySettingState(it) }, Consumer<Throwable> { Timber.d(it) }))
    }

    override fun onExcellentOnWiFiChanged(isOn: Boolean, changedByUserInteraction: Boolean) {
        // A false flag means the change did not come from the user, so nothing is saved.
        if (changedByUserInteraction) {
            updateExcellentOnWiFi.setToggleUpdate(isOn).subscribeWithoutError()
        }
    }

    /**
     * Unlike the switch callbacks, quality changes carry no interaction flag and are saved every
     * time, even when the value equals the stored one.
     */
    override fun onDownloadQualityChanged(quality: StreamQuality) {
        updateDownloadQuality.setQualityUpdate(quality).subscribeWithoutError()
    }

    override fun onDownloadOnFavoriteChanged(isOn: Boolean, changedByUserInteraction: Boolean) {
        if (changedByUserInteraction) {
            updateDownloadOnFavorite.setSwitch(isOn).subscribeWithoutError()
        }
    }

    override fun onDownloadEnabledOnlyWiFiChanged(isOn: Boolean, changedByUserInteraction: Boolean) {
        if (changedByUserInteraction) {
            updateDownloadEnabledOnlyWiFi.setToggle(isOn).subscribeWithoutError()
        }
    }

    override fun onStreamQualityChanged(quality: StreamQuality) {
        updateStreamQuality.setQuality(quality).subscribeWithoutError()
    }
}
