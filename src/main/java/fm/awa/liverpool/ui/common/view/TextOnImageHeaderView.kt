/*
 * A header that shows a title over a background image and also exposes image views for shared
 * element transitions. Construction reads the title from XML and names the shared views.
 * loadImages then sends one image request to two views. getSharedViews is the single list of views
 * for the init step and for any caller building a transition.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.PlayerControlsBindingBase
import app.ui.binding2.ImageCallback
import app.ui.binding2.loadImageRequest
import app.ui.util.setRandomTransitionName
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import kotlin.jvm.JvmOverloads

class TextOnImageHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = DataBindingUtil.inflate<PlayerControlsBindingBase>(LayoutInflater.from(context), R.layout.text_on_image_header_view, this, true)

    init {
        // Without XML attributes no title is read and the text stays as the layout left it.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.TextOnImageHeaderView)
            setTitle(a.getString(0))
            a.recycle()
        }
        // Runs during construction, so the shared views are named before any caller can read them
        // from getSharedViews.
        getSharedViews().forEach(View::setRandomTransitionName)
    }

    /**
     * The same request goes to both views. Only the shared-element view gets the listener, so the
     * callback reflects that view's load and not the background's.
     */
    fun loadImages(imageRequest: EntityImageRequest?, listener: ImageCallback? = null) {
        binding.backgroundImageView.loadImageRequest(imageRequest, 0, 0, null, null)
        binding.sharedElementImageView.loadImageRequest(imageRequest, 0, 0, null, listener)
    }

    fun getSharedViews(): List<View> = listOf(binding.sharedElementImageView, binding.sharedElementDummyView)

    fun setTitle(title: String?) {
        binding.titleText.text = title
    }
}
