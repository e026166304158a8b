package app.settings.license

import app.license.libraries.LibraryListSource
import app.miniplayer.query.MiniPlayerStateSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.common.LifecycleDisposable
import app.ui.common.disposables
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import c.l.i_2
import c.r.c0
import fm.awa.common.R
import fm.awa.data.license.entity.Library
import fm.awa.data.mini_player.dto.MiniPlayerState
import g.a.u.c.b_2

class LicenseSettingsViewModel(
        private val titleToolbarViewModel: TitleToolbarViewModel,
        private val errorHandlerViewModel: ErrorViewModel,
        private val observeMiniPlayerState: MiniPlayerStateSource,
        private val getLibraries: LibraryListSource) :
        c0(), LifecycleAware, LicenseActionListener {
    override val disposableObserver: LifecycleDisposable by disposables()

    private val miniPlayerStateLiveData = i_2<MiniPlayerState>()

    private val librariesLiveData = i_2<List<Library>>()

    init {
        // Set once at construction, not on each lifecycle callback.
        titleToolbarViewModel.setTitle(R.string.setting_about_oss_license_title)
    }

    /**
     * Libraries are subscribed at create, unlike mini-player state at start. The subscription goes
     * into the create-scope disposables.
     */
    override fun onCreate(disposables: b_2) {
        super.onCreate(disposables)
        val disposable = getLibraries()
                .F({
                    librariesLiveData.h(it)
                }, { errorHandlerViewModel.notifyError(it) })
        disposables.b(disposable)
    }

    override fun onStart(disposables: b_2) {
        super.onStart(disposables)
        // Subscribed on every start, with the subscription held by that start's disposables.
        val disposable = observeMiniPlayerState()
                .T0(miniPlayerStateLiveData::h, q.a.a::d)
        disposables.b(disposable)

    }

    /**
     * Library and license links use distinct event types, so observers can route them separately.
     */
    override fun onLibraryUrlClick(url: String) {
        navigationEvents.dispatchValue(LicenseDialogEvent.LicenseLinkEvent(url))
    }

    override fun onLicenseUrlClick(url: String) {
        navigationEvents.dispatchValue(LicenseDialogEvent.LicenseUrlEvent(url))
    }

    /**
     * Initialised during construction, before any click handler can run.
     */
    private val navigationEvents = SingleLiveEvent<LicenseDialogEvent>()

    private val showEvents = SingleLiveEvent<LicenseShowEvent>()

    fun getLibrariesLiveData(): i_2<List<Library>> = librariesLiveData

    fun getMiniPlayerStateLiveData() = miniPlayerStateLiveData

    fun getNavigationEvents() = navigationEvents

    fun getShowEvents() = showEvents

    fun getTitleToolbarViewModel() = titleToolbarViewModel
}
