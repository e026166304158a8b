/*
 * Backs the license settings screen. The title is set once at construction, the library list is
 * loaded into an observable field on create, and mini player state is observed from start. Clicks
 * on license and library URLs become one-shot navigation events, and the getters expose the fields
 * and events to the screen.
 */
package app.settings.license

import app.license.libraries.LibraryListSource
import app.miniplayer.query.MiniPlayerStateSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.data.license.entity.Library
import fm.awa.data.mini_player.dto.MiniPlayerState
import io.reactivex.rxjava3.disposables.CompositeDisposable

class LicenseSettingsViewModel(
        private val titleToolbarViewModel: TitleToolbarViewModel,
        private val errorHandlerViewModel: ErrorViewModel,
        private val observeMiniPlayerState: MiniPlayerStateSource,
        private val getLibraries: LibraryListSource) :
        ViewModel(), LifecycleAware, LicenseActionListener {
    override val disposableObserver by disposables()

    private val miniPlayerStateLiveData = ObservableField<MiniPlayerState>()

    private val librariesLiveData = ObservableField<List<Library>>()

    init {
        titleToolbarViewModel.setTitle(R.string.setting_about_oss_license_title)
    }

    /**
     * The subscription goes into the passed disposables, so its lifetime follows the lifecycle
     * owner. A load error goes to errorHandlerViewModel, and the field keeps its previous value.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        val disposable = getLibraries()
                .subscribe({
                    librariesLiveData.set(it)
                }, { errorHandlerViewModel.notifyError(it) })
        disposables.addAll(disposable)
    }

    /**
     * Mini player state is watched from onStart; its errors are only logged at debug level and
     * never reach the error handler.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        val disposable = observeMiniPlayerState()
                .subscribe(miniPlayerStateLiveData::set, timber.log.Timber::d)
        disposables.addAll(disposable)

    }

    /**
     * A library URL click dispatches LicenseLinkEvent, while a license URL click below dispatches
     * LicenseUrlEvent.
     */
    override fun onLibraryUrlClick(url: String) {
        navigationEvents.dispatchValue(SettingLicenseNavigation.LicenseLinkEvent(url))
    }

    override fun onLicenseUrlClick(url: String) {
        navigationEvents.dispatchValue(SettingLicenseNavigation.LicenseUrlEvent(url))
    }

    private val navigationEvents = SingleLiveEvent<SettingLicenseNavigation>()

    private val showEvents = SingleLiveEvent<SettingLicenseDialogEvent>()

    fun getLibrariesLiveData(): ObservableField<List<Library>> = librariesLiveData

    fun getMiniPlayerStateLiveData() = miniPlayerStateLiveData

    fun getNavigationEvents() = navigationEvents

    fun getShowEvents() = showEvents

    fun getTitleToolbarViewModel() = titleToolbarViewModel
}
