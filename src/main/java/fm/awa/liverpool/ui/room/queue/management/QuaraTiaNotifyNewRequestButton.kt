/*
 * Slides a new-request button into view or out of it with 400 ms vertical translations, and passes
 * a has-new-request flag to its layout through a bound ViewData. An atomic flag gates show and
 * hide, so each runs its animation only when the flag is in the state it expects. Both do nothing
 * while forceVisible is false, and changing forceVisible runs the matching animation directly
 * without touching that flag.
 */
package fm.awa.liverpool.ui.room.queue.management

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.ui.binding.QuaraTiaNotifyNewRequestButtonBinding
import app.ui.util.dpToPx
import java.util.concurrent.atomic.AtomicBoolean

class QuaraTiaNotifyNewRequestButton @JvmOverloads constructor(
    context      : Context,
    attrs        : AttributeSet? = null,
    defStyleAttr : Int = 0
) : FrameLayout( context, attrs, defStyleAttr ) {

    val binding: QuaraTiaNotifyNewRequestButtonBinding

    /**
     * Starts true, so show() does nothing until hide() has run once; hide() flips it to false and
     * show() flips it back to true.
     */
    private val hidden: AtomicBoolean
    var forceVisible: Boolean = true
        set(value) {
            // Animates only on a real change; assigning the current value again just stores it.
            if ( field != value ) {
                if ( value ) animateIn() else animateOut()
            }
            field = value
        }

    private val hiddenTranslationY: Float

    init {
        binding = QuaraTiaNotifyNewRequestButtonBinding.inflate( LayoutInflater.from( context ), this, true )
            .also { it.buttonHandler = ViewData() }
        hidden = AtomicBoolean( true )
        // 300 dp converted to pixels, the downward offset that animateOut slides the button to.
        hiddenTranslationY = context.dpToPx( 300 )
    }

    fun hide() {
        if ( forceVisible ) {
            if ( hidden.compareAndSet( true, false ) ) {
                animateOut()
            }
        }
    }

    fun animateOut() {
        clearAnimation()
        animate()
            .translationY( hiddenTranslationY )
            .setDuration(400)
            .setListener( object : AnimatorListenerAdapter() {
                override fun onAnimationEnd( animation: Animator ) {
                    // GONE is set only after the slide finishes, so the button stays drawn while
                    // it moves out.
                    visibility = View.GONE
                }
            } )
            .start()
    }

    fun show() {
        if ( forceVisible ) {
            if ( hidden.compareAndSet( false, true ) ) {
                animateIn()
            }
        }
    }

    fun animateIn() {
        clearAnimation()
        animate()
            .translationY(0F)
            .setDuration(400)
            .setListener( object : AnimatorListenerAdapter() {
                override fun onAnimationStart( animation: Animator ) {
                    // VISIBLE is set as the slide starts, so a view left GONE by animateOut is
                    // drawn during its way back to offset 0.
                    visibility = View.VISIBLE
                }
            } )
            .start()
    }

    fun setHasNewRequest( hasNewRequest: Boolean ) {
        // Does nothing if buttonHandler is null; otherwise the observable flag changes and the
        // pending bindings are applied right away.
        binding.buttonHandler?.setHasNewRequest2( hasNewRequest )
        binding.executePendingBindings()
    }

    class ViewData {

        val hasNewRequest : ObservableBoolean = ObservableBoolean()

        fun setHasNewRequest2( hasNewRequest: Boolean ) {
            this.hasNewRequest.set( hasNewRequest )
        }
    }

    companion object
}
