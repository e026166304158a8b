/*
 * Shows an album's detail as a vertical list whose adapter belongs to a component the view creates
 * for itself. Album data and appeared-playlist data arrive through separate setters and reach that
 * component, so what the list displays depends on it rather than on this view.
 */
package fm.awa.liverpool.ui.room.queue.add.album.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.ui.binding.RecyclerViewBinding
import app.ui.util.disableItemAnimations
import app.favorite.album.list.QuaraTiaAddCallbacks
import app.favorite.album.list.QuaraTiaAddComponent
import fm.awa.liverpool.R

/**
 * Owns its QuaraTiaAddComponent; every setter forwards to it unchanged, nulls included.
 */
class PortQuaraTiaAddAlbumDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before binding so the component already exists when init reads its binderAdapter,
     * because property initialisers and init blocks run in declaration order.
     */
    private val controller: QuaraTiaAddComponent = QuaraTiaAddComponent(context)
    private val binding: RecyclerViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.room_queue_add_album_detail_view, this, true
    )

    /**
     * Item animations are turned off and a LinearLayoutManager is set before the adapter is
     * attached, so the list is laid out vertically from its first bind.
     */
    init {
        binding.list.disableItemAnimations()
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = controller.binderAdapter
    }

    fun setListener(listener: QuaraTiaAddCallbacks?) {
        controller.setCallbacks(listener)
    }

    fun setAlbum(album: AlbumDetailCache?) {
        controller.setAlbum(album)
    }

    /**
     * Despite its name, the parameter carries an AlbumAppearedPlaylistsCache, and it goes to
     * setPlaylists rather than to setAlbum.
     */
    fun setAlbumDetail(albumDetail: AlbumAppearedPlaylistsCache?) {
        controller.setPlaylists(albumDetail)
    }
}
