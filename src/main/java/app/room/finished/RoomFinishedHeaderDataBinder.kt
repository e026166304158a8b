/*
 * Supplies the header item of the finished-room list and decides whether its feedback link can be
 * tapped. onBindPropertyChanged rebuilds param from hasSurveyUrl, and bindView pushes that param
 * and a click listener into RoomFinishedHeaderView. The click listener exists only while
 * hasSurveyUrl is true and forwards taps to whichever HeaderClickListener is set when the tap
 * happens.
 */
package app.room.finished

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

// 配信終了ルーム再生画面上部のタイトルヘッダー領域を構築する
class RoomFinishedHeaderDataBinder : VisibleBinder<RoomFinishedHeaderView>(false) {

    private val layoutId = R.layout.room_finished_header_view

    var hasSurveyUrl by observeValue(false)

    override fun onBindPropertyChanged() {
        param = Param(hasSurveyUrl)
    }

    override fun getViewType(): Int = layoutId

    override fun createView(context: Context): RoomFinishedHeaderView {
        return RoomFinishedHeaderView(context)
    }

    override fun bindView(view: RoomFinishedHeaderView) {
        view.setParam(param)
        view.setListener(object : RoomFinishedHeaderView.HeaderListener {
            // takeIf yields null when hasSurveyUrl is false: false gives no click listener, true
            // gives one that calls onFeedbackClick; listener is read at click time, so a later
            // setListener still takes effect.
            override val clickListener: View.OnClickListener? =
                View.OnClickListener { listener?.onFeedbackClick() }.takeIf { hasSurveyUrl }
        })
    }

    /**
     * Changes are compared with the callback below, which treats two params with the same
     * hasSurveyUrl as the same item.
     */
    var param: Param? by diffProperty(null, Param.FACTORY.diffCallback())

    private var listener: HeaderClickListener? = null
    fun setListener(listener: HeaderClickListener?) {
        this.listener = listener
    }

    interface HeaderClickListener {
        fun onFeedbackClick()
    }

    data class Param(
        override val hasSurveyUrl: Boolean,
    ) : RoomFinishedHeaderView.HeaderParam {
        companion object FACTORY {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {
                // Param holds only one Boolean, so identity and contents both reduce to equality:
                // Param(true) matches Param(true) but not Param(false).
                override fun areItemsTheSame(
                    oldItem: Param,
                    newItem: Param,
                ) = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: Param,
                    newItem: Param,
                ) = oldItem == newItem
            }

            fun diffCallback(): DiffUtil.ItemCallback<Param> = DIFF_CALLBACK
        }
    }
}
