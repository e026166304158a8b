/*
 * Frame around an inflated icon-and-text layout, with setters for a drawable resource, a string
 * resource or a plain string.
 */
package app.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.binding.ImageTextBinding
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R

class TextWithIconLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ImageTextBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_with_icon_line_view, this, true)

    fun setIcon(@DrawableRes resId: Int){
        // A resource id of 0 names no resource, so the call is skipped and the previous image
        // stays; setText(Int) does the same for text.
        if ( resId != 0 ) {
            binding.iconImageView.setImageResource(resId)
        }
    }

    fun setText(@StringRes resId: Int){
        if ( resId != 0 ) {
            binding.textView.setText(resId)
        }
    }

    fun setText(text: String?){
        // Unlike the resource overload, null is passed through here; TextView shows an empty
        // string for it.
        binding.textView.setText(text)
    }

}
