/*
 * Shows one line of message text, underlined across its whole length, with a click listener and
 * padding supplied from outside. ViewData is set as the binding's viewModel at construction and
 * turns a MessageTextSource into the displayed text using the view's Context.
 */
package fm.awa.liverpool.ui.common.data_binder

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import app.ui.binding.NavigatableMessageLineViewBinding
import app.ui.transition.Padding
import fm.awa.liverpool.util.StringResource

class NavigatableMessageLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: NavigatableMessageLineViewBinding

    init {
        binding = NavigatableMessageLineViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
            setViewModel(ViewData(context))
        }
    }

    /**
     * The provider is handed to the binding unchanged; unlike setParam, this does not force
     * pending bindings.
     */
    fun setListener(listener: ClickListenerProvider?) {
        binding.setActions(listener)
    }

    fun setPadding(padding: Padding?) {
        // A null padding sets all four sides to 0 rather than keeping the current padding.
        binding.root.setPadding(padding?.left ?: 0, padding?.top ?: 0, padding?.right ?: 0, padding?.bottom ?: 0)
    }

    fun setParam(param: MessageTextSource?) {
        binding.viewModel?.bindParam(param)
        binding.executePendingBindings()
    }

    interface MessageTextSource {
        val message: StringResource?
    }

    interface ClickListenerProvider {
        val clickListener: View.OnClickListener
    }

    class ViewData(
        private val context: Context
    ) {
        val text = ObservableField<CharSequence>()

        /**
         * A null param, null message or null resolved text all set the text to null. Otherwise,
         * e.g. a resolved "Go" gets one UnderlineSpan over 0 to 2, exclusive at both ends so text
         * inserted at either edge would not be underlined.
         */
        fun bindParam(param: MessageTextSource?) {
            text.set(
                param?.message?.resolve(context)?.let { text ->
                    SpannableString(text).apply {
                        setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            )
        }
    }
}
