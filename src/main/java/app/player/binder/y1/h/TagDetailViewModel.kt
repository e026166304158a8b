/*
 * Backs a tag detail screen: it loads one tag, its related tags and its related playlists from
 * repository sources and publishes them through observable fields for binding. Click callbacks
 * turn into one-shot navigation or dialog events, and play/pause clicks call the playback sources.
 * Lifecycle callbacks decide when streams start: related tags and the first playlist sync start in
 * onCreate, while the tag, playlists, player states and load-more pipeline start in onStart.
 * setBundle must run before these callbacks, because every tag-dependent step reads the tag id
 * from the bundle and stops silently if it is missing.
 */
package app.player.binder.y1.h

import android.content.Context
import app.playlist.model.TagRelatedPlaylists
import app.tag.model.Tag
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.transition.TransitionViewRef
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.inview.InViewDetector
import app.player.toolbar.title.TitleToolbarViewModel
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.ArtistTrackPlayer2
import app.player.queue.PlaybackStart
import app.playlist.source2.TagRelatedPlaylistsSource as TagDetailRepositorySource
import app.playlist.source.TagRelatedPlaylistsSource
import app.playlist.source.TagRelatedPlaylistsV2Source
import f.a.g.k.tags.repository.RelatedTagsSource
import f.a.g.k.tags.repository.TagSource as TagRepositorySource
import app.playlist.tags.TagSource
import app.events.SingleLiveEvent
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.dontDispose
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.exception.ApiException
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.tag.detail.TagDetailBundle
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor

/**
 * Implements both LifecycleAware, so the screen's lifecycle feeds it CompositeDisposables, and
 * TagDetailView, so list items can send clicks and paging requests back to it.
 */
