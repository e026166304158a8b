/*
 * A single ranked-user row built with data binding. At construction it inflates
 * ranked_user_line_view into itself and gives the binding one RankedUserLineViewModel. setParam
 * copies a RankedUserLineParams into that model's observable fields and flushes the binding, so
 * the row shows the new values at once. setListener hands the row's click listener to the binding.
 */
package app.ranking.userlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.UserArrowBinding
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.ranking.dto.Arrow
import fm.awa.liverpool.R

class RankedUserLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The data a row needs. RankedUserAdapter2.Param implements it, and bind reads every field on
     * each call.
     */
    interface RankedUserLineParams {
        val rankOrder: Int
        val arrow: Arrow?
        val userName: String?
        val playlistsCount: Int
        val subMessage: String?
        val isFavorite: Boolean
        val isOfficial: Boolean
        val userImageRequest: EntityImageRequest
    }

    interface LineClickListener {
        fun onClick()
    }

    fun setListener(listener: LineClickListener?) {
        binding.listener = listener
    }

    fun setParam(param: RankedUserLineParams) {
        // viewData is set once when the binding is created, so bind updates that same model.
        // executePendingBindings then applies the changes right away instead of on the next frame,
        // which matters when rows are rebound while scrolling.
        binding.viewData?.bind(param)
        binding.executePendingBindings()
    }

    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
     */
    private val binding: UserArrowBinding = DataBindingUtil.inflate<UserArrowBinding>(LayoutInflater.from(context), R.layout.ranked_user_line_view, this, true).apply {
        viewData = RankedUserLineViewModel(context)
    }

    class RankedUserLineViewModel(private val context: Context) {
        val rankText = DistinctStringLiveData()
        val arrowObservable = ObservableField<Arrow>()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val userNameText = DistinctStringLiveData()
        val playlistsText = DistinctStringLiveData()
        val favoriteFlag = ObservableBoolean()
        val subMessageText = DistinctStringLiveData()
        val officialFlag = ObservableBoolean()

        /**
         * Each call overwrites every field, so nothing from an earlier row carries over when the
         * view is reused.
         */
        fun bind(param: RankedUserLineParams) {
            rankText.set(param.rankOrder.toString())
            arrowObservable.set(param.arrow)
            imageRequest.set(param.userImageRequest)
            userNameText.set(param.userName)
            // The text is formatted by PluralText from the count, which is passed for both of its
            // numeric arguments. For example, a count of 0 still produces text and is not left
            // blank.
            playlistsText.set(PluralText.playlistsCount.format(context, param.playlistsCount, param.playlistsCount))
            favoriteFlag.set(param.isFavorite)
            subMessageText.set(param.subMessage)
            officialFlag.set(param.isOfficial)
        }
    }

}
