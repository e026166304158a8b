package f.a.g.p.r.playlist.edit.tagdetail

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.ui.lifecycle.LifecycleAware
import app.main.client.ui.common.LifecycleDisposable
import app.main.client.ui.common.disposables
import app.main.client.ui.editplaylist.playlist.EditPlaylistAddViewModel
import app.feedback.FeedbackViewModel
import app.main.client.usecase.tag.command.TagRelatedPlaylistsSource
import app.playlist.source.TagRelatedPlaylistsV2Source
import app.main.client.usecase.tag.query.TagRelatedPlaylistsObserver
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.playlist.model.Playlist
import app.playlist.model.TagRelatedPlaylists
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.liverpool.ui.edit_playlist.add.tag.detail.EditPlaylistAddFromTagDetailBundle
import g.a.u.b.g_2
import g.a.u.c.b_2
import g.a.u.k.c_2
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

    private val tagIdSubject = DistinctStringLiveData()

    val playlists = ObservableField<RealmList<Playlist>>()

    private val loadMoreRequestProcessor: c_2<Unit> = c_2.i1()

    override val disposableObserver: LifecycleDisposable by disposables()

    override fun onStart(disposables: b_2) {
        super.onStart(disposables)
        // With no bound tag ID nothing is subscribed, so bindTagBundle has to run before start.
        val tagId = tagIdSubject.value ?: return

        disposables.b(
            observeTagRelatedPlaylists(tagId)
                .T0(::onPlaylistsUpdated, q.a.a::d)
        )
        // Requests pushed by dismiss become syncs of more related playlists for this tag.
        disposables.b(
            loadMoreRequestProcessor
                .C0()
                .a0 { createLoadMoreCompletable(tagId) }
                .subscribeWithoutError()
        )
    }

    override fun onCreate(disposables: b_2) {
        super.onCreate(disposables)
        val tagId = tagIdSubject.value ?: return

        // The first sync runs once on create; its results reach the screen through the observer
        // subscribed in onStart.
        syncTagRelatedPlaylists(tagId).subscribeWithoutError()
    }

    override fun dismiss() {
        // Pushes a load-more request, which the subscription made in onStart handles.
        loadMoreRequestProcessor.c(Unit)
    }

    override fun onPlaylistSelected(playlistId: String) {
        navigationEvents.dispatchValue(EditPlaylistAddFromTagDetailNavigation.TrackClickBridge(playlistId))
    }

    fun bindTagBundle(context: Context, bundle: EditPlaylistAddFromTagDetailBundle) {
        tagIdSubject.value = bundle.tagId
        // The title is the tag name put into the prefixed string resource.
        titleSubject.value = context.getString(R.string.edit_playlist_prefixed_tag_name, bundle.tagName)
    }

    private fun onPlaylistsUpdated(results: RealmResults<TagRelatedPlaylists>) {
        // Only the first result is used; with none, playlists is set to null.
        val resultPlaylists = results.firstOrNull()
        playlists.set(resultPlaylists?.playlists)
    }

    private fun createLoadMoreCompletable(tagId: String): g_2 =
        syncMoreTagRelatedPlaylists(tagId)

    val navigationEvents = SingleLiveEvent<EditPlaylistAddFromTagDetailNavigation>()

    val dialogEvents = SingleLiveEvent<EditPlaylistAddFromTagDetailDialogEvent>()
}
