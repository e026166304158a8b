/*
 * Bundles two float buffers, program and texture ids, a background bitmap and an alpha value,
 * where the ids and alpha are mutable.
 */
package app.recognition.render

import android.graphics.Bitmap
import java.nio.FloatBuffer

data class RenderInfo(
        val vertexBuffer: FloatBuffer,
        val texcoordBuffer: FloatBuffer,
        var programId: Int,
        var textureId: Int,
        val bgImage: Bitmap,
        var alpha: Float
)
