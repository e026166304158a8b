/*
 * Draws one tag chip. It inflates tag_view through data binding, attaches a TagViewModel, and
 * limits the text width to the window width minus twice margin_8. setParam sends a TagParam into
 * the view model's observable fields, which the layout reads. setListener passes the click
 * listener to the binding. TagType pairs a background drawable with a text color resource.
 */
package app.tag.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.events.DistinctStringLiveData
import app.ui.binding.TextOnlyBinding
import app.ui.util.dpToPx
import app.ui.util.getWindowWidth
import fm.awa.liverpool.R

class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TextOnlyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tag_view, this, true)

    fun setListener(listener: TagClickListener?) {
        binding.setListener(listener)
    }

    interface TagClickListener {

        fun onClick()
    }

    /**
     * viewData is set in init, so the safe call only matters if the binding's data is later
     * cleared.
     */
    fun setParam(param: TagParam) {
        binding.viewData?.update(param)
    }

    init {
        // The width limit is computed once, when the view is built, so a later change in window
        // width does not update it.
        binding.viewData = TagViewModel(context)
        // Keep the tag within the window width minus the side margins
        binding.textView.maxWidth =
            context.getWindowWidth() - (context.resources.getDimension(R.dimen.margin_8).toInt() * 2)
    }

    interface TagParam {

        sealed class TagType(
            @DrawableRes val drawableRes: Int,
            @ColorRes val colorRes: Int
        ) {
            /**
             * Each object pairs a rounded, stroked, transparent background selector with a
             * matching text color resource id.
             */
            object TagTypeWhite : TagType(
                fm.awa.common.R.drawable.selector__corner_20dp__background_transparent__stroke_1dp_white,
                fm.awa.common.R.color.white
            )

            object TagTypeWhiteOpa60 : TagType(
                fm.awa.common.R.drawable.selector__corner_20dp__background_transparent__stroke_1dp_white_opa60,
                fm.awa.common.R.color.white_opa60
            )
        }

        fun getId(): String

        fun getTitle(): String?

        fun getMarginDp(): Int

        fun getType(): TagType
    }

    class TagViewModel(private val context: Context) {

        val title = DistinctStringLiveData()

        val marginPx = ObservableInt()

        val textColor = ObservableInt()

        val backgroundRes = ObservableInt()

        /**
         * Title, margin, color and background are all set from one param. The margin is converted
         * from dp to pixels and cut to an integer.
         */
        fun update(param: TagParam) {
            title.set(context.getString(fm.awa.common.R.string.common_prefixed_tag_name, param.getTitle()))
            marginPx.set(context.dpToPx(param.getMarginDp()).toInt())
            // Color and background are stored as resource ids, not resolved values, so the layout
            // has to resolve them.
            textColor.set(param.getType().colorRes)
            backgroundRes.set(param.getType().drawableRes)
        }
    }
}
