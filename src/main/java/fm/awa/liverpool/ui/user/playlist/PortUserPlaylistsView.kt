/*
 * Lists a user's playlists in a RecyclerView whose adapter belongs to a UserPlaylistsSection
 * controller. The public setters pass the profile, playlist data, playing state and listener
 * straight to that controller. When the paging listener fires, it calls controller.retry().
 */
package fm.awa.liverpool.ui.user.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.playlist.model.UserPlaylists
import f.a.e.i3.user.model.UserProfileEntity
import app.ui.binding.SharedViewPoolRecyclerBinding4
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.user.playlists.ui.UserPlaylistsSection
import app.user.playlists.ui.UserPlaylistsSectionListener
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.liverpool.R

class PortUserPlaylistsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before binding, so its adapter already exists when init wires up the RecyclerView.
     */
    private val controller = UserPlaylistsSection(context)
    private val binding = DataBindingUtil.inflate<SharedViewPoolRecyclerBinding4>(LayoutInflater.from(context), R.layout.user_playlists_view, this, true)

    init {
        binding.recyclerView.disableItemAnimations().apply {
            val layoutManager = LinearLayoutManager(context)
            setLayoutManager(layoutManager)
            adapter = controller.adapter
            // Tells the RecyclerView that adapter changes do not change its own size, so it can
            // skip a full relayout on those changes.
            setHasFixedSize(true)

            // Both arguments of the paging callback are ignored. The only action is the
            // controller's retry.
            addPagingListener(layoutManager) { _, _ ->
                controller.retry()
            }
        }
    }

    fun scrollToTop() {
        // Jumps to the first item without animation. Does nothing if no layout manager is set.
        binding.recyclerView.layoutManager?.scrollToPosition(0)
    }

    fun setListener(callback: UserPlaylistsSectionListener?) {
        controller.setListener(callback)
    }

    fun setUserProfile(userProfile: UserProfileEntity?) {
        controller.bindPlaylistCount(userProfile)
    }
    fun setUserPlaylists(userPlaylists: UserPlaylists?) {
        controller.bindPlaylist(userPlaylists)
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        controller.updatePlayingState(state)
    }
}
