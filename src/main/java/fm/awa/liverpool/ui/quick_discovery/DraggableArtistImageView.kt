/*
 * Turns raw touches into press, click and drag callbacks for an artist image, using screen
 * coordinates so positions stay valid while the view moves. ACTION_DOWN records the start point
 * and clears the drag flag. ACTION_MOVE starts a drag once the finger passes a fixed radius and
 * then reports each move. ACTION_UP or ACTION_CANCEL ends with either a click or a drag end and
 * resets the shared start and drag state for the next gesture.
 */
package fm.awa.liverpool.ui.quick_discovery

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class DraggableArtistImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SelectableArtistImageView(context, attrs, defStyleAttr) {
    interface DragListener {
        fun onPressed(x: Int, y: Int)

        fun onClicked()
        fun onDragStarted(x: Int, y: Int)
        fun onDragMoved(x: Int, y: Int)
        fun onDragEnded(x: Int, y: Int)
    }

    var listener: DragListener? = null

    private var startX = 0
    private var startY = 0
    private var isDragging = false

    var clickEnabled = true
    var dragEnabled = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With both features off, the event is not consumed, so the gesture passes to the parent.
        if (!clickEnabled && !dragEnabled) {
            return false
        }

        val currentX = event.rawX.toInt()
        val currentY = event.rawY.toInt()

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = currentX
                startY = currentY
                isDragging = false
                listener?.onPressed(currentX, currentY)
            }
            MotionEvent.ACTION_MOVE -> {
                val diffX = currentX - startX
                val diffY = currentY - startY
                // Squared distance, compared against the squared slop so no square root is needed.
                val distance = diffX * diffX + diffY * diffY
                val touchSlop = 15
                // With a slop of 15 the limit is 225: a move of (10, 12) gives 100 + 144 = 244 and
                // starts a drag, while (10, 10) gives 200 and does not.
                val draggingStarted = distance > touchSlop * touchSlop
                if (draggingStarted && !isDragging && dragEnabled) {
                    listener?.onDragStarted(currentX, currentY)
                }
                // The flag latches even when dragEnabled is false, so a moved finger still
                // suppresses the click on release.
                isDragging = isDragging || draggingStarted
                if (isDragging && dragEnabled) {
                    listener?.onDragMoved(currentX, currentY)
                }
            }
            // CANCEL is treated like UP, except that a cancelled touch without a drag reports no
            // click.
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP,
            -> {
                if (clickEnabled && !isDragging && event.action == MotionEvent.ACTION_UP) {
                    listener?.onClicked()
                } else if (dragEnabled && isDragging) {
                    listener?.onDragEnded(currentX, currentY)
                } else {
                    // Nothing was reported, so the event is left unconsumed and the state is not
                    // reset here; the next ACTION_DOWN resets it.
                    return false
                }

                isDragging = false
                startX = 0
                startY = 0
            }
        }
        // Consuming ACTION_DOWN is what makes the later MOVE and UP events of the gesture reach
        // this view.
        return true
    }
}
