/*
 * Wraps a large playlist card in a container that also shows the creator's image, name, official
 * flag and playlist count. The layout is inflated and attached once at construction, with a fresh
 * CardState as its view data. setParam then pushes the same param both into that state and into
 * the inner mCard, and setListener hands the listener to the binding as its presenter.
 */
package app.playlist.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.PlaylistLargeCardBinding
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardView

class PlaylistCardView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface CardParam : PlaylistLargeCardView.Param {
        val userName: String?

        val isOfficial: Boolean

        val userImageRequest: EntityImageRequest?

        val playlistsCount: Int
    }

    interface CardListener : PlaylistLargeCardView.Listener {
        fun onTransitionEnd()
    }

    /**
     * Holds the creator fields that the layout reads. bind overwrites all four from one param, so
     * a recycled card carries no creator data over from its previous param.
     */
    class CardState(private val context: Context) {

        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()

        val officialState = ObservableBoolean()

        val userNameText = DistinctStringLiveData()

        val playlistsCountText = DistinctStringLiveData()

        /**
         * The playlist count is formatted into text here, with the context that was captured at
         * construction.
         */
        fun bind(param: CardParam) {
            imageRequest.set(param.userImageRequest)
            officialState.set(param.isOfficial)
            userNameText.set(param.userName)
            playlistsCountText.set(PluralText.playlistsCount.format(context, param.playlistsCount, param.playlistsCount))
        }

    }

    private val binding: PlaylistLargeCardBinding =
        DataBindingUtil.inflate<PlaylistLargeCardBinding>(
            LayoutInflater.from(context),
            R.layout.playlist_with_lanmerix_large_card_view,
            this,
            true
        ).also { it.viewData = CardState(context) }

    fun setListener(listener: CardListener?) {
        binding.setPresenter(listener)
    }

    fun setParam(param: CardParam) {
        binding.viewData?.bind(param)
        binding.mCard.setParam(param)
    }
}
