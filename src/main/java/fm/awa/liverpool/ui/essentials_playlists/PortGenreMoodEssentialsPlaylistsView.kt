/*
 * Hosts a two-column RecyclerView driven by a PlaylistListController and passes each public
 * setter's value, null included, on to that controller or to the binding unchanged. The
 * constructor inflates the layout into this FrameLayout, and init then wires the list once, so the
 * setters can run in any order afterwards.
 */
package fm.awa.liverpool.ui.essentials_playlists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.genre.comment.model.FeedItem
import app.ui.binding.MiniPlayerRecyclerBinding5
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.essentials.playlists.PlaylistActionListener
import app.essentials.playlists.PlaylistListController
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

/**
 * ジャンル・ムードページでEssentialsプレイリストを表示するビュー
 */
class PortGenreMoodEssentialsPlaylistsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: MiniPlayerRecyclerBinding5 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.genre_mood_essentials_playlists_view,
        this,
        true
    )

    /**
     * Supplies the span lookup, the item decoration and the adapter that setupRecyclerView
     * installs, so it has to be initialized before the init block runs.
     */
    private val presenter = PlaylistListController(context)

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.disableItemAnimations()

        // Two spans per row; how many spans each item takes is left to the controller's
        // spanSizeLookup.
        val layoutManager = GridLayoutManager(binding.recyclerView.context, 2)
        layoutManager.spanSizeLookup = presenter.spanSizeLookup

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            addItemDecoration(presenter.itemDecoration)
            adapter = presenter.adapterWrapper
            setHasFixedSize(true)
            // The paging callback ignores both of its arguments and calls release on the
            // controller.
            addPagingListener(layoutManager) { _, _ ->
                presenter.release()
            }
        }
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }

    fun setId(id: GenreMoodEssentialsPlaylistsId?) {
        presenter.playPlaylistsFor(id)
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        presenter.updatePlayingState(state)
    }

    fun setEssentialsPlaylists(essentialsPlaylists: FeedItem?) {
        presenter.updateNowPlaying(essentialsPlaylists)
    }

    fun setListener(listener: PlaylistActionListener?) {
        presenter.setListener(listener)
    }
}
