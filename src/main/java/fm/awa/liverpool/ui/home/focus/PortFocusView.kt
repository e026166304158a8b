/*
 * Hosts a RecyclerView whose adapter and item decoration come from a FocusSection. Each content
 * setter is forwarded to that section so it can update its items. The mini player state is the
 * exception: it goes to the data binding of the inflated layout instead. Scroll requests ask the
 * section for a position and smooth scroll the list to it.
 */
package fm.awa.liverpool.ui.home.focus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.library.model2.ContentState
import app.library.model2.MediaItem
import app.playlist.model.Playlist
import app.ui.binding.PlayerStateRecyclerBinding
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.ui.media.card.CardCallbacks
import app.ui.media.card.FocusSection

import androidx.databinding.DataBindingUtil

import io.realm.RealmList

import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.layout_manager.ScrollToStartLayoutManager

class PortFocusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PlayerStateRecyclerBinding
    private val focusController: FocusSection = FocusSection(context)

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.focus_view, this, true)

        binding.recyclerView.disableItemAnimations().apply {
            // The same layout manager instance is also handed to the paging listener below, so
            // both refer to this one object.
            val scrollToStartLayoutManager = ScrollToStartLayoutManager(context)
            layoutManager = scrollToStartLayoutManager
            adapter = focusController.adapter
            addItemDecoration(focusController.decoration)
            // Tells the RecyclerView that its own size does not depend on the adapter contents, so
            // item changes do not force it to lay itself out again.
            setHasFixedSize(true)

            // Both callback arguments are ignored; each paging callback only calls release on the
            // section.
            addPagingListener(scrollToStartLayoutManager) { totalItemCount, lastVisibleItem ->
                focusController.release()
            }
        }
    }

    fun showFocus() {
        // Passes the section's total item count as the target position.
        binding.recyclerView.smoothScrollToPosition(focusController.getTotalItemCount())
    }

    fun showFocusForPackage(packageId: String) {
        binding.recyclerView.smoothScrollToPosition(focusController.getPositionForPackage(packageId))
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        focusController.updatePlayingState(state)
    }

    fun setEssentialsPlaylists(playlists: RealmList<Playlist>?) {
        focusController.updateEssentialsPlaylists(playlists)
    }

    fun setFocusContent(content: ContentState?) {
        focusController.updateFocusContent(content)
    }

    fun setHeroContent(content: MediaItem?) {
        focusController.updateCaptions(content)
    }

    fun setListener(listener: CardCallbacks?) {
        focusController.setListener(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }

    fun setShowSubscriptionAppeal(show: Boolean) {
        focusController.setVisible(show)
    }
}
