/*
 * Backs the settings web screen: it sets the toolbar title, mirrors mini player state into an
 * observable field once onCreate runs, and sorts each URL the page hands over. A URL whose scheme
 * equals the app's deep link scheme string becomes a DeepLink event carrying the parsed Uri. Every
 * other URL, including one with no scheme, becomes a Url event carrying the raw string.
 */
package app.settings.web

import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.error.ErrorViewModel
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import fm.awa.common.R
import fm.awa.data.mini_player.dto.MiniPlayerState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class SettingWebViewModel(
        context: Context,
        val titleToolbarViewModel: TitleToolbarViewModel,
        private val errorHandlerViewModel: ErrorViewModel,
        private val observeMiniPlayerState: MiniPlayerStateSource
) : ViewModel(),
        LifecycleAware,
        WebUrlHandler  {

    /**
     * It is read once at construction, so the Context is not kept.
     */
    private val deepLinkScheme = context.getString(R.string.deep_link_scheme)
    val miniPlayerState = ObservableField<MiniPlayerState>()

    private val loadingLifecycle = DistinctStringLiveData()
    val navigationEvents = SingleLiveEvent<SettingWebNavigation>()

    override val disposableObserver by disposables()

    init {
        titleToolbarViewModel.setTitle(R.string.setting_plan_detail_title)
    }

    /**
     * The subscription joins the lifecycle's CompositeDisposable and ends with it. An error goes
     * to the error view model and, as with any Rx stream, stops further mini player updates.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        observeMiniPlayerState()
                .subscribeBy(
                        onError = errorHandlerViewModel::notifyError,
                        onNext = miniPlayerState::set
                )
                .addTo(disposables)
    }

    override fun handleUrl(url: String) {
        val parsedUri = Uri.parse(url)

        // A relative URL parses with a null scheme, which never equals deepLinkScheme, so it is
        // sent as Url.
        if(parsedUri.scheme == deepLinkScheme) navigationEvents.dispatchValue(SettingWebNavigation.DeepLink(parsedUri))
        else navigationEvents.dispatchValue(SettingWebNavigation.Url(url))
    }
}
