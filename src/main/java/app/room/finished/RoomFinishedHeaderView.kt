/*
 * Inflates the finished-room header layout into itself and gives it a HeaderState whose observable
 * flag the layout reads. setParam copies hasSurveyUrl into that state and flushes the binding at
 * once, and setListener hands the click listener to the binding.
 */
package app.room.finished

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R
import app.ui.binding.TitleDescriptionBindingImpl
import android.view.View

class RoomFinishedHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<TitleDescriptionBindingImpl>(
        LayoutInflater.from(context),
        R.layout.room_finished_header_view,
        this,
        true,
    ).apply {
        // Set once at construction, so setParam always finds a state to update.
        mentionTarget = HeaderState()
    }

    interface HeaderParam {
        val hasSurveyUrl: Boolean
    }

    interface HeaderListener {
        val clickListener: View.OnClickListener?
    }

    class HeaderState {
        val hasSurveyUrl = ObservableBoolean()

        fun bind(headerParam: HeaderParam?) {
            // A null param leaves the flag false, the same as a param without a survey URL.
            hasSurveyUrl.set(headerParam?.hasSurveyUrl.orFalse())
        }
    }

    fun setListener(listener: HeaderListener) {
        binding.setMentionAction(listener)
    }

    fun setParam(param: HeaderParam?) {
        binding.mentionTarget?.bind(param)
        // Applies the change immediately instead of on the next frame, so a reused header shows
        // its new state before it is drawn.
        binding.executePendingBindings()
    }
}
