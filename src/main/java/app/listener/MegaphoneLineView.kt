package app.listener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.CircularItemBinding
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class MegaphoneLineView : FrameLayout {

    // < Binding

    val binding: CircularItemBinding

    interface MegaphoneParam {
        fun getTitle(): String
        fun getMessage(): CharSequence
        fun isUnread(): Boolean
        fun getLeadImage(): EntityImageRequest
    }

    class MegaphoneState() {
        val title = DistinctStringLiveData()
        val message = ObservableField<CharSequence>()
        val unread = ObservableBoolean()
        val leadImageRequests = DistinctMutableLiveData<EntityImageRequest>()

        fun applyParam(param: MegaphoneParam) {
            title.set(param.getTitle())
            message.set(param.getMessage())
            unread.set(param.isUnread())
            leadImageRequests.set(param.getLeadImage())
        }
    }

    interface MegaphoneListener {
        fun onAction()
        fun onDismiss()
    }

    // /Binding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val inflater = LayoutInflater.from(context)
        // Attaching to this FrameLayout makes the inflated layout its only child. The binding is
        // assigned here because it is a non-null val that every constructor must set.
        binding = DataBindingUtil.inflate<CircularItemBinding>(inflater, R.layout.megaphone_line_view, this, true)
        // The state is created once per view; setParam's safe call does nothing if the binding
        // holds no state.
        binding.setSelectedState(MegaphoneState())
    }

    // < Input

    fun setListener(listener: MegaphoneListener?) {
        // Passing null removes the listener from the binding.
        binding.setItem(listener)
    }

    fun setParam(param: MegaphoneParam) {
        binding.selectedState?.applyParam(param)
    }

    // /Input

}
