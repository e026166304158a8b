package layout

import android.graphics.RectF
import android.view.View
import app.ui.util.dpToPx
import fm.awa.liverpool.ui.room.RoomVisualizerView

/**
 * Runs once before the visualizer's first draw, when its size is known: lays out one row of
 * square rounded tiles across the measured width, each [tileSizeDp] wide, then redraws.
 */
class PreDrawCallback(
    private val view: View,
    private val visualizerView: RoomVisualizerView,
    private val tileSizeDp: Int
) : Runnable {

    override fun run() {
        val tileSize = view.context.dpToPx(tileSizeDp)
        val width = view.width.toFloat()
        val top = (view.height - tileSize) / 2
        val count = if (tileSize > 0f) (width / tileSize).toInt() else 0
        visualizerView.width = width
        visualizerView.cornerRadius = tileSize / 4
        visualizerView.tiles = (0 until count).map { index ->
            RectF(index * tileSize, top, (index + 1) * tileSize, top + tileSize)
        }
        visualizerView.invalidate()
        view.invalidate()
    }
}
