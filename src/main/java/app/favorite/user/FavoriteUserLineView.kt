/*
 * Renders one favorite-user row through data binding. The constructor inflates the layout and
 * attaches a LineBindings model, and setListener hands the click listener to the binding. setParam
 * copies a LineParam into the model's observable fields and flushes the bindings. Rows for deleted
 * users are dimmed and grayed.
 */
package app.favorite.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.ui.binding.UserSortIndexBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import kotlin.jvm.JvmOverloads

class FavoriteUserLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = DataBindingUtil.inflate<UserSortIndexBinding>(LayoutInflater.from(context), R.layout.favorite_user_line_view, this, true)

    init {
        // setParam calls bind through a null-safe call, so it does nothing until this model is
        // set.
        binding.model = LineBindings(context)
    }

    fun setListener(listener: LineClickListener) {
        binding.setSortModel(listener)
    }

    fun setParam(param: LineParam) {
        binding.model?.bind(param)
        // Applies the changes now instead of on the next frame, so a recycled row does not briefly
        // show the previous user's values.
        binding.executePendingBindings()
    }

    /**
     * The color and icon fields hold resource ids, not resolved colors or drawables.
     */
    internal class LineBindings(private val context: Context) {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val imageAlpha = ObservableFloat(1f)
        val userNameText = DistinctStringLiveData()
        val playlistCountText = DistinctStringLiveData()
        val isOfficialFlag = ObservableBoolean()
        val nameColor = ObservableInt()
        val indexLabelColor = ObservableInt()
        val indexLabelText = DistinctStringLiveData()
        val showIndexLabel = ObservableBoolean()
        val officialIconRes = ObservableInt()

        internal fun bind(param: LineParam) {
            imageRequest.set(param.imageRequest)
            // A deleted user's image is drawn at 0.2 alpha, with gray_666 for the name and index
            // label and the gray official icon. Otherwise the image is opaque, the name white, the
            // label gray_aaa and the icon white.
            imageAlpha.set(if (param.isDeleted) 0.2f else 1.0f)
            userNameText.set(param.userName)
            playlistCountText.set(PluralText.playlistsCount.format(context, param.playlistCount, param.playlistCount))
            isOfficialFlag.set(param.isOfficial)
            if (param.isDeleted) {
                nameColor.set(fm.awa.common.R.color.gray_666)
                indexLabelColor.set(fm.awa.common.R.color.gray_666)
                officialIconRes.set(fm.awa.common.R.drawable.ic_official_gray_12)
            } else {
                nameColor.set(fm.awa.common.R.color.white)
                indexLabelColor.set(fm.awa.common.R.color.gray_aaa)
                officialIconRes.set(fm.awa.common.R.drawable.ic_official_white_12)
            }
            indexLabelText.set(param.indexLabel)
            showIndexLabel.set(param.showIndexLabel)
        }
    }

    interface LineClickListener {
        fun onClick()
    }

    /**
     * Lists the values a row shows, so FavoriteUserAdapter.Param can supply them without touching
     * the binding.
     */
    interface LineParam {
        val userName: String?
        val isOfficial: Boolean
        val isDeleted: Boolean
        val playlistCount: Int
        val indexLabel: String?
        val showIndexLabel: Boolean
        val imageRequest: EntityImageRequest?
    }
}
