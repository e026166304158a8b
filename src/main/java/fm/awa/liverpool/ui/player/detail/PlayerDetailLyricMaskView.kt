/*
 * Fades the top and bottom edges of its children by drawing them into an offscreen bitmap and
 * masking that bitmap with a vertical gradient. onSizeChanged allocates the bitmap, canvas and
 * paint for the current size, and dispatchDraw uses them; until all three exist it draws the
 * children normally.
 */
package fm.awa.liverpool.ui.player.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

class PlayerDetailLyricMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var maskBitmap : Bitmap? = null
    private var maskCanvas : Canvas? = null
    private var maskPaint  : Paint?  = null

    override fun dispatchDraw(canvas: Canvas) {
        val bitmap = maskBitmap
        val bitmapCanvas = maskCanvas
        val paint  = maskPaint
        // Before a positive size has arrived, or after a zero size, the children are drawn without
        // the fade.
        if (bitmap == null || bitmapCanvas == null || paint == null) {
            super.dispatchDraw(canvas)
            return
        }

        // 自身のビットマップに対して描画します。
        bitmapCanvas.drawColor(0, PorterDuff.Mode.CLEAR)
        super.dispatchDraw(bitmapCanvas)

        // このとき、Paintの詳細により、透過範囲が決定されます。
        bitmapCanvas.drawRect(0F, 0F, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)
        canvas.drawBitmap(bitmap, 0F, 0F, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w > 0 && h > 0 && (w != oldw || h != oldh)) {
            // サイズに従ってビットマップの再生成を行います。
            // ここで、レイアウトが完了したタイミングでBitmapと描画項目(Paint)を設定しておきます。
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            maskCanvas = Canvas(bitmap)
            maskBitmap = bitmap

            maskPaint  = Paint().apply {
                shader   = LinearGradient(
                    0F, 0F,
                    0F, h.toFloat(),
                    intArrayOf(Color.TRANSPARENT, Color.WHITE, Color.WHITE, Color.TRANSPARENT),
                    floatArrayOf(0F, .15F, .85F, 1F),
                    Shader.TileMode.CLAMP
                )
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            }
        } else {
            maskBitmap = null
            maskCanvas = null
            maskPaint  = null
        }
    }

}
