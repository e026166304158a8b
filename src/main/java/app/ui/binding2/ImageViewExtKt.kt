@file:JvmName("ImageViewExtKt")

package app.ui.binding2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.glide.addLoadListener
import app.glide.getGlideOrNull
import app.glide.withDefaultPlaceholder
import app.glide.withPlaceholderColor
import app.injection.ImagePlaceholders
import app.injection.ImageResources
import androidx.core.content.ContextCompat
import d.d.a.p.l_2
import d.d.a.p.p.d.g_2
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.image.dto.PhotoSearchTarget

internal fun ImageView.setImageDrawable(drawable: Drawable?) {
    setImageDrawable(drawable)
}

internal fun ImageView.loadImageUrl(imageUrl: String?) {
    // A null URL or no available loader returns early, leaving the current image as it is.
    imageUrl ?: return
    val glide = getGlideOrNull(context) ?: return

    glide.l(this)
    glide.c().f1(imageUrl)
        .withDefaultPlaceholder(context)
        .Q0(g_2().f(ImagePlaceholders.placeholder))
        .E0(this)
}

internal fun ImageView.loadPhotoSearchTarget(photoSearchTarget: PhotoSearchTarget?, entityImageRequest: EntityImageRequest?, isBlurTarget: Boolean) {
    val glide = getGlideOrNull(context) ?: return

    glide.l(this)
    val imageBitmapRequester = when (photoSearchTarget) {
        is PhotoSearchTarget.ForLocalStorageImage ->
            glide.c().c1(photoSearchTarget.image.uri)
        is PhotoSearchTarget.ForSample ->
            glide.c().f1(photoSearchTarget.sampleImage.getResizedUrl(960, 960))
        // A null target still builds a request, with null, instead of returning.
        null -> glide.c().c1(null)
    }

    // The entity image request is only attached when one is given.
    entityImageRequest?.let {
        val imageRequestRequester = glide.c().J0(it)
        imageBitmapRequester.P0(imageRequestRequester)
    }

    val requester = imageBitmapRequester.withDefaultPlaceholder(context)
        .T0()
        .Q0(g_2().f(ImagePlaceholders.placeholder))
    // Blur targets take the bitmap themselves. A null bitmap clears the view, and otherwise the
    // blurred result is drawn into the same view.
    if (isBlurTarget) {
        requester.B0(object : d.d.a.t.l.b_2(this@loadPhotoSearchTarget) {
            override fun q(bitmap: Bitmap?) {
                if (bitmap == null) {
                    this@loadPhotoSearchTarget.setImageBitmap(null)
                } else {
                    i.a.a.a.b(this@loadPhotoSearchTarget.context)
                        .d(24)
                        .e(8)
                        .b(ContextCompat.d(this@loadPhotoSearchTarget.context, ImageResources.blurOverlayColorRes))
                        .a()
                        .c(bitmap)
                        .b(this@loadPhotoSearchTarget)
                }
            }
        })
    } else {
        requester.E0(this)
    }
}

internal fun ImageView.setImageResourceSafe(resId: Int) {
    if (resId == 0) return
    setImageResource(resId)
}

internal fun ImageView.loadImageRequest(imageRequest: EntityImageRequest?, sizeX: Int, sizeY: Int, transformation: l_2<Bitmap>?, callback: ImageCallback?) {
    val glide = getGlideOrNull(context) ?: return

    glide.l(this)
    val requester = glide.c().J0(imageRequest)
        .withDefaultPlaceholder(context)

    // The placeholder color and error resource are only applied when a request exists.
    imageRequest?.let {
        requester.withPlaceholderColor(it.placeholderColor)
        requester.i(it.errorResId)
    }
    // The resize runs only when both sides are positive, so a zero or negative size keeps the
    // default sizing.
    if (sizeX > 0 && sizeY > 0) {
        // イメージのリサイズ指定がある場合
        requester.T0().d0(sizeX, sizeY)
    }
    if (transformation != null) {
        // 画像に対する追加のtransformation
        requester.n0(transformation)
    }

    // The listener is always registered, and a null callback just ignores the events.
    requester.Q0(g_2().f(ImagePlaceholders.placeholder))
            .addLoadListener(onSuccess = {
                callback?.onSuccess()
            }, onError = {
                callback?.onError()
            })
            .E0(this)
}

internal fun ImageView.loadBlurredImage(imageRequest: EntityImageRequest?, size: Int, radius: Int, callback: ImageCallback?) {
    var size = size
    var radius = radius
    // Only zero falls back to 50 and 10; a negative value is passed on unchanged.
    if (size == 0) {
        size = 50
    }
    if (radius == 0) {
        radius = 10
    }

    val glide = getGlideOrNull(context) ?: return

    glide.l(this)
    val requester = glide.c().J0(imageRequest)
        .withDefaultPlaceholder(context)

    imageRequest?.let {
        requester.withPlaceholderColor(it.placeholderColor)
        // The error fallback uses the same size and blur as the main request so both look alike.
        requester.y0(glide
                        .c()
                        .I0(it.errorResId)
                        .k1(size)
                        .T0()
                        .n0(i.a.b.a.b_2(radius)))
    }
    requester.k1(size)
            .T0()
            .n0(i.a.b.a.b_2(radius))
            .Q0(d.d.a.b_2.h())
            .addLoadListener(onSuccess = {
                callback?.onSuccess()
            }, onError = {
                callback?.onError()
            })
            .E0(this)
}
