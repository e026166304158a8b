/*
 * Shows a list of tags as a left-aligned row of chips that wraps onto new lines, with one TagView
 * per tag param. setParam clears the row and rebuilds it, and each chip's click is passed on as
 * the tag's id and title. setListener stores the group listener and also hands it to the in-view
 * detector, so one object gets both clicks and view-state callbacks. The detector is told when the
 * view attaches and detaches.
 */
package app.tag.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import app.inview.InViewDetector
import app.inview.inViewDetector

class TagFlowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    interface TagGroupParam {

        fun getTagParams(): List<TagView.TagParam>
    }

    private var groupListener: TagGroupListener? = null

    private val loggable: InViewDetector by inViewDetector()

    interface TagGroupListener : InViewDetector.Listener {

        fun onTagClick(tagId: String, tagName: String)
    }

    fun setListener(listener: TagGroupListener?) {
        groupListener = listener
        loggable.setListener(listener)
    }

    /**
     * Children are removed before the null check, so a null param leaves the row empty. Otherwise
     * each tag param becomes one wrap-content TagView.
     */
    fun setParam(param: TagGroupParam?) {
        removeAllViews()
        val tagParams = param ?: return
        tagParams.getTagParams().forEach { tagParam ->
            addView(TagView(context).also { view ->
                view.setParam(tagParam)
                view.setListener(object : TagView.TagClickListener {
                    override fun onClick() {
                        // groupListener is read when the click happens, so a listener set after
                        // setParam still gets clicks. A null title is sent as an empty string.
                        groupListener?.onTagClick(tagParam.getId(), tagParam.getTitle() ?: "")
                    }
                })
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    init {
        flexWrap = FlexWrap.WRAP
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.FLEX_START
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    /**
     * The detector is told before super runs here, the reverse of the order in onAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }
}
