package app.room.queue.addtag

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.playlist.model.Playlist
import app.playlist.source.TagRelatedPlaylistsV2Source
import app.playlist.source2.TagRelatedPlaylistsSource
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import app.room.queue.add.content.QuaraTiaAddUserDetailNavigation
import app.room.queue.add.content.QueueAddContentListener
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.room.queue.add.tag.detail.QuaraTiaAddTagDetailBundle
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.FormatStringResource
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.realm.RealmList
import app.playlist.source.TagRelatedPlaylistsSource as SyncMoreTagRelatedPlaylists

/**
 * Shows the playlists of one tag while adding to a room queue: a row tap opens the playlist, the
 * add button adds it to the queue. Works like the user detail screen of the same flow, with the
 * tag's related playlists instead of a user's published ones.
 */
class QuaraTiaAddTagDetailViewModel(
    private val quaraTiaAddToolbarViewModel: QuaraTiaAddToolbarViewModel,
    private val quaraTiaAddViewModel: QuaraTiaAddViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeTagRelatedPlaylists: TagRelatedPlaylistsSource,
    private val syncTagRelatedPlaylists: TagRelatedPlaylistsV2Source,
    private val syncMoreTagRelatedPlaylists: SyncMoreTagRelatedPlaylists,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, QueueAddContentListener {

    /**
     * setBundle must run before the lifecycle reaches create, which reads it.
     */
    private lateinit var bundle: QuaraTiaAddTagDetailBundle

    override val title = ObservableField<StringResource>()
    override val subTitle = ObservableField<StringResource>()
    override val isCloseVisible = ObservableBoolean(false)
    override val isEnabled = ObservableBoolean(true)

    val tagState = ObservableField<RealmList<Playlist>>()
    val events = SingleLiveEvent<QuaraTiaAddUserDetailNavigation>()

    override val disposableObserver by disposables()

    private val loadMoreRequests = PublishProcessor.create<Unit>()

    val tagId get() = bundle.tagId

    val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForRoomAdd(roomId = quaraTiaAddViewModel.roomId, tagId = tagId)

    fun setBundle(bundle: QuaraTiaAddTagDetailBundle) {
        this.bundle = bundle
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        title.set(FormatStringResource.create(R.string.edit_playlist_prefixed_tag_name, StringResource.forString(bundle.tagName)))

        // The first page is synced once per create and is not tied to the lifecycle disposables.
        syncTagRelatedPlaylists.observeTagRelatedPlaylistsV2(tagId).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        disposables.add(observeTagRelatedPlaylists.getTagRelatedPlaylists(tagId)
            .subscribe({ tagState.set(it.firstOrNull()?.playlists) }, errorHandlerViewModel::notifyError))

        // Each request syncs the next page of the same tag, only while started.
        disposables.add(loadMoreRequests.onBackpressureLatest()
            .flatMapCompletable({ syncMoreTagRelatedPlaylists.observeTagRelatedPlaylists(tagId) }, false, 1)
            .subscribeWithHandler(errorHandlerViewModel))
    }

    /**
     * Asks for the next page of playlists.
     */
    override fun onDetach() {
        loadMoreRequests.onNext(Unit)
    }

    override fun onBackClicked() {
        quaraTiaAddToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        quaraTiaAddToolbarViewModel.onClose()
    }

    override fun onPrimaryAction(playlistId: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddTagDetailPlaylists(position, playlistId)).subscribeWithoutError()
        events.dispatchValue(QuaraTiaAddUserDetailNavigation.PlaylistDetail(playlistId))
    }

    override fun onSecondaryAction(playlistId: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddTagDetailPlaylistsAdd(position, playlistId)).subscribeWithoutError()
        quaraTiaAddViewModel.addPlaylist(playlistId)
    }
}
