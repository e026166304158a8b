/*
 * A FrameLayout that inflates its data-binding layout, attaches a new ViewData as the binding's
 * listener, and lets callers push a playlist and mini-player state into it. setPlaylist hands the
 * playlist to whatever listener the binding holds, which fills the title, owner, thumbnail and
 * description holders, then executes pending bindings so the layout shows them at once.
 */
package fm.awa.liverpool.ui.playlist.description

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.artwork.ArtworkConfig
import app.playlist.model.Playlist
import app.ui.binding.PlaylistDescriptionBinding2
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.playlist.description.PlaylistDescriptionView
import app.ranking.userlist.UserNames

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortPlaylistDescriptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout becomes this view's child; the ViewData
     * created here is what setPlaylist later reaches through binding.listener.
     */
    private val binding: PlaylistDescriptionBinding2 = PlaylistDescriptionBinding2.inflate(
        LayoutInflater.from(context), this, true
    ).apply { setListener(ViewData(context)) }

    fun setListener(listener: PlaylistDescriptionView?) {
        binding.setViewData(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.playerState = state
    }

    fun setPlaylist(playlist: Playlist?) {
        // If the binding holds no listener, nothing is bound and the call only flushes pending
        // bindings.
        binding.listener?.bindPlaylist(playlist)
        binding.executePendingBindings()
    }

    class ViewData(private val context: Context) {
        private val imageLoader: ArtworkConfig = ArtworkConfig(context.applicationContext)
        val titleText: DistinctStringLiveData = DistinctStringLiveData()
        val ownerText: DistinctStringLiveData = DistinctStringLiveData()
        val thumbnailState: DistinctMutableLiveData<EntityImageRequest.ForPlaylist> = DistinctMutableLiveData()
        val descriptionText: DistinctStringLiveData = DistinctStringLiveData()

        fun bindPlaylist(playlist: Playlist?) {
            titleText.set(playlist?.title)
            ownerText.set(UserNames.getDetailUserName(playlist?.creator, context))
            // The thumbnail request is null when the playlist is null; otherwise it is built with
            // the image config made from the application context.
            thumbnailState.set(playlist?.let { EntityImageRequest.from(it, imageLoader) })

            val description = playlist?.description
            // A null, empty or whitespace-only description, for example "  ", shows the
            // playlist_description_empty string instead.
            descriptionText.set(
                if (description.isNullOrBlank()) {
                    context.getString(R.string.playlist_description_empty)
                } else {
                    description
                }
            )
        }
    }
}
