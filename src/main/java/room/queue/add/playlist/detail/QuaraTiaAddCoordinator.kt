/*
 * Builds one list adapter for the playlist detail screen from a CompositeBinder that chains a
 * playlist presenter and a track presenter between two SpaceLineBinder entries. Both presenters
 * share one ArtworkConfig built from the context. Callers push state in through
 * setSelectedPlaylist, setListener and showAlert, and hand recyclerAdapter to the view.
 */
package room.queue.add.playlist.detail

import android.content.Context
import app.artwork.ArtworkConfig
import app.playlist.model.PlaylistDetail
import app.content.DownloadedContentChecker
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder
import app.myplaylist.sort.MyPlaylistItemAdapter
import app.room.queue.add.user.view.QuaraTiaAddTrackAdapter

class QuaraTiaAddCoordinator(context: Context) {
    private val contextProvider = ArtworkConfig(context)
    private val trackPresenter = MyPlaylistItemAdapter(contextProvider)
    private val myPlaylistPresenter = QuaraTiaAddTrackAdapter(contextProvider)
    /**
     * The order in this list is the order in which the binders are combined, so the two presenters
     * sit between the 8 and 16 spacers.
     */
    val recyclerAdapter: BinderAdapter = BinderAdapter(CompositeBinder(mutableListOf(
        SpaceLineBinder(8),
        trackPresenter,
        myPlaylistPresenter,
        SpaceLineBinder(16)
    )))

    fun showAlert(downloadedContentChecker: DownloadedContentChecker) {
        // Only myPlaylistPresenter gets the checker; trackPresenter never sees it.
        myPlaylistPresenter.downloadedContentChecker = downloadedContentChecker
    }

    /**
     * One listener serves both presenters, which is why QuaraTiaAddListener extends both adapter
     * interfaces.
     */
    fun setListener(listener: QuaraTiaAddListener) {
        trackPresenter.listener = listener
        myPlaylistPresenter.clickListener = listener
    }

    fun setSelectedPlaylist(playlist: PlaylistDetail?) {
        // listOfNotNull turns a null playlist into an empty list, clearing trackPresenter, while
        // the safe call passes null artworks to myPlaylistPresenter.
        trackPresenter.setItems(listOfNotNull(playlist))
        myPlaylistPresenter.setItems(playlist?.artworks)
    }
}
