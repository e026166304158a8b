/*
 * Loads one notification's detail and shows its albums, playlists and users, while turning item
 * clicks into navigation events. setBundle stores the notification id, and onStart uses it to
 * fetch the detail each time it runs. If setBundle has not run before onStart, nothing is fetched.
 * The result arrives on the main thread, where onDetailLoaded sends the title to the shared
 * toolbar model and puts the three lists into observable fields. Clicks from all three adapters go
 * into events as one-shot navigation values.
 */
package app.notification.detail

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import app.notification.usecase.NotificationDetailProvider
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import fm.awa.data.notification.dto.NotificationDetail
import fm.awa.liverpool.ui.notification.detail.NotificationDetailBundle
import timber.log.Timber

class NotificationDetailViewModel(context: Context, val titleToolbarViewModel: TitleToolbarViewModel, private val getNotificationDetailById: NotificationDetailProvider) : ViewModel(), LifecycleAware,
    NotificationDetailListener {

    override val disposableObserver: LifecycleDisposables by disposables()

    val albumsLiveData = ObservableField<List<NotificationDetail.Album>>()

    val playlistsLiveData = ObservableField<List<NotificationDetail.Playlist>>()

    val usersLiveData = ObservableField<List<NotificationDetail.User>>()

    val events = SingleLiveEvent<NotificationDetailNavigation>()

    private var notificationId: String? = null

    init {
        // The toolbar's navigation type is set once, at construction, before any detail is loaded.
        titleToolbarViewModel.setNavigationType(TitleToolbarViewModel.NavigationType.CHECK)
    }

    private fun onDetailLoaded(detail: NotificationDetail) {
        // A null lang gives the toolbar a null title.
        titleToolbarViewModel.setTitle(detail.lang?.title)

        albumsLiveData.set(detail.albums)
        playlistsLiveData.set(detail.playlists)
        usersLiveData.set(detail.users)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        val notificationId = this.notificationId ?: return
        // The subscription goes into the container handed to onStart, so its lifetime follows that
        // container. Errors are only logged at debug level and leave the three fields holding
        // their previous values.
        disposables.add(
            getNotificationDetailById.getDetail(notificationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { detail -> onDetailLoaded(detail) }, Timber::d
                )
        )
    }

    override fun onPlaylistClick(id: String) {
        // Each click dispatches one navigation value carrying the clicked id, and the screen
        // observing events acts on it.
        events.dispatchValue(NotificationDetailNavigation.OpenPlaylist(id))
    }

    override fun onUserClick(userId: String) {
        events.dispatchValue(NotificationDetailNavigation.OpenUser(userId))
    }

    override fun onAlbumClick(albumId: String) {
        events.dispatchValue(NotificationDetailNavigation.OpenAlbum(albumId))
    }

    fun setBundle(bundle: NotificationDetailBundle) {
        notificationId = bundle.notificationId
    }
}
