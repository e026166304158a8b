/*
 * A menu item view that inflates its data-binding layout into itself and sets a ViewDataHolder as
 * the binding handler. Each setter resolves a StringResource against the view's context and stores
 * the text in one of the holder's DistinctStringLiveData fields. It then runs pending bindings at
 * once, so the text updates in the same call.
 */
package fm.awa.liverpool.ui.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.UserBlockActionMenuItemBinding
import app.events.DistinctStringLiveData
import fm.awa.liverpool.util.StringResource

class UserBlockActionMenuItemView : FrameLayout {

    private val binding: UserBlockActionMenuItemBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = UserBlockActionMenuItemBinding.inflate(inflater, this, true).apply {
            // The handler is set only here; the setters read it with safe calls, so they do
            // nothing if it is ever cleared.
            setHandler(ViewDataHolder())
        }
    }

    fun setUserName(userName: StringResource?) {
        // A null resource stores null rather than leaving the previous text.
        binding.handler?.labelData?.set(userName?.resolve(context))
        binding.executePendingBindings()
    }

    fun setBlockLabel(label: StringResource?) {
        binding.handler?.nameData?.set(label?.resolve(context))
        binding.executePendingBindings()
    }

    /**
     * The binding reads its text from these two fields, which the setters update.
     */
    class ViewDataHolder {
        val labelData: DistinctStringLiveData = DistinctStringLiveData()
        val nameData: DistinctStringLiveData = DistinctStringLiveData()
    }
}