public class TagDetailViewModel public constructor(
    context: Context,
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncTagById: TagSource,
    private val observeTagById: TagRepositorySource,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val getRelatedTagsByTagId: RelatedTagsSource,
    private val observeTagRelatedPlaylists: TagDetailRepositorySource,
    private val syncTagRelatedPlaylists: TagRelatedPlaylistsV2Source,
    private val syncMoreTagRelatedPlaylists: TagRelatedPlaylistsSource,
    private val playTagRelatedPlaylistsById: ArtistTrackPlayer2,
    private val toggleResumePause: PlaybackStart
) : ViewModel(), LifecycleAware, TagDetailView {

    /**
     * Resolved once at construction, so the Context is not kept; each tag name is later
     * substituted into this format to build the toolbar title.
     */
    private val tagNameFormat: String = context.getString(R.string.common_prefixed_tag_name)

    override val disposableObserver: LifecycleDisposables by disposables()

    /**
     * Stays null until setBundle is called; while it is null, each method that needs the tag id
     * returns early and does nothing.
     */
    private var bundle: TagDetailBundle? = null

    public val selectedTag: ObservableField<Tag> = ObservableField()

    public val relatedTags: ObservableField<List<Tag>> = ObservableField()

    public val playlists: ObservableField<TagRelatedPlaylists> = ObservableField()

    public val mediaPlayingState: ObservableField<MediaPlayingState> = ObservableField()

    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()

    public val navigationEvents: SingleLiveEvent<TagDetailNavigation> = SingleLiveEvent()

    public val pageEvents: SingleLiveEvent<TagDetailDialogEvent> = SingleLiveEvent()

    /**
     * Each loadMore call pushes a Unit here; onStart turns these signals into playlist page syncs
     * for the current tag.
     */
    private val loadMoreRequestProcessor: PublishProcessor<Unit> = PublishProcessor.create()

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // Without a tag id, neither related tags nor the initial playlist sync are requested.
        val ti: String = bundle?.tagId ?: return

        disposables.addAll(
            getRelatedTagsByTagId.loadRelatedTags(ti)
                .subscribe(
                    { relatedTags.set(it) },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )

        // This subscription is not added to the given disposables, unlike the related-tags stream
        // above.
        syncTagRelatedPlaylists.observeTagRelatedPlaylistsV2(ti).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe(
                    { mediaPlayingState.set(it) },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )

        disposables.addAll(
            observeMiniPlayerState()
                .subscribe(
                    { miniPlayerState.set(it) },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )

        // The player-state streams above still run without a bundle; only the tag-specific work
        // below needs the id.
        val ti: String = bundle?.tagId ?: return

        // The sync is left running on its own and is not tied to the screen's disposables
        syncTagById(ti)
            .subscribe(
                {},
                {
                    // A not-found API error means the tag no longer exists, so the screen shows
                    // the NotAvailable dialog instead of the generic error handling.
                    if (it is ApiException && it.isNotFound) {
                        navigateToNotAvailable()
                    } else {
                        errorHandlerViewModel.notifyError(it)
                    }
                }
            )
            .dontDispose()

        disposables.addAll(
            observeTagById.loadTag(ti)
                .subscribe(
                    { results ->
                        val tag: Tag? = results.firstOrNull()
                        // The query yields a list, and an empty result leaves the title, toolbar
                        // visibility and selected tag unchanged.
                        if (tag != null) {
                            // The toolbar is given its title before it is made visible, and the
                            // tag is published last.
                            val title: String = tagNameFormat.format(tag.name)
                            titleToolbarViewModel.setTitle(title)
                            titleToolbarViewModel.isVisible.set(true)
                            selectedTag.set(tag)
                        }
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )

        disposables.addAll(
            observeTagRelatedPlaylists.getTagRelatedPlaylists(ti)
                .subscribe(
                    {
                        // Only the first result is kept; an empty list stores null, and
                        // onCardClick then ignores card taps until data arrives.
                        playlists.set(it.firstOrNull())
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )

        // Only the latest load-more request is kept while a previous one is still syncing
        disposables.addAll(
            loadMoreRequestProcessor.onBackpressureLatest()
                .flatMapCompletable({
                    // Errors from a single page sync are reported and then turned into completion,
                    // so one failed page does not end the stream and later loadMore calls still
                    // work. With a concurrency of 1, three quick calls during a running sync lead
                    // to at most one extra sync, for the latest call.
                    syncMoreTagRelatedPlaylists.observeTagRelatedPlaylists(ti)
                        .doOnError { errorHandlerViewModel.notifyError(it) }
                        .onErrorComplete()
                }, false, 1)
                .subscribeWithHandler(errorHandlerViewModel)
        )
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Dispatched as a single event, so the dialog is shown once and is not replayed when an
     * observer re-attaches.
     */
    public fun navigateToNotAvailable() {
        val ti: String = bundle?.tagId ?: return

        pageEvents.dispatchValue(TagDetailDialogEvent.NotAvailable(ti))
    }

    /**
     * Must be called before onCreate and onStart; a later call does not restart the streams that
     * those callbacks skipped.
     */
    public fun setBundle(bundle: TagDetailBundle) {
        this.bundle = bundle
    }

    /**
     * Only the user id is used; the playlist id and position are ignored.
     */
    override fun onLanmerixClick(playlistid: String, position: Int, userId: String) {
        navigationEvents.dispatchValue(TagDetailNavigation.ToUserProfile(userId))
    }

    override fun onTagClick(tagId: String, tagName: String, position: Int) {
        navigationEvents.dispatchValue(TagDetailNavigation.ToTagDetail(tagId))
    }

    override fun onCardClick(
        playlistId: String,
        position: Int,
        imageRequest: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        // Both the tag id and loaded playlists are required; if either is missing the tap does
        // nothing.
        val ti: String = bundle?.tagId ?: return

        // Playlists must be loaded before one can be opened
        val ids: List<String> = playlists.get()?.playlists?.map { it.id } ?: return

        // This local value shadows the bundle field inside this method; it records the tag, the
        // tapped position and the playlist so playback from the detail screen keeps the
        // tag-related playlist context.
        val bundle: PlaybackUseCaseBundle.ForTagRelatedPlaylist = PlaybackUseCaseBundle.ForTagRelatedPlaylist(ti, position, playlistId)

        navigationEvents.dispatchValue(
            TagDetailNavigation.ToPlaylistDetail(
                playlistId = playlistId,
                mediaPlaylistType = MediaPlaylistType.TagRelatedPlaylist(tagId = ti),
                playbackUseCaseBundle = bundle,
                imageRequest = imageRequest,
                sharedElementViewRefs = sharedElementViewRefs
            )
        )
    }

    /**
     * This overload navigates by the deep link alone; the tag id is not used.
     */
    override fun onTagClick(tagId: String, deepLink: String) {
        navigationEvents.dispatchValue(TagDetailNavigation.ToDeepLink(deepLink))
    }

    override fun onSelectedTagClick() {
        // Tapping before the tag has loaded does nothing, because there is no name to prefill the
        // edit screen with.
        val name: String = selectedTag.get()?.name ?: return

        navigationEvents.dispatchValue(
            TagDetailNavigation.ToEditPlaylist(tagName = name)
        )
    }

    /**
     * Returns at once; the work happens in the pipeline set up in onStart, so calls made before
     * onStart are not buffered by this processor.
     */
    override fun loadMore() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    override fun onPlayPauseClick(
        playlistId: String,
        position: Int,
        state: PlayPauseButton.PlayState
    ) {
        val ti: String = bundle?.tagId ?: return

        // TO_PLAY starts playback of the tapped tag-related playlist at its position; every other
        // state toggles resume or pause of what is already playing.
        val p = when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> playTagRelatedPlaylistsById.playArtistTrack(ti, position, playlistId, null, null, null)

            else -> toggleResumePause()
        }

        // The playback call is not added to any lifecycle disposables.
        p.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onPlaybackAction(
        playlistId: String,
        position: Int,
        state: InViewDetector.ViewState
    ) {
    }
}
