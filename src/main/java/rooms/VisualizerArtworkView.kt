package rooms

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View
import fm.awa.liverpool.ui.room.RoomVisualizerView

/**
 * The layer under the visualizer's blur: draws the visualizer's tiles with its secondary
 * palette, so the blur above spreads their colors.
 */
@SuppressLint("ViewConstructor")
class VisualizerArtworkView(private val visualizerView: RoomVisualizerView, context: Context) : View(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = visualizerView.cornerRadius
        visualizerView.tiles.forEachIndexed { index, tile ->
            canvas.drawRoundRect(tile, radius, radius, visualizerView.secondaryPaints.paintAt(index))
        }
    }
}
