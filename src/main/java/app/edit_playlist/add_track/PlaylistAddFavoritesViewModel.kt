/*
 * Backs a screen that lists the user's favorite tracks so they can be added to a playlist, and
 * keeps that list filtered, sorted and section-indexed. onStart fires syncFavoriteTrackTarget and
 * subscribes to the sort condition, the preview-player info and the downloaded-content state. Each
 * sort change runs loadSortedTracks, and typed filter text runs searchTracks after a 300 ms delay;
 * both end in applySortSetting, which stores the results in sortSettingHolder and rebuilds the
 * section labels. Only one track query is live at a time, because each new one first disposes
 * tracksDisposable. The list callbacks start, stop or seek the preview player and emit one-shot
 * events for the sort dialog and for index jumps.
 */
package app.edit_playlist.add_track

import android.graphics.Rect
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import fm.awa.data.favorite.entity.FavoriteTrack
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.favorite.sync2.FavoriteUserSyncTask
import favorite.repository.FavoriteTrackSource
import app.preview.playback.command.PreviewByIdStarter
import app.preview.playback.command.PreviewStarter
import app.preview.playback.command.PreviewStopper
import app.preview.info.PreviewInfoProvider
import app.sortsetting.FavoriteTrackSortProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.preview.isCurrentTrack
import app.ui.player.trackline.EditPlaylistAddViewModel
import f.a.g.p.sortfilter.SectionIndexer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmResults
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Serves both as the track list's callback target and as a lifecycle observer, so the state set in
 * onStart is read later by the click and filter callbacks.
 */
