/*
 * Measures and lays out a single-row comment header by hand, and feeds header data into an
 * inflated data-binding layout. setParam copies a HeaderParam into the ViewData held as the
 * binding's header handler, and setListener hands a Listener to the binding; both then flush
 * pending bindings. When the width is EXACTLY and the height UNSPECIFIED, onMeasure measures the
 * fixed-size children at their natural size and subtracts their widths from the available width.
 * It then divides what is left between bodyText and timeText. onLayout places the visible children
 * left to right, centering each one vertically, and stretches touchView and dividerView to the
 * full height.
 */
package fm.awa.liverpool.ui.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import app.ui.binding.CommentLineHeaderBinding
import app.comment.reply.CommentSubject
import app.events.DistinctStringLiveData
import androidx.databinding.ObservableField
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R
import kotlin.math.max

class CommentLineHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Supplies the click listeners; setListener passes it to the binding through setHeaderData,
     * and a null Listener is accepted.
     */
    interface Listener {
        fun getUserNameClickListener(): View.OnClickListener?
        fun getTargetClickListener(): View.OnClickListener?
    }

    /**
     * Instance created once in the binding initializer and set as the header handler; bind
     * overwrites every field on each call.
     */
    class ViewData {
        val userName = DistinctStringLiveData()
        val officialBadge = ObservableBoolean()
        val targetType = ObservableField(IconType.NONE)
        val targetName = DistinctStringLiveData()
        val postedAt = DistinctStringLiveData()
        val edited = ObservableBoolean()

        /**
         * With a null param the strings receive null, both flags become false, and targetType
         * becomes NONE.
         */
        fun bind(param: HeaderParam?) {
            this.userName.set(param?.userName)
            this.officialBadge.set(param?.isOfficial.orFalse())
            this.targetType.set(IconType.fromSubject(param?.targetLink))
            this.targetName.set(param?.targetLink?.title)
            this.postedAt.set(param?.postedAt)
            this.edited.set(param?.isEdited.orFalse())
        }
    }

    interface HeaderParam {
        val userName: String
        val isOfficial: Boolean
        val targetLink: CommentSubject?
        val postedAt: String?
        val isEdited: Boolean
    }

    /**
     * NONE carries 0 instead of a drawable id.
     */
    enum class IconType(@DrawableRes val iconResId: Int) {
        NONE(0),
        ALBUM(R.drawable.ic_album_16),
        TRACK(R.drawable.ic_track_16);

        companion object {
            /**
             * The when has no else branch, so it compiles only while CommentSubject allows just
             * these two subtypes; adding a subtype forces a new IconType branch here.
             */
            fun fromSubject(subject: CommentSubject?): IconType =
                when (subject) {
                    null -> NONE
                    is CommentSubject.AlbumSubject -> ALBUM
                    is CommentSubject.TrackSubject -> TRACK
                }
        }
    }

    /**
     * Inflated and attached to this view, with its handler set at construction, so setParam finds
     * a handler from the start.
     */
    private val binding = CommentLineHeaderBinding.inflate(LayoutInflater.from(context), this, true).apply {
        setHeaderHandler(ViewData())
    }

    /**
     * Views whose layout params are not MarginLayoutParams count as having no margins.
     */
    val View.horizontalMargins: Int
        get() = (layoutParams as? MarginLayoutParams)?.let { it.leftMargin + it.rightMargin } ?: 0

    val View.measuredWidthWithMargins: Int
        get() = measuredWidth + horizontalMargins

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpec = MeasureSpec.getMode(heightMeasureSpec)

        // Every other combination of measure specs falls through to FrameLayout's own measurement.
        if (mode == MeasureSpec.EXACTLY && heightSpec == MeasureSpec.UNSPECIFIED) {
            // header max width pattern.
            val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
            var requiredHeight = 0
            var requiredWidth = maxWidth

            // Measures the child with no constraint, keeps the tallest height, and subtracts its
            // width plus margins. Example: maxWidth 360, badge 16 plus 4 of margins, avatar 32
            // plus 8, and name 60 leave 240.
            fun View.measureChild() {
                measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                requiredHeight = max(requiredHeight, measuredHeight)
                requiredWidth -= measuredWidthWithMargins
            }

            // All View::measureChild(<View>) isn't necessary visible.
            binding.badgeImage.runIfVisible { it.measureChild() }
            binding.moreImage.runIfVisible { it.measureChild() }
            binding.avatarImage.runIfVisible { it.measureChild() }
            // nameText is measured and subtracted whether or not it is visible.
            binding.nameText.measureChild()
            binding.titleText.runIfVisible { it.measureChild() }

            // measurements for user name & target text
            requiredWidth -= binding.bodyText.horizontalMargins
            binding.timeText.runIfVisible {
                requiredWidth -= it.horizontalMargins
            }

            // When no width remains, both text views are forced to 0×0, and the height comes from
            // the other children plus vertical padding; minimumHeight is not applied on this path.
            if (requiredWidth <= 0) {
                // no space left -> user name & target text collapse to zero size.

                fun View.measureExactlyZero() {
                    measure(
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                    )
                }

                binding.bodyText.measureExactlyZero()
                if (binding.timeText.visibility == View.VISIBLE) {
                    binding.timeText.measureExactlyZero()
                }

                setMeasuredDimension(
                    maxWidth,
                    requiredHeight + paddingTop + paddingBottom
                )
                return
            }

            if (binding.timeText.visibility == View.VISIBLE) {
                // user name & target text share the remaining width.

                // user name maximum size
                val leftSpaceRatio = 0.4
                // Example: requiredWidth 200 gives leftRequired 80, so bodyText may take at most
                // 80 and timeText at most what bodyText leaves.
                val leftRequired = (requiredWidth * leftSpaceRatio).toInt()

                binding.bodyText.measure(
                    MeasureSpec.makeMeasureSpec(leftRequired, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                val rightRequired = requiredWidth - binding.bodyText.measuredWidth
                binding.timeText.measure(
                    MeasureSpec.makeMeasureSpec(rightRequired, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )

                // If bodyText filled its 80 share and timeText used, say, 50 of its 120, bodyText
                // is measured again with at most 200 − 50 = 150.
                if (binding.bodyText.measuredWidth >= leftRequired
                    && binding.timeText.measuredWidth < rightRequired) {
                    // If reaches the conditions, user name can take the space the target text leaves.

                    binding.bodyText.measure(
                        MeasureSpec.makeMeasureSpec(requiredWidth - binding.timeText.measuredWidth, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    )
                }
                // The row height is the tallest of the fixed children and the two text views.
                requiredHeight = max(
                    requiredHeight,
                    max(
                        binding.bodyText.measuredHeight,
                        binding.timeText.measuredHeight
                    )
                )
            }
            else {
                // Without a visible timeText, bodyText may use all of the remaining width.
                binding.bodyText.measure(
                    MeasureSpec.makeMeasureSpec(requiredWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                requiredHeight = max(requiredHeight, binding.bodyText.measuredHeight)
            }

            // Only bodyText's vertical margins are added here; the view's vertical padding is not.
            val totalWithSubviewHeight = requiredHeight + binding.bodyText.let {
                (it.layoutParams as? MarginLayoutParams)?.let { lp ->
                    lp.topMargin + lp.bottomMargin
                } ?: 0
            }
            // minimumHeight sets a floor on the final height and on both touch targets.
            val requiredWithMinimumHeight = max(totalWithSubviewHeight, minimumHeight)

            // ripple views fit to header height.
            binding.touchView.runIfVisible {
                // Sized to bodyText's width plus its own horizontal padding, at exactly the header
                // height.
                it.measure(
                    MeasureSpec.makeMeasureSpec(
                        binding.bodyText.measuredWidth + it.paddingStart + it.paddingEnd,
                        MeasureSpec.EXACTLY
                    ),
                    MeasureSpec.makeMeasureSpec(requiredWithMinimumHeight, MeasureSpec.EXACTLY)
                )
            }
            binding.dividerView.runIfVisible {
                // Spans moreImage with its right margin and timeText with its left margin, plus
                // its own padding.
                it.measure(
                    MeasureSpec.makeMeasureSpec(
                        binding.moreImage.measuredWidth + ((binding.moreImage.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0) +
                                binding.timeText.measuredWidth + ((binding.timeText.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                                it.paddingStart + it.paddingEnd,
                        MeasureSpec.EXACTLY
                    ),
                    MeasureSpec.makeMeasureSpec(requiredWithMinimumHeight, MeasureSpec.EXACTLY)
                )
            }

            // The measured width is always the full width offered, never the width the content
            // needs.
            setMeasuredDimension(maxWidth, requiredWithMinimumHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The horizontal cursor starts at 0, so left padding is not applied during layout.
        var startPosition = 0
        val totalHeight = bottom - top

        fun View.startPositionLayout() {
            runIfVisible {
                var left = startPosition
                left += (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
                // Each child is centered vertically within the full bounds, without regard to
                // padding.
                val top = (totalHeight - measuredHeight) / 2
                val right = left + measuredWidth
                val bottom = top + measuredHeight
                layout(left, top, right, bottom)
                // The next child starts after this child's right margin.
                startPosition = right + ((layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
            }
        }

        // The order of these calls sets the left-to-right order on screen, and it differs from the
        // order used in onMeasure.
        binding.bodyText.startPositionLayout()
        binding.avatarImage.startPositionLayout()
        binding.badgeImage.startPositionLayout()
        binding.moreImage.startPositionLayout()
        binding.timeText.startPositionLayout()
        binding.nameText.startPositionLayout()
        binding.titleText.startPositionLayout()

        binding.touchView.runIfVisible {
            // Anchored to bodyText's left edge minus this view's left padding, it fills the header
            // from top to bottom.
            val left = binding.bodyText.left - it.paddingLeft
            val right = left + it.measuredWidth + it.paddingRight
            it.layout(left, 0, right, totalHeight)
        }
        binding.dividerView.runIfVisible {
            // Placed in the same way as touchView, but anchored to moreImage's left edge.
            val left = binding.moreImage.left - it.paddingLeft
            val right = left + it.measuredWidth + it.paddingRight
            it.layout(left, 0, right, totalHeight)
        }
    }

    fun setListener(listener: Listener?) {
        binding.setHeaderData(listener)
        // Applies the change at once instead of waiting for the next scheduled binding pass.
        binding.executePendingBindings()
    }

    fun setParam(param: HeaderParam?) {
        // If no header handler is set, the param is dropped without error.
        binding.headerHandler?.bind(param)
        binding.executePendingBindings()
    }

    /**
     * Both INVISIBLE and GONE views are skipped, so they are neither measured nor laid out by the
     * custom passes.
     */
    fun View.runIfVisible(block: (View) -> Unit) {
        if (visibility == View.VISIBLE) {
            block(this)
        }
    }
}
