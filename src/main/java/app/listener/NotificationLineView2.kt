/*
 * Shows one notification line with a horizontal carousel of thumbnails beneath it, inflating the
 * carousel layout into itself at construction. A NotificationThumbsSection renders the thumbs and
 * is wrapped in the BinderAdapter the carousel uses, so setParam feeds both the line content and
 * the section's thumbs. Listeners and params may arrive in either order, since each setter pushes
 * its values and then flushes pending bindings so the views update at once.
 */
package app.listener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.artwork.ArtworkConfig
import app.ui.binding.NotificationLineCarouselBinding
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.notification.thumb.NotificationThumbsSection
import fm.awa.common.extension.orFalse
import fm.awa.data.notification.dto.NotificationRow
import fm.awa.liverpool.ui.notification.NotificationLineContentView

class NotificationLineView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {
    private val presenter: NotificationThumbsSection = NotificationThumbsSection(context, entityImageRequestConfig = ArtworkConfig(context))
    private val listAdapter: BinderAdapter = BinderAdapter(presenter)
    private val binding: NotificationLineCarouselBinding = NotificationLineCarouselBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // ThumbsState must be assigned here because setParam reaches it through binding.lineData
        // with a safe call; without it the thumbs-enabled flag would never be updated.
        binding.setLineData(ThumbsState())
        binding.carousel.setPadding(Padding.fromDpIds(context = context, leftId = 72, rightId = 16, spaceId = 8))
        binding.carousel.setAdapter(listAdapter)
    }

    fun setListener(listener: NotificationLineListener?) {
        binding.lineContent.setThumbClickedListener(listener?.thumbClickListener)
        // A null listener passes null to the thumb, content and line click targets alike.
        presenter.setListener(listener?.contentListener)

        binding.setClickListener(listener?.lineClickListener)
        binding.executePendingBindings()
    }

    fun setParam(param: NotificationLineParam?) {
        binding.lineContent.setParam(param)
        binding.lineData?.bind(param)
        // A null param hands null thumbs to the section.
        presenter.thumbs = param?.getThumbs()
        binding.executePendingBindings()
    }

    interface NotificationLineListener {
        val thumbClickListener: View.OnClickListener
        val lineClickListener: View.OnClickListener
        val contentListener: NotificationThumbsSection.ThumbsSectionListener
    }

    interface NotificationLineParam: NotificationLineContentView.LineData {
        fun isThumbsClickable(): Boolean
        fun getThumbs(): NotificationRow.Thumbs?
    }

    /**
     * Holds the observable flag the layout reads for whether thumbs are clickable; bind refreshes
     * it from each new param.
     */
    class ThumbsState {
        private val thumbsEnabled = ObservableBoolean()
        fun getThumbsEnabled() = thumbsEnabled

        fun bind(param: NotificationLineParam?) {
            thumbsEnabled.set(param?.isThumbsClickable().orFalse())
        }
    }
}
