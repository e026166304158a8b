package rooms

import android.graphics.Paint

/**
 * The room visualizer's fill paints, one per palette color; tiles take them in turn, so a tile
 * index past the last paint starts again from the first.
 */
class PaintPalette(private val paints: List<Paint>) {

    fun paintAt(index: Int): Paint = paints[index % paints.size]
}
