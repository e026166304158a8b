/*
 * A plan choice button that inflates a data-bound layout with title, subtitle and badge texts and
 * clips both its own drawing and its children to a rectangle with 4dp rounded corners. The clip
 * path is rebuilt on each size change. Until one exists, as before the first size change or in the
 * layout editor, drawing is unclipped. The text setters store blank values as null in the bound
 * state.
 */
package fm.awa.liverpool.ui.subscription.modal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.events.DistinctStringLiveData
import app.ui.binding.SelectPlanButtonBinding
import app.ui.util.dpToPx
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R

class SelectPlanButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
            : FrameLayout(context, attrs, defStyle) {

    private val binding : SelectPlanButtonBinding
    private val cornerRadius: Float

    /**
     * Null until the first onSizeChanged outside edit mode; both draw overrides check it before
     * clipping.
     */
    private var clipPath: Path? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_plan_button, this, true )
        binding.presenter = SelectPlanButtonState()

        cornerRadius = context.dpToPx( 4 )
    }

    private fun updateClipPath(width: Int, height: Int) {

        // No path is built in the layout editor preview, so clipPath stays null and drawing there
        // is unclipped.
        if (isInEditMode) {
            return
        }

        clipPath = Path().also { path ->

            val f = if( Build.VERSION.SDK_INT == Build.VERSION_CODES.N ) {

                RectF( 0f, 0f, width * scaleX, height * scaleY )
            }
            else {

                RectF( 0f, 0f, width.toFloat(), height.toFloat() )
            }
            // Both corner radii use the 4dp value in pixels.
            path.addRoundRect( f, cornerRadius, cornerRadius, Path.Direction.CW )
            path.close()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {

        // Before a path exists, children are drawn without a clip.
        if( clipPath == null ) {

            super.dispatchDraw( canvas )
            return
        }
        with(canvas) {
            // save returns the save count, and restoreToCount with it removes the clip, so later
            // drawing on the same canvas isn't clipped.
            save().also {
                clipPath(clipPath as Path)
                super.dispatchDraw(this)
                restoreToCount(it)
            }
        }
    }

    /**
     * Clips the whole view, background included, with the same path that dispatchDraw applies to
     * the children.
     */
    override fun draw(canvas: Canvas) {

        if( clipPath == null ) {

            super.draw( canvas )
            return
        }
        with(canvas) {
            save().also{
                clipPath(clipPath as Path)
                super.draw(this)
                restoreToCount(it)
            }
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Rebuilds the clip path so the rounded rectangle matches the new width and height.
        updateClipPath(width, height)
    }

    fun setTitle(title: String?) {
        // Goes through a safe call on the presenter, so nothing is stored if the binding has no
        // presenter.
        binding.presenter?.title?.set( if( title.isNullOrBlank() ) null else title )
    }

    fun setSubTitle(subTitle: String?) {
        binding.presenter?.subTitle?.set( if( subTitle.isNullOrBlank() ) null else subTitle )
    }

    fun setBadge(badge: String?) {
        binding.presenter?.badge?.set( if( badge.isNullOrBlank() ) null else badge )
    }

    internal class SelectPlanButtonState {

        val title: DistinctStringLiveData = DistinctStringLiveData()
            get() { return field }

        val subTitle: DistinctStringLiveData = DistinctStringLiveData()
            get() { return field }

        val badge: DistinctStringLiveData = DistinctStringLiveData()
            get() { return field }

    }
}
