/*
 * Binds one see-all line, hidden at first, from resource ids fixed at construction. setListeners
 * only stores the click and in-view listeners. Each bindView passes the param, a click provider
 * and the in-view listener to the view, so listeners set after a bind only reach the view on the
 * next bind.
 */
package app.recycler.binder

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.inview.InViewDetector
import app.ui.adapter.SeeAllLineView
import fm.awa.liverpool.R
import fm.awa.common.R as CommonR

class SeeAllLineBinder(
    @StringRes
    buttonText: Int = CommonR.string.button_see_all,
    @ColorRes
    buttonTextColor: Int = CommonR.color.gray_aaa,
    @ColorRes
    backgroundColor: Int = CommonR.color.gray_1d1d1d
) : VisibleBinder<SeeAllLineView>(false) {

    private var clickListener: SeeAllListener? = null

    /**
     * Built once, so every bind passes the same resource ids.
     */
    val param: Param = Param(
        textRes = buttonText,
        colorRes = buttonTextColor,
        iconRes = backgroundColor
    )

    var inViewListener: InViewDetector.Listener? = null
        private set

    override fun bindView(view: SeeAllLineView) {
        view.setParam(param)
        view.setListener(object : SeeAllLineView.ClickListenerProvider {

            // Evaluated when the provider is created, so a null SeeAllListener yields a null
            // OnClickListener.
            override val clickListener: View.OnClickListener? =
                this@SeeAllLineBinder.clickListener?.let { listener -> View.OnClickListener { listener.onClick() } }
        })

        view.setInViewListener(inViewListener)
    }

    override fun onBindPropertyChanged() {
    }

    fun setListeners(
        clickListener: SeeAllListener?,
        inViewListener: InViewDetector.Listener? = null
    ) {
        this.clickListener = clickListener
        this.inViewListener = inViewListener
    }

    override fun getViewType(): Int {
        return R.layout.see_all_line_view
    }

    override fun createView(context: Context): SeeAllLineView {
        return SeeAllLineView(context)
    }

    interface SeeAllListener {
        fun onClick()
    }

    data class Param(
        @StringRes
        override val textRes: Int,
        @ColorRes
        override val colorRes: Int,
        @ColorRes
        override val iconRes: Int
    ) : SeeAllLineView.SeeAllParam
}
