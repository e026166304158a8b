/*
 * A FrameLayout that inflates the search top layout with data binding and gives its RecyclerView
 * the layout manager, adapter and scroll-related objects owned by a SearchTopController. Every
 * public setter forwards its value into that controller's sections or headers. The one exception
 * is the mini-player state, which goes to the binding instead. The genre and mood setters also
 * work out their header's visibility from the list they receive.
 */
package fm.awa.liverpool.ui.search.top

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import extension.setupRecyclerView
import extension.setupRecyclerViewDecoration
import fm.awa.common.extension.orFalse
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.SearchTopViewBinding
import genre.Genre
import mood.Mood
import searchsection.SearchTopListener
import searchtop.SearchTopController

class SearchTopView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Must stay above binding because property initializers run in declaration order, and the
     * binding's apply block reads this controller's layout manager and adapter.
     */
    private val viewModel = SearchTopController(context)

    /**
     * With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout
     * rather than a detached view.
     */
    private val binding: SearchTopViewBinding = DataBindingUtil.inflate<SearchTopViewBinding>(
        LayoutInflater.from(context), R.layout.search_top_view, this, true
    ).apply {
        recyclerView.setupRecyclerView()
        recyclerView.setupRecyclerViewDecoration()
        recyclerView.layoutManager = viewModel.layoutManager
        recyclerView.adapter = viewModel.adapter
        recyclerView.i(viewModel.layoutManager.lazyLayoutState)
        recyclerView.i(viewModel.scrollListener)
        recyclerView.setHasFixedSize(true)
    }

    fun setAutoGalraTroEnabled(isEnabled: Boolean) {
        viewModel.playerSection.autoGalraTro = isEnabled
    }

    fun setGenres(genres: List<Genre>?) {
        // An empty list gives false here, so the genres header is hidden while the section still
        // receives that empty list.
        val isVisible = genres?.isNotEmpty().orFalse()
        viewModel.genresHeader.setVisible(isVisible)
        viewModel.genresSection.genres = genres
    }

    fun setListener(listener: SearchTopListener?) {
        // The same listener, or null, is handed to all five sections, so passing null clears every
        // one of them.
        viewModel.recentSection.listener = listener
        viewModel.playerSection.listener = listener
        viewModel.genresSection.listener = listener
        viewModel.moodsSection.listener = listener
        viewModel.headerSection.listener = listener
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.miniPlayerState = state
    }

    fun setMoods(moods: List<Mood>?) {
        val isVisible = moods?.isNotEmpty().orFalse()
        viewModel.moodsHeader.setVisible(isVisible)
        viewModel.moodsSection.moods = moods
    }

    fun setNetworkEnabled(isEnabled: Boolean) {
        viewModel.playerSection.networkEnabled = isEnabled
    }

    fun setVolume(volume: Float) {
        viewModel.playerSection.volume = volume
    }
}
