/*
 * Shows a sync icon in one of three looks: hidden, spinning, or a static error icon. Assigning
 * state redraws only when the value changes, while showState can be called directly to redraw
 * without that check.
 */
package fm.awa.liverpool.ui.sync

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatImageView

import fm.awa.liverpool.R

class SyncImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    var state: SyncState2 = SyncState2.NOT_SYNCING
        set(value) {
            // Same-value assignments are ignored, so a running rotation is not restarted. Because
            // the field starts as NOT_SYNCING, assigning NOT_SYNCING first does nothing, and the
            // view keeps its layout visibility until showState runs.
            if (field != value) {
                field = value
                showState(value)
            }
        }

    fun showState(state: SyncState2) {
        when (state) {
            SyncState2.NOT_SYNCING -> {
                setImageResource(R.drawable.ic_sync_18dp)
                clearAnimation()
                visibility = View.GONE
            }
            SyncState2.SYNCING -> {
                setImageResource(R.drawable.ic_sync_18dp)
                visibility = View.VISIBLE
                startAnimation(AnimationUtils.loadAnimation(context, R.anim.sync_rotation))
            }
            SyncState2.ERROR -> {
                clearAnimation()
                setImageResource(R.drawable.ic_sync_error_18dp)
                visibility = View.VISIBLE
            }
        }
    }

    enum class SyncState2 {
        NOT_SYNCING, SYNCING, ERROR
    }
}
