/*
 * Keeps the push-notification switches in step with the remote setting and sends the user's
 * changes back. Each emission of the remote setting is written into viewData with the change
 * callback detached. The callback is attached only after the sync started in onStart completes,
 * and onStop detaches it again. While it is attached, any switch change rebuilds a full
 * RemotePushSetting from all switches and submits it. Separately, the mini player state stream
 * feeds viewData.
 */
package app.setting.push

import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.dontDispose
import f.a.e.notification.model.RemotePushSetting
import app.miniplayer.query.MiniPlayerStateSource
import app.settings.commands.RemotePushSettingUpdateAction
import app.settings.commands.RemotePushSyncAction
import app.settings.provider.RemotePushSettingProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class SettingPushViewModel
@Inject
constructor(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeRemotePushSetting: RemotePushSettingProvider,
    private val syncRemotePushSetting: RemotePushSyncAction,
    private val updateRemotePushSetting: RemotePushSettingUpdateAction,
    private val observeMiniPlayerState: MiniPlayerStateSource,
) : ViewModel(), LifecycleAware, SettingPushContract {

    val navigationEvents = SingleLiveEvent<SettingPushNavigation>()

    override val disposableObserver by disposables()

    val viewData = SettingPushViewData()

    // Set when the remote setting is synced, until the screen stops.
    @Volatile private var synced = false

    init {
        titleToolbarViewModel.setTitle(R.string.setting_push_title)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // Emissions are applied but not submitted back (the change callback is off while they are
        // applied); once synced, a switch the user changes submits.
        disposables.add(
            observeRemotePushSetting()
                .subscribe(
                    { setting ->
                        viewData.removeCallbacks(remotePushSettingChangedCallback)
                        viewData.applySetting(setting)
                        if (synced) viewData.addRemotePushSettingCallback(remotePushSettingChangedCallback)
                        // Runs on every emission, so a setting with announcement false is
                        // submitted with it true even before sync, whether or not the callback is
                        // attached.
                        setting.enableIfDisabled()
                    },
                    errorHandlerViewModel::notifyError,
                )
        )

        // Mini player state is forwarded unchanged for the layout to bind to.
        disposables.add(
            observeMiniPlayerState()
                .subscribe(
                    { state -> viewData.miniPlayerStateLiveData.set(state) },
                    errorHandlerViewModel::notifyError,
                )
        )
    }

    // Submits only when announcement is false. A true value returns at once, so a stream already
    // reporting true triggers no update.
    private fun RemotePushSetting.enableIfDisabled() {
        if (announcement) return
        submitSetting(copy(announcement = true))
    }

    // One instance is shared by all thirteen switches. Whichever switch changed, it ignores sender
    // and propertyId and sends the whole current setting.
    private val remotePushSettingChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            submitSetting(buildCurrentSetting())
        }
    }

    // Always sets announcement true and writes the same switch into both listedOnGenre and
    // listedOnMood, so those two fields can't be submitted with different values from here.
    private fun buildCurrentSetting(): RemotePushSetting =
        RemotePushSetting(
            announcement = true,
            favorited = viewData.artistNotification.get(),
            playlistFavorited = viewData.albumNotification.get(),
            albumReleased = viewData.playlistNotification.get(),
            playlistReleased = viewData.followNotification.get(),
            playlistChanged = viewData.recommendNotification.get(),
            roomOpened = viewData.newsNotification.get(),
            playlistRanked = viewData.chartNotification.get(),
            rankedCreator = viewData.campaignNotification.get(),
            listedOnGenre = viewData.miniPlayerNotification.get(),
            listedOnMood = viewData.miniPlayerNotification.get(),
            playlistCommented = viewData.liveNotification.get(),
            commentReplied = viewData.rankingNotification.get(),
            commentLiked = viewData.couponNotification.get(),
            replyLiked = viewData.systemNotification.get(),
        )

    // The update is subscribed through subscribeWithHandler with the error view model, and its
    // subscription is not added to the lifecycle disposables.
    private fun submitSetting(setting: RemotePushSetting) {
        updateRemotePushSetting
            .invoke(setting)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Runs on every start, so returning to the screen re-syncs before edits are submitted again.
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Local changes are only pushed once the remote setting has been synced
        syncRemotePushSetting()
            .subscribe(
                {
                    synced = true
                    // Removing first keeps one registration per switch even if an earlier
                    // attachment is still in place.
                    viewData.removeCallbacks(remotePushSettingChangedCallback)
                    viewData.addRemotePushSettingCallback(remotePushSettingChangedCallback)
                },
                errorHandlerViewModel::notifyError,
            )
            .dontDispose()
    }

    // After this, toggles are not submitted until addRemotePushSettingCallback runs again, and
    // the sync completion in onStart does that.
    override fun onStop() {
        super.onStop()
        // Cleared so setting emissions received after stop leave the callback detached.
        synced = false
        viewData.removeCallbacks(remotePushSettingChangedCallback)
    }
}
