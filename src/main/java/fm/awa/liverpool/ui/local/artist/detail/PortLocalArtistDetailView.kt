/*
 * Hosts a local artist's album list by inflating a data-bound layout and wiring its RecyclerView
 * to a LocalArtistListBuilder's adapter. Playing state and listener go to the builder, and the
 * listener also becomes the layout's view model. setViewData ignores null, hands the albums to the
 * builder and then picks a loading, filter-result or loaded mode. Unlike the sibling list views,
 * it never forces a full adapter rebind.
 */
package fm.awa.liverpool.ui.local.artist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ViewPoolBinding2
import app.ui.util.disableItemAnimations
import app.localartist.ui.list.LocalArtistAlbumListState
import app.localartist.ui.list.LocalArtistAlbumsListener
import app.localartist.ui.list.LocalArtistListBuilder
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortLocalArtistDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val localArtistDetailController = LocalArtistListBuilder(context)
    val localArtistDetailBinding =
        DataBindingUtil.inflate<ViewPoolBinding2>(
            LayoutInflater.from(context),
            R.layout.local_artist_detail_view,
            this,
            true
        )

    init {
        localArtistDetailBinding.recyclerView
            .disableItemAnimations()
            .apply {
                layoutManager = LinearLayoutManager(context)
                adapter = localArtistDetailController.adapter
                setHasFixedSize(true)
            }
    }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        localArtistDetailController.onPlayingStateChanged(mediaPlayingState)
    }

    fun setListener(listener: LocalArtistAlbumsListener?) {
        localArtistDetailController.bindListener(listener)
        // The listener doubles as the layout's view model, so bound views call it directly.
        localArtistDetailBinding.setViewModel(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        localArtistDetailBinding.setMiniPlayerState(state)

    }

    fun setViewData(viewData: LocalArtistAlbumListState?) {
        if (viewData == null)
            return

        // The albums are set before the mode is chosen, so each mode applies to the current list.
        localArtistDetailController.setArtists(viewData.albums)

        // The unfiltered-empty case is checked first and shows loading. Filtered-empty is reached
        // only when that check fails.
        if (viewData.isEmptyUnfiltered()) {
            localArtistDetailController.showLoadingState()
        } else if (viewData.isEmptyFiltered()) {
            localArtistDetailController.showFilterResult(viewData.filter)
        } else {
            localArtistDetailController.showLoadedState()
        }
    }
}