class PlaylistAddFavoritesViewModel(
    private val editPlaylistAddViewModel: EditPlaylistAddViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncFavoriteTrackTarget: FavoriteUserSyncTask,
    private val observeFavoriteTracksByFilterSorted: FavoriteTrackSource,
    private val observeFavoriteTrackSortCondition: FavoriteTrackSortProvider,
    private val observePreviewPlayerInfo: PreviewInfoProvider,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val playByTrackIdForPreview: PreviewStarter,
    private val stopPlayingForPreview: PreviewStopper,
    private val seekToPositionForPreview: PreviewByIdStarter,
) : ViewModel(),
    IndexedTrackList.TrackListListener,
    LifecycleAware {

    /**
     * Composite used only for track queries; it is recreated on every onStart and disposed in
     * onStop, and while it is null the add calls do nothing.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Handle to the single in-flight track query, disposed before each new load or search so an
     * older result cannot overwrite a newer one.
     */
    private var tracksDisposable: Disposable? = null

    /**
     * Latest preview-player state, read by onPlayClicked to choose between stopping and starting a
     * preview.
     */
    private val previewPlayerInfo = ObservableField<PreviewPlayerInfo>()
    private val downloadedState = ObservableField<DownloadedContentChecker>()

    private val navigationEvents = SingleLiveEvent<AddTrackBase>()
    private val sortSettingEvents = SingleLiveEvent<EditPlaylistAddFromTrackDialogEvent>()
    private val indexEvents = SingleLiveEvent<Int>()

    /**
     * Holds the shown tracks together with the sort setting and query they were loaded with; those
     * stored values seed currentSortSetting and the keyword on the next sort change.
     */
    private val sortSettingHolder = IndexedTrackList.TrackListViewModel()
    /**
     * Maps index labels to list positions and is rebuilt after each result by updateSectionIndex.
     */
    private val sectionIndexer = SectionIndexer<FavoriteTrack>()

    override val disposableObserver by disposables()

    /**
     * Until the first result has stored a sort setting, this falls back to DEFAULT with false as
     * the second argument.
     */
    fun currentSortSetting() = sortSettingHolder.sortSetting
        ?: FavoriteSortSetting.ForTrack(FavoriteTrackSortCondition.DEFAULT, false)

    fun getSortSettingEvents(): SingleLiveEvent<EditPlaylistAddFromTrackDialogEvent> {
        return sortSettingEvents
    }

    /**
     * The three long-lived subscriptions below go into the composite passed in, while
     * this.disposables is a fresh composite that holds only track queries.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        this.disposables = CompositeDisposable()

        // Fire-and-forget: errors are dropped, and the queries below do not wait for it.
        syncFavoriteTrackTarget().subscribeWithoutError()

        // Each emitted sort setting reloads the list on the main thread and keeps the last typed
        // keyword, so a sort change does not clear the filter.
        disposables.addAll(
            observeFavoriteTrackSortCondition()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { sortSetting ->
                        loadSortedTracks(
                            sortSetting = sortSetting,
                            keyword = sortSettingHolder.query.orEmpty(),
                        )
                    },
                    { throwable ->
                        errorHandlerViewModel.notifyError(throwable)
                    },
                ),
        )

        disposables.addAll(
            observePreviewPlayerInfo().subscribe(
                { info ->
                    previewPlayerInfo.set(info)
                },
                { throwable ->
                    errorHandlerViewModel.notifyError(throwable)
                },
            ),
        )

        // Download-state errors go through the background error path, unlike the errors of the
        // other two subscriptions.
        disposables.addAll(
            observeDownloadedContentChecker().subscribe(
                { checker ->
                    downloadedState.set(checker)
                },
                { throwable ->
                    errorHandlerViewModel.notifyErrorAsBackground(throwable)
                },
            ),
        )
    }

    fun getDownloadedState(): ObservableField<DownloadedContentChecker> {
        return downloadedState
    }

    /**
     * A found position of 12 is dispatched as a scroll event, while -1 means no row matches the
     * label and nothing is sent.
     */
    override fun onIndexSelected(indexText: String) {
        sectionIndexer.findPosition(indexText)
            .takeIf { it >= 0 }
            ?.let {
                getIndexEvents().dispatchValue(it)
            }
    }

    fun getEditPlaylistAddViewModel(): EditPlaylistAddViewModel {
        return editPlaylistAddViewModel
    }

    fun getIndexEvents(): SingleLiveEvent<Int> {
        return indexEvents
    }

    fun getNavigationEvents(): SingleLiveEvent<AddTrackBase> {
        return navigationEvents
    }

    fun getPreviewPlayerInfo(): ObservableField<PreviewPlayerInfo> {
        return previewPlayerInfo
    }

    fun getSortSettingHolder(): IndexedTrackList.TrackListViewModel {
        return sortSettingHolder
    }

    /**
     * Subscribes without observeOn, so results arrive on whatever thread the source emits on;
     * errors are only logged.
     */
    private fun loadSortedTracks(
        sortSetting: FavoriteSortSetting.ForTrack,
        keyword: String,
    ) {
        tracksDisposable?.dispose()
        val disposable = observeFavoriteTracksByFilterSorted
            .observeSortedTracks(sortSetting, keyword)
            .subscribe(
                { tracks ->
                    applySortSetting(tracks, sortSetting, keyword)
                },
                Timber::d,
            )
        tracksDisposable = disposable
        disposables?.add(disposable)

        // A sort change also stops any preview that is playing.
        stopPlayingForPreview().subscribeWithHandler(errorHandlerViewModel)
    }

    // Waits briefly before querying so that fast typing in the filter does not flood the source
    private fun searchTracks(sortSetting: FavoriteSortSetting.ForTrack, keyword: String) {
        // Disposing first also cancels a pending delay, so only the last keyword typed within 300
        // ms reaches the source; typing "a" then "b" quickly runs a single query for "ab".
        tracksDisposable?.dispose()
        val disposable = Completable.complete()
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(observeFavoriteTracksByFilterSorted.observeSortedTracks(sortSetting, keyword))
            .subscribe(
                { tracks ->
                    applySortSetting(tracks, sortSetting, keyword)
                },
                Timber::d,
            )
        tracksDisposable = disposable
        disposables?.add(disposable)
    }

    /**
     * Builds labels only for the two name sorts, from the title or the artist name; any other
     * condition clears the indexer.
     */
    private fun updateSectionIndex(
        favoriteTracks: List<FavoriteTrack>,
        sortCondition: FavoriteTrackSortCondition,
    ) {
        when (sortCondition) {
            FavoriteTrackSortCondition.TRACK_NAME -> sectionIndexer.buildLabels(
                favoriteTracks,
                TrackNameSelector,
            )
            FavoriteTrackSortCondition.ARTIST_NAME -> sectionIndexer.buildLabels(
                favoriteTracks,
                ArtistNameSelector,
            )
            else -> sectionIndexer.clear()
        }
    }

    /**
     * Stores the tracks, setting and keyword together so later reloads can reuse them, then
     * rebuilds the index from the same list.
     */
    private fun applySortSetting(
        tracks: RealmResults<FavoriteTrack>,
        sortSetting: FavoriteSortSetting.ForTrack,
        keyword: String,
    ) {
        sortSettingHolder.setData(
            tracks = tracks,
            sortSetting = sortSetting,
            query = keyword,
        )

        updateSectionIndex(
            favoriteTracks = tracks,
            sortCondition = sortSetting.sortCondition,
        )
    }

    // region TrackListListener
    override fun onPlayClicked(trackId: String, position: Int) {
        // With no player info yet, isCurrentTrack is null and orFalse turns it into a start;
        // tapping the track already playing at the same position stops it instead.
        val info = previewPlayerInfo.get()
        val isCurrentTrack = info?.let {
            it.isCurrentTrack(trackId, position)
        }

        val disposable =
            if (isCurrentTrack.orFalse()) {
                stopPlayingForPreview()
            } else {
                playByTrackIdForPreview.startPreview(trackId, false, position, null)
            }

        disposable.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onFilterClick() {
        // NOP
    }

    /**
     * Emits a sort-dialog event seeded with the current setting, or with the default before any
     * load.
     */
    override fun onCancel() {
        sortSettingEvents.dispatchValue(
            EditPlaylistAddFromTrackDialogEvent.SortDialog(
                sortSetting = currentSortSetting(),
            ),
        )
    }

    /**
     * Only drags by the user seek; progress changes made by code return early.
     */
    override fun onSeekChanged(position: Int, fromUser: Boolean) {
        if (!fromUser) return

        seekToPositionForPreview.startPreviewById(position.toLong()).subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Filter changes go through the delayed search, and the preview is stopped at once, before the
     * new results arrive.
     */
    override fun onFilterChanged(filter: String) {
        searchTracks(
            sortSetting = currentSortSetting(),
            keyword = filter,
        )

        stopPlayingForPreview().subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * This callback only stops the preview.
     */
    override fun onAddClicked(trackId: String, position: Int) {
        stopPlayingForPreview().subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Passes the tapped artwork bounds and the optional image request on for the selection
     * animation.
     */
    override fun onArtworkClicked(
        trackId: String,
        position: Int,
        artworkRect: Rect,
        request: EntityImageRequest?,
    ) {
        editPlaylistAddViewModel.selectTrackWithAnimation(
            trackId = trackId,
            from = artworkRect,
            tempImageRequest = request,
        )
    }
    // endregion

    override fun onStop() {
        super.onStop()

        // Disposes only the track-query composite; the next onStart replaces it with a new one.
        disposables?.dispose()

        // Leaving the screen also stops any preview.
        stopPlayingForPreview().subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Label selector handed to the section indexer for the track-name sort; ArtistNameSelector
     * below does the same for the artist-name sort.
     */
    private object TrackNameSelector : (FavoriteTrack) -> String {
        override fun invoke(favoriteTrack: FavoriteTrack): String {
            return favoriteTrack.title
        }
    }

    private object ArtistNameSelector : (FavoriteTrack) -> String {
        override fun invoke(favoriteTrack: FavoriteTrack): String {
            return favoriteTrack.artistName
        }
    }
}
