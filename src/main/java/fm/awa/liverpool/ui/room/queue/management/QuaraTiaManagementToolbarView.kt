/*
 * Hosts the queue management toolbar layout through data binding and passes a listener and view
 * data into it. Each setter assigns one binding variable and then flushes pending bindings at
 * once. The listener adds delete-mode on and off callbacks to the back listener, and the view data
 * exposes an observable volume and an observable editable flag for the layout to read.
 */
package fm.awa.liverpool.ui.room.queue.management

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import app.ui.binding.QuaraTiaManagementToolbarBinding
import app.player.binder.z1.ToolbarBackListener

class QuaraTiaManagementToolbarView @JvmOverloads constructor(
    context      : Context,
    attrs        : AttributeSet? = null,
    defStyleAttr : Int = 0
) : FrameLayout( context, attrs, defStyleAttr ) {

    val binding: QuaraTiaManagementToolbarBinding

    init {
        binding = QuaraTiaManagementToolbarBinding.inflate( LayoutInflater.from(context), this, true )
    }

    fun setListener( listener: Listener? ) {
        // Flushing right after the assignment applies the new callbacks now instead of at the next
        // scheduled binding pass; a null listener is stored as is.
        binding.let { it.callbacks = listener }
        binding.let { it.executePendingBindings() }
    }

    fun setViewData( viewData: ViewData? ) {
        binding.let { it.state = viewData }
        binding.let { it.executePendingBindings() }
    }

    interface Listener : ToolbarBackListener {

        fun onDeleteModeOn()

        fun onDeleteModeOff()
    }

    interface ViewData {

        fun getVolume(): ObservableFloat

        fun getEditable(): ObservableBoolean
    }
}
