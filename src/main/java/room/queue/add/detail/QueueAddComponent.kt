/*
 * Assembles a list adapter for the playlist detail screen from four binders in a fixed order: a
 * spacer, the playlist presenter, the track adapter and another spacer. Callers push the playlist,
 * the listener and the downloaded-content checker into the two middle binders through this class.
 */
package room.queue.add.detail

import android.content.Context
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.playlist.model.Playlist
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.room.queue.add.user.view.QuaraTiaAddTrackAdapter
import app.ui.pager.BinderAdapter
import room.queue.add.playlist.AddPlaylistPresenter

class QueueAddComponent(context: Context) {

    private val appContext = ArtworkConfig(context)
    private val toolbarViewModel = AddPlaylistPresenter(context, appContext)
    private val addViewModel = QuaraTiaAddTrackAdapter(appContext)
    val adapter = BinderAdapter(
        CompositeBinder(
            ArrayList<ItemBinder2>().apply {
                add(SpaceLineBinder(8))
                add(toolbarViewModel)
                add(addViewModel)
                add(SpaceLineBinder(16))
            }
        )
    )

    /**
     * Hands the checker to the track adapter only; the playlist presenter never receives it.
     */
    fun handleEvent(checker: DownloadedContentChecker) {
        addViewModel.downloadedContentChecker = checker
    }

    /**
     * One listener serves both binders, which is why QueueAddListener combines both action
     * interfaces.
     */
    fun setListener(listener: QueueAddListener) {
        toolbarViewModel.listener = listener
        addViewModel.clickListener = listener
    }

    /**
     * A null playlist passes null to both binders; otherwise the presenter gets a one-item list
     * and the track adapter gets the playlist's artworks.
     */
    fun bindItem(playlist: Playlist?) {
        toolbarViewModel.setItems(playlist?.let { listOf(it) })
        addViewModel.setItems(playlist?.artworks)
    }
}
