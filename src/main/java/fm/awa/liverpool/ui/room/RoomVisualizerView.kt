/*
 * Draws a room's colored visualizer: a full-size artwork view, a live blur layer over it, and
 * rounded tiles painted by this view itself. setAlbumImage parses six text fields of an album
 * cache as colors. If fewer than two parse, it uses the default palette instead. It then rebuilds
 * both paint palettes, sets the background to the first color and asks for a redraw. onDraw paints
 * every rectangle in tiles with the palette paint at its index. A one-shot pre-draw callback is
 * attached once at construction.
 */
package fm.awa.liverpool.ui.room

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener

import com.github.mmin18.widget.RealtimeBlurView

import fm.awa.liverpool.R

import app.ui.util.dpToPx
import app.ui.util.parseColorOrNull

import app.album.detail.cache.AlbumDetailTextCache

import layout.PreDrawCallback

import rooms.PaintPalette
import rooms.VisualizerArtworkView

class RoomVisualizerView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {
    /**
     * Declared before the init block so it already holds its six colors when init calls
     * setAlbumImage(null).
     */
    @JvmField
    val defaultColors: List<Int> = listOf(
        ContextCompat.getColor(context, R.color.room_visualizer_1), ContextCompat.getColor(
            context,
            R.color.room_visualizer_2
        ), ContextCompat.getColor(context, R.color.room_visualizer_3), ContextCompat.getColor(
            context,
            R.color.room_visualizer_4
        ), ContextCompat.getColor(context, R.color.room_visualizer_5), ContextCompat.getColor(
            context,
            R.color.room_visualizer_6
        )
    )

    /**
     * Used for both x and y radii of every tile; 0 draws square corners.
     */
    @JvmField
    var cornerRadius: Float = 0.0f

    /**
     * Lateinit, but setAlbumImage(null) in init always assigns it, so onDraw can read it safely.
     */
    lateinit var backgroundPaints: PaintPalette

    lateinit var secondaryPaints: PaintPalette

    /**
     * Drawn in list order; while the list is empty, onDraw paints no tiles.
     */
    @JvmField
    var tiles: List<RectF> = emptyList()

    @JvmField
    var width: Float = 0.0f

    init {
        val artworkView = VisualizerArtworkView(this, context)
        artworkView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        val blurView = RealtimeBlurView(context, null)
        blurView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Blur radius of 20 dp, converted to pixels for this screen's density.
        blurView.setBlurRadius(context.dpToPx(20))
        blurView.setOverlayColor(ContextCompat.getColor(context, R.color.modal_overlay))
        // A ViewGroup skips onDraw by default; the tiles would never appear without this call.
        setWillNotDraw(false)
        // Seeds the default palettes and background so the lateinit paints exist before the first
        // draw.
        setAlbumImage(null)
        // The blur is added after the artwork, so it sits above it. Tiles from onDraw render
        // beneath both children.
        addView(artworkView)
        addView(blurView)
        // Removes itself after the first pre-draw pass, so the callback runs once per view.
        OneShotPreDrawListener.add(
            this,
            PreDrawCallback(
                this,
                this,
                25
            )
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Tile i gets the palette entry that paintAt returns for index i.
        tiles.forEachIndexed { index, tile ->
            canvas.drawRoundRect(tile, cornerRadius, cornerRadius, backgroundPaints.paintAt(index))
        }
    }

    fun setAlbumImage(albumImage: AlbumDetailTextCache?) {
        // A null cache makes every entry null, so the list is empty and the defaults apply. If two
        // of the six fields parse, exactly those two colors are used.
        val swatches: List<Int> = arrayOf(
            albumImage?.releaseDate?.parseColorOrNull(),
            albumImage?.genre?.parseColorOrNull(),
            albumImage?.label?.parseColorOrNull(),
            albumImage?.description?.parseColorOrNull(),
            albumImage?.artistName?.parseColorOrNull(),
            albumImage?.artworkUrl?.parseColorOrNull()
        ).filterNotNull()
        // Fall back to the default palette when the artwork gives fewer than two colors
        val colors: List<Int> = if (swatches.size >= 2) swatches else defaultColors
        backgroundPaints = PaintPalette(colors.map { color ->
            val paint = Paint()
            paint.style = Paint.Style.FILL
            paint.color = color
            paint
        })
        // Builds a second, separate set of Paint objects, so changing one palette's paints leaves
        // the other unchanged.
        secondaryPaints = PaintPalette(colors.map { color ->
            val paint = Paint()
            paint.style = Paint.Style.FILL
            paint.color = color
            paint
        })
        // first() cannot throw here: the list holds either at least two parsed colors or the six
        // defaults.
        setBackgroundColor(colors.first())
        // Requests a redraw so onDraw picks up the new paints.
        invalidate()
    }
}
