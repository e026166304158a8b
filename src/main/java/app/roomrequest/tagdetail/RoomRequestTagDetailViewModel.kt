/*
 * Holds the state of the tag playlists screen and reacts to the lifecycle events and list
 * callbacks it receives. Nothing loads until setTagBundle has supplied a tag. Then onCreate sets
 * the title and starts a sync of the tag's related playlists. onStart observes those playlists
 * into playlistsState and wires loadMore requests to a further sync. Toolbar close and back go to
 * the shared toolbar view model, and a playlist click sends a click log and dispatches a
 * navigation event for the fragment to handle.
 */
package app.roomrequest.tagdetail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.events.SingleLiveEvent
import app.playlist.model.Playlist
import app.playlist.source2.TagRelatedPlaylistsSource
import app.playlist.source.TagRelatedPlaylistsSource as SyncMoreTagRelatedPlaylists
import app.playlist.source.TagRelatedPlaylistsV2Source
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import app.search.track.RoomRequestViewModel
import app.search.track.ToolbarViewModel
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView.SubTitleWithCloseListener
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView.SubTitleWithCloseViewData
import fm.awa.liverpool.util.FormatStringResource
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.realm.RealmList
import fm.awa.liverpool.ui.room.request.tag.detail.RoomRequestTagDetailBundle

class RoomRequestTagDetailViewModel(
    private val roomRequestViewModel: RoomRequestViewModel,
    private val roomRequestToolbarViewModel: ToolbarViewModel,
    private val observeTagRelatedPlaylists: TagRelatedPlaylistsSource,
    private val syncTagRelatedPlaylists: TagRelatedPlaylistsV2Source,
    private val syncMoreTagRelatedPlaylists: SyncMoreTagRelatedPlaylists,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, SubTitleWithCloseListener,
    SubTitleWithCloseViewData,
    TagDetailListener {
    override val title = ObservableField<StringResource>()
    override val subTitle = ObservableField<StringResource>()
    override val isCloseVisible = ObservableBoolean(false)
    override val isEnabled = ObservableBoolean(true)
    val playlistsState = ObservableField<RealmList<Playlist>>()
    val navigationEvents = SingleLiveEvent<RoomRequestTagDetailNavigation>()

    override val disposableObserver by disposables()

    /**
     * A PublishProcessor replays nothing, so loadMore calls made before onStart subscribes are
     * dropped.
     */
    private val loadMoreRequestProcessor = PublishProcessor.create<Unit>()
    /**
     * Null until setTagBundle is called; onCreate and onStart return without doing anything while
     * it is null.
     */
    private var tagBundle: RoomRequestTagDetailBundle? = null

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        val tagId = tagBundle?.getTagId() ?: return
        // Only the first emitted element's playlists are used; an empty emission sets the state to
        // null.
        disposables.add(observeTagRelatedPlaylists.getTagRelatedPlaylists(tagId)
            .subscribe({ playlistsState.set(it.firstOrNull()?.playlists) }, { timber.log.Timber.d(it) }))
        // onBackpressureLatest with a concurrency of 1 runs one sync at a time and keeps only the
        // newest request that arrives meanwhile, so five quick loadMore calls during a sync lead
        // to just one more sync after it.
        val loadMore = loadMoreRequestProcessor
            .onBackpressureLatest()
            .flatMapCompletable({
                syncMoreTagRelatedPlaylists.observeTagRelatedPlaylists(tagId)
                    .doOnError { timber.log.Timber.d(it) }
                    .onErrorComplete()
            }, false, 1)
        // A failed sync is logged without ending this chain, so later loadMore calls still sync.
        disposables.add(loadMore.subscribeWithoutError())
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        val bundle = tagBundle ?: return
        // The tag name is formatted into the edit_playlist_prefixed_tag_name resource.
        title.set(
            FormatStringResource.create(
                R.string.edit_playlist_prefixed_tag_name,
                StringResource.forString(bundle.getTagName())
            )
        )

        syncTagRelatedPlaylists.observeTagRelatedPlaylistsV2(bundle.getTagId()).subscribeWithoutError()
    }

    override fun loadMore() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    override fun onClose() {
        roomRequestToolbarViewModel.onClose()
    }

    override fun onBackClicked() {
        roomRequestToolbarViewModel.onBackClicked()
    }

    override fun onPlaylistClick(playlistId: String, position: Int) {
        // The click log is sent without waiting for it, and navigation is dispatched whether or
        // not it succeeds.
        sendClickLog(ClickFactorContent.RoomRequestTagDetailPlaylists(position, playlistId)).subscribeWithoutError()
        navigationEvents.dispatchValue(RoomRequestTagDetailNavigation.OpenPlaylistDetail(playlistId))
    }

    fun getLogContent(): ScreenLogContent? {
        // Null when there is no request room id; the tag id may itself be null if no bundle was
        // set.
        return roomRequestViewModel.getRequestRoomId()?.let {
            ScreenLogContent.ForRoomRequest(it,
                tagId = tagBundle?.getTagId())
        }
    }

    fun setTagBundle(bundle: RoomRequestTagDetailBundle) {
        this.tagBundle = bundle
    }
}
