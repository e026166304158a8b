/*
 * Renders a card footer that shows either one special user (avatar, name and an optional role) or
 * up to three user avatars with a formatted comment count, clipped to an outline whose bottom
 * corners are much rounder than its top ones. The view inflates a data-bound layout and attaches a
 * ViewData holder to it as its comment listener. setParam pushes a FooterParam into that holder,
 * which sets the observable flags and live values the layout reads, and setListener hands the
 * click handlers to the binding. Both setters flush pending bindings at once, and the clip outline
 * is rebuilt on every size change and applied while children draw.
 */
package fm.awa.liverpool.ui.comment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.ui.binding.LargeCardFooterCommentBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.util.dpToPx
import fm.awa.data.entity_image.dto.EntityImageRequest

class LargeCardFooterCommentView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated with attach set to true, so the bound layout becomes this frame's child, and the
     * holder exists before any setter can run.
     */
    private val binding: LargeCardFooterCommentBinding =
        LargeCardFooterCommentBinding.inflate(LayoutInflater.from(context), this, true)
            .apply { commentListener = ViewData(context) }
    /**
     * Both radii are converted to pixels once, at construction.
     */
    private val bottomCornerRadius = context.dpToPx(16)
    private val topCornerRadius = context.dpToPx(1)
    /**
     * Stays null until the first onSizeChanged, so drawing before the first layout is not clipped.
     */
    private var clipPath: Path? = null

    interface FooterClickListeners {
        val avatarClickListener: View.OnClickListener
        val nameClickListener: View.OnClickListener
    }

    interface FooterParam {
        val text: String?
        val imageState: FooterImageState?

        sealed class FooterImageState {
            data class ForSpecialUser(
                val imageRequest: EntityImageRequest?,
                val userName: String?,
                val role: String?
            ) : FooterImageState()

            data class ForNormalUsers(
                val imageRequest1: EntityImageRequest?,
                val imageRequest2: EntityImageRequest?,
                val imageRequest3: EntityImageRequest?,
                val commentsCount: Int
            ) : FooterImageState()
        }
    }

    // Children are clipped to the rounded outline built in onSizeChanged, once it exists.
    override fun dispatchDraw(canvas: Canvas) {
        val path = clipPath
        if (path == null) {
            super.dispatchDraw(canvas)
            return
        }
        // Saving and restoring the canvas keeps the clip limited to the children, so anything
        // drawn on the same canvas later is not clipped.
        val saveCount = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Android reads the radii array as x/y pairs for top-left, top-right, bottom-right and
        // bottom-left, so the first four values round the top corners by 1dp and the last four
        // round the bottom corners by 16dp.
        clipPath = Path().apply {
            addRoundRect(
                RectF(
                    /* left = */
                    0f,
                    /* top = */
                    0f,
                    /* right = */
                    w.toFloat(),
                    /* bottom = */
                    h.toFloat()
                ),
                /* radii = */
                floatArrayOf(
                    topCornerRadius,
                    topCornerRadius,
                    topCornerRadius,
                    topCornerRadius,
                    bottomCornerRadius,
                    bottomCornerRadius,
                    bottomCornerRadius,
                    bottomCornerRadius
                ),
                /* dir = */
                Path.Direction.CW
            )
        }
    }

    fun setListener(listener: FooterClickListeners?) {
        binding.setActionListener(listener)
        // Flushing here applies the change in this call rather than on the next frame.
        binding.executePendingBindings()
    }

    fun setParam(param: FooterParam?) {
        // commentListener is assigned at inflation, so the safe call only guards the nullable
        // generated getter.
        binding.commentListener?.bindParam(param)
        binding.executePendingBindings()
    }

    class ViewData(
        private val context: Context
    ) {
        val text: DistinctStringLiveData = DistinctStringLiveData()
        val hasRole: ObservableBoolean = ObservableBoolean()
        val noRole: ObservableBoolean = ObservableBoolean()
        val isNormalUsers: ObservableBoolean = ObservableBoolean()
        val isSpecialUser: ObservableBoolean = ObservableBoolean()
        val image1: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        val image2: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        val image3: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        val image2Visible: ObservableBoolean = ObservableBoolean()
        val image3Visible: ObservableBoolean = ObservableBoolean()
        val userName: DistinctStringLiveData = DistinctStringLiveData()
        val role: DistinctStringLiveData = DistinctStringLiveData()
        val commentsCount: DistinctStringLiveData = DistinctStringLiveData()
        /**
         * text is always overwritten, even with null. When imageState is null, neither branch runs
         * and every flag keeps its previous value.
         */
        fun bindParam(param: FooterParam?) {
            text.set(param?.text)
            when (val imageParam: FooterParam.FooterImageState? = param?.imageState) {
                is FooterParam.FooterImageState.ForSpecialUser -> {
                    // A null or empty role counts as no role, so exactly one of hasRole and noRole
                    // is true.
                    val roleNotEmpty = !imageParam.role.isNullOrEmpty()
                    roleNotEmpty.let(hasRole::set)
                    (!roleNotEmpty).let(noRole::set)
                    false.let(isNormalUsers::set)
                    true.let(isSpecialUser::set)
                    // Only the visibility of the second and third avatars changes here; their
                    // requests and commentsCount keep earlier values.
                    false.let(image2Visible::set)
                    false.let(image3Visible::set)

                    image1.set(imageParam.imageRequest)
                    userName.set(imageParam.userName)
                    role.set(imageParam.role)
                }

                is FooterParam.FooterImageState.ForNormalUsers -> {
                    // Both role flags go false, so neither role layout shows for multiple users,
                    // while userName and role keep whatever values they held before.
                    false.let(hasRole::set)
                    false.let(noRole::set)
                    true.let(isNormalUsers::set)
                    false.let(isSpecialUser::set)

                    image1.set(imageParam.imageRequest1)
                    image2.set(imageParam.imageRequest2)
                    image3.set(imageParam.imageRequest3)

                    (imageParam.imageRequest2 != null).let(image2Visible::set)
                    (imageParam.imageRequest3 != null).let(image3Visible::set)

                    // The same count goes into both argument slots of the plural format.
                    commentsCount.set(
                        PluralText.commentCount.format(
                            context,
                            imageParam.commentsCount,
                            imageParam.commentsCount
                        )
                    )
                }

                else -> {}
            }
        }
    }
}
