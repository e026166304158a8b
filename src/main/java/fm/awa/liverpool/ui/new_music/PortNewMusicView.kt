/*
 * Hosts the new-music list: a two-column grid whose adapter, span sizes and decoration all come
 * from one NewMusicPage controller, with a header above it. Playlists, attentions, albums, playing
 * state and the item listener are forwarded to the controller. Header image, mini-player state and
 * image callback go into the data binding instead. Each scroll offset drives both the controller's
 * section tracking and an upward slide of the header, capped at 284dp.
 */
package fm.awa.liverpool.ui.new_music

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import androidx.databinding.DataBindingUtil

import app.ui.binding.HeaderRecyclerBinding
import app.ui.binding2.ImageCallback
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.ui.util.dpToPx
import app.ui.util.setOnScrollPositionListener
import app.newmusic.NewMusicItemListener
import app.newmusic.NewMusicPage
import app.album.detail.cache.AlbumDetailCache
import app.library.model2.MediaItem
import app.playlist.model.Playlist

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

import io.realm.RealmList

class PortNewMusicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Largest upward shift of the header, in pixels. Past this scroll distance the header stays at
     * this offset.
     */
    private val maxHeaderTranslation = context.dpToPx(284)

    private val controller = NewMusicPage(context)

    private val binding = (DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.new_music_view, this, true) as HeaderRecyclerBinding).apply {
        with(recyclerView.disableItemAnimations()) {
            // The grid has two spans per row, and controller.spanSizeLookup decides how many of
            // them each item takes.
            val glm = GridLayoutManager(context, 2)
            glm.spanSizeLookup = controller.spanSizeLookup
            layoutManager = glm
            addItemDecoration(controller.itemDecoration)
            adapter = controller.wrappedAdapter
            setHasFixedSize(true)

            // When the list asks for the next page, controller.release() is called. Both callback
            // arguments are ignored.
            addPagingListener(glm) { _, _ ->
                controller.release()
            }

            // Each reported vertical scroll offset goes to onScrollY.
            setOnScrollPositionListener(this@PortNewMusicView::onScrollY)
        }
    }

    fun setNewReleaseGenrePlaylists(genrePlaylists: RealmList<Playlist>?) {
        controller.updateGenrePlaylists(genrePlaylists)
    }

    fun setNewMusicAttentions(attentions: RealmList<MediaItem>?) {
        controller.updateAttentions(attentions)
    }

    fun setNewReleasePlaylists(newReleasePlaylists: RealmList<Playlist>?) {
        controller.updateNewReleasePlaylists(newReleasePlaylists)
    }

    fun setNewAlbums(newAlbums: RealmList<AlbumDetailCache>?) {
        controller.updateNewAlbums(newAlbums)
    }

    fun setHeaderImageRequest(imageRequest: EntityImageRequest?) {
        binding.entityImageRequest = imageRequest
    }

    fun getSharedViews(): List<View> {
        return binding.headerView.getSharedViews()
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        controller.updatePlayingState(state)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.miniPlayerState = state
    }

    fun setListener(listener: NewMusicItemListener?) {
        controller.setListener(listener)
    }

    fun setImageLoadListener(listener: ImageCallback?) {
        binding.headerState = listener
    }

    private fun onScrollY(scrollY: Int) {
        controller.onSectionScrolled(scrollY)
        // The header moves up by the scroll distance, but never past the cap. For example, scrollY
        // 100 gives translationY -100, while any scrollY above maxHeaderTranslation leaves it at
        // -maxHeaderTranslation.
        binding.headerView.translationY = -Math.min(scrollY.toFloat(), maxHeaderTranslation)
    }
}
