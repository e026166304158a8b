/*
 * Holds the state of the tag-detail screen: the tag id, a localized title and the playlist list
 * the layout binds to. On lifecycle create it subscribes once to the V2 source's stream for the
 * tag. On start it observes stored TagRelatedPlaylists for the tag and pushes the playlists of the
 * first result into playlists. It also runs load-more requests one at a time. As a
 * TagDetailListener, dismiss queues a load-more and a selection becomes a navigation event for the
 * fragment. Both hooks depend on bindTagBundle having run first.
 */
package f.a.g.p.r.playlist.edit.tagdetail

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.player.trackline.EditPlaylistAddViewModel
import app.feedback.FeedbackViewModel
import app.playlist.source.TagRelatedPlaylistsSource
import app.playlist.source.TagRelatedPlaylistsV2Source
import app.playlist.source2.TagRelatedPlaylistsSource as TagRelatedPlaylistsObserver
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.playlist.model.Playlist
import app.playlist.model.TagRelatedPlaylists
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.liverpool.ui.edit_playlist.add.tag.detail.EditPlaylistAddFromTagDetailBundle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.realm.RealmResults
import io.realm.RealmList
import javax.inject.Inject

class EditPlaylistAddFromTagDetailViewModel @Inject constructor(
    val editPlaylistAddViewModel: EditPlaylistAddViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val observeTagRelatedPlaylists: TagRelatedPlaylistsObserver,
    private val syncTagRelatedPlaylists: TagRelatedPlaylistsV2Source,
    private val syncMoreTagRelatedPlaylists: TagRelatedPlaylistsSource
) : ViewModel(), LifecycleAware, TagDetailListener {

    val titleSubject = DistinctStringLiveData()

    /**
     * Read by onCreate and onStart; while it is null, both hooks return without subscribing.
     */
    private val tagIdSubject = DistinctStringLiveData()

    val playlists = ObservableField<RealmList<Playlist>>()

    /**
     * A PublishProcessor keeps nothing, so a request sent before onStart subscribes is dropped.
     */
    private val loadMoreRequestProcessor: PublishProcessor<Unit> = PublishProcessor.create()

    override val disposableObserver: LifecycleDisposable by disposables()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        val tagId = tagIdSubject.get() ?: return

        // Errors are only logged with Timber, and they end this subscription.
        disposables.addAll(
            observeTagRelatedPlaylists.getTagRelatedPlaylists(tagId)
                .subscribe(::onPlaylistsUpdated, timber.log.Timber::d)
        )
        disposables.addAll(
            loadMoreRequestProcessor
                .onBackpressureLatest()
                .flatMapCompletable({
                    // Errors are logged and turned into completion, so one failed load does not
                    // end the request stream.
                    Completable.wrap(createLoadMoreCompletable(tagId))
                        .doOnError { timber.log.Timber.d(it) }
                        .onErrorComplete()
                }, false, 1)
                .subscribeWithoutError()
        )
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        val tagId = tagIdSubject.get() ?: return

        syncTagRelatedPlaylists.observeTagRelatedPlaylistsV2(tagId).subscribeWithoutError()
    }

    override fun dismiss() {
        // Queues a load-more request for the subscription set up in onStart.
        loadMoreRequestProcessor.onNext(Unit)
    }

    override fun onPlaylistSelected(playlistId: String) {
        navigationEvents.dispatchValue(EditPlaylistAddFromTagDetailNavigation.TrackClickBridge(playlistId))
    }

    fun bindTagBundle(context: Context, bundle: EditPlaylistAddFromTagDetailBundle) {
        tagIdSubject.set(bundle.tagId)
        // The title is a string resource with the tag name filled in.
        titleSubject.set(context.getString(R.string.edit_playlist_prefixed_tag_name, bundle.tagName))
    }

    private fun onPlaylistsUpdated(results: RealmResults<TagRelatedPlaylists>) {
        // Only the first stored result is used. An empty result sets playlists to null.
        val resultPlaylists = results.firstOrNull()
        playlists.set(resultPlaylists?.playlists)
    }

    /**
     * Called once per request, so each load-more gets its own source from the tag id.
     */
    private fun createLoadMoreCompletable(tagId: String): CompletableSource =
        syncMoreTagRelatedPlaylists.observeTagRelatedPlaylists(tagId)

    val navigationEvents = SingleLiveEvent<EditPlaylistAddFromTagDetailNavigation>()

    val dialogEvents = SingleLiveEvent<EditPlaylistAddFromTagDetailDialogEvent>()
}
