/*
 * Displays a user card with an image, a flag shown for official users, a name and a playlist
 * count. The view inflates its layout and gives the binding one State holder in init. setParam
 * copies a Param into that State and then forces the binding to apply it at once. Clicks go to
 * whatever Listener was handed to the binding.
 */
package fm.awa.liverpool.ui.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.ui.binding.UserCardViewBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class UserCardView : FrameLayout {

    private val binding: UserCardViewBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding = DataBindingUtil.inflate<UserCardViewBinding>(LayoutInflater.from(context), R.layout.user_card_view, this, true)
        binding.user = State(context)
    }

    interface Param {
        val userImageRequest: EntityImageRequest
        val isOfficial: Boolean
        val userName: String?
        val playlistsCount: Int
    }

    interface Listener {
        fun onClick()
    }

    fun setListener(listener: Listener?) {
        binding.listener = listener
    }

    fun setParam(param: Param) {
        // The safe call targets the State set in init. executePendingBindings then applies the new
        // values right away instead of on the next frame.
        binding.user?.bind(param)
        binding.executePendingBindings()
    }

    /**
     * Keeps the Context so that bind can format the plural playlist description.
     */
    class State(context: Context) {
        private val context: Context

        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val visible = ObservableBoolean()
        val title = DistinctStringLiveData()
        val description = DistinctStringLiveData()

        init {
            this.context = context
        }

        fun bind(param: Param) {
            imageRequest.set(param.userImageRequest)
            // The visible flag follows isOfficial alone.
            visible.set(param.isOfficial)
            title.set(param.userName)
            // playlistsCount is passed twice after the context, so 3 playlists gives
            // format(context, 3, 3).
            description.set(PluralText.countPlural.format(context,
                                                               param.playlistsCount,
                                                               param.playlistsCount))
        }
    }
}
