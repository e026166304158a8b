/*
 * Wraps the pick_photo_view layout in a ConstraintLayout. The binding is inflated and attached
 * once, at construction. The two setters then pass a pick-source callback and a resolved title
 * into the binding's variables.
 */
package fm.awa.liverpool.ui.photo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.PlaylistThumbBinding
import app.photo.pick.PickSourceCallback
import fm.awa.liverpool.R
import fm.awa.liverpool.util.StringResource

class PortPickPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PlaylistThumbBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pick_photo_view, this, true)

    fun setListener(listener: PickSourceCallback?) {
        binding.viewData = listener
    }

    fun setTitle(title: StringResource?) {
        // A null resource clears the title; otherwise it is resolved against this view's context.
        binding.title = title?.resolve(context)
    }
}
