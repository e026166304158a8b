/*
 * Hosts a vertical list of playlists above a mini player area, both driven by one data binding.
 * The view inflates its layout into itself and gives the RecyclerView's adapter and spacing
 * decoration to a TrackPlaylistsController. The setters for playlists, playing state, track id and
 * listener all forward their values to that controller. The mini player state, and the visible
 * flag set by setPlaylists, go straight to the binding.
 */
package fm.awa.liverpool.ui.track.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BaseMiniPlayerBinding
import app.ui.paging.EndlessScrollListener
import app.ui.util.disableItemAnimations
import app.ui.track.playlists.TrackPlaylistsController
import app.ui.track.playlists.TrackPlaylistsListener
import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.playlist.model.Playlist
import fm.awa.liverpool.R
import io.realm.RealmList

class PortTrackPlaylistsView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * This is declared above the init block so it already exists when init wires the adapter and
     * decoration. Kotlin runs property initializers and init blocks in source order, so moving it
     * below init would leave it unset there.
     */
    private val presenter: TrackPlaylistsController = TrackPlaylistsController(context)

    private val binding: BaseMiniPlayerBinding

    init {
        val layoutInflater = LayoutInflater.from(context)

        // Passing true for attach puts the inflated layout inside this FrameLayout, so no further
        // addView is needed.
        binding = DataBindingUtil.inflate<BaseMiniPlayerBinding>(layoutInflater, R.layout.track_playlists_view, this, true)

        with(binding.recyclerView.disableItemAnimations()) {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = presenter.eventDispatcher

            addItemDecoration(presenter.spacingDecoration)

            // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size,
            // so it can skip a full relayout on updates.
            setHasFixedSize(true)

            // When the endless scroll listener asks for the next page, only the controller's
            // clearListener is called. The page number and item count go unused.
            addOnScrollListener(object: EndlessScrollListener(linearLayoutManager) {
                override fun loadNextPage(currentPage: Int, totalItemCount: Int) {
                    presenter.clearListener()
                }
            })
        }
    }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        presenter.updatePlayingState(mediaPlayingState)
    }

    fun setListener(listener: TrackPlaylistsListener?) {
        presenter.setListener(listener)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.setMiniPlayerState(miniPlayerState)
    }

    fun setPlaylists(playlists: RealmList<Playlist>?) {
        presenter.setPlaylistSource(playlists)
        // The visible flag gets the result of isEmpty, with a null list handled by orFalse. An
        // empty list sets it to true and a non-empty list sets it to false.
        binding.setVisible(playlists?.isEmpty().orFalse())
    }

    fun setTrackId(trackId: String?) {
        presenter.setTrackAppearedPlaylist(trackId)
    }
}
