/*
 * Loads images into an ImageView with Glide. Each loader first clears any earlier request on the
 * view, and returns quietly when no Glide instance is available for the context. URL, photo-search
 * and entity-request loads start from the default placeholder and fade in from it. The blurred
 * loaders blur either through a Glide transformation or by handing the decoded bitmap to Blurry,
 * and success or failure reaches the caller through ImageCallback where one is accepted.
 */
@file:JvmName("ImageViewExtKt")

package app.ui.binding2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.glide.addLoadListener
import app.glide.getGlideOrNull
import app.glide.withDefaultPlaceholder
import app.glide.withPlaceholderColor
import app.injection.ImagePlaceholders
import app.injection.ImageResources
import androidx.core.content.ContextCompat
import jp.wasabeef.blurry.Blurry
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.image.dto.PhotoSearchTarget

/**
 * In Kotlin a member wins over an extension with the same signature, so this call reaches
 * ImageView's own setImageDrawable instead of recursing.
 */
internal fun ImageView.setImageDrawable(drawable: Drawable?) {
    setImageDrawable(drawable)
}

internal fun ImageView.loadImageUrl(imageUrl: String?) {
    // A null URL returns before clearing, so whatever the view already shows stays.
    imageUrl ?: return
    val glide = getGlideOrNull(context) ?: return

    glide.clear(this)
    glide.asBitmap().load(imageUrl)
        .withDefaultPlaceholder(context)
        .transition(BitmapTransitionOptions().transition(ImagePlaceholders.PLACEHOLDER))
        .into(this)
}

internal fun ImageView.loadPhotoSearchTarget(photoSearchTarget: PhotoSearchTarget?, entityImageRequest: EntityImageRequest?, isBlurTarget: Boolean) {
    val glide = getGlideOrNull(context) ?: return

    glide.clear(this)
    // Local images load by URI and samples by a URL resized to 960 by 960; a null target loads a
    // null URI so the rest of the chain can still be built.
    val imageBitmapRequester = when (photoSearchTarget) {
        is PhotoSearchTarget.ForLocalStorageImage ->
            glide.asBitmap().load(photoSearchTarget.image.uri)
        is PhotoSearchTarget.ForSample ->
            glide.asBitmap().load(photoSearchTarget.sampleImage.getResizedUrl(960, 960))
        null -> glide.asBitmap().load(null as Uri?)
    }

    // When an entity image request is given, it is passed as the thumbnail for the main request.
    entityImageRequest?.let {
        val imageRequestRequester = glide.asBitmap().load(it)
        imageBitmapRequester.thumbnail(imageRequestRequester)
    }

    val requester = imageBitmapRequester.withDefaultPlaceholder(context)
        .centerCrop()
        .transition(BitmapTransitionOptions().transition(ImagePlaceholders.PLACEHOLDER))
    if (isBlurTarget) {
        requester.into(object : BitmapImageViewTarget(this@loadPhotoSearchTarget) {
            // Instead of showing the decoded bitmap directly, a non-null one is downsampled by 8,
            // blurred with radius 24, tinted with the overlay color and written back into the same
            // view asynchronously; a null bitmap clears the view.
            override fun setResource(bitmap: Bitmap?) {
                if (bitmap == null) {
                    this@loadPhotoSearchTarget.setImageBitmap(null)
                } else {
                    Blurry.with(this@loadPhotoSearchTarget.context)
                        .radius(24)
                        .sampling(8)
                        .color(ContextCompat.getColor(this@loadPhotoSearchTarget.context, ImageResources.blurOverlayColorRes))
                        .async()
                        .from(bitmap)
                        .into(this@loadPhotoSearchTarget)
                }
            }
        })
    } else {
        requester.into(this)
    }
}

internal fun ImageView.setImageResourceSafe(resId: Int) {
    // Zero is not a valid resource id, so it is skipped and the current image is kept.
    if (resId == 0) return
    setImageResource(resId)
}

internal fun ImageView.loadImageRequest(imageRequest: EntityImageRequest?, sizeX: Int, sizeY: Int, transformation: Transformation<Bitmap>?, callback: ImageCallback?) {
    val glide = getGlideOrNull(context) ?: return

    glide.clear(this)
    val requester = glide.asBitmap().load(imageRequest)
        .withDefaultPlaceholder(context)

    imageRequest?.let {
        requester.withPlaceholderColor(it.placeholderColor)
        requester.error(it.errorResId)
    }
    // Resizing applies only when both sizes are positive; for example 0 by 300 loads without the
    // override or center-crop.
    if (sizeX > 0 && sizeY > 0) {
        // イメージのリサイズ指定がある場合
        requester.centerCrop().override(sizeX, sizeY)
    }
    if (transformation != null) {
        // 画像に対する追加のtransformation
        requester.transform(transformation)
    }

    // The listener maps Glide readiness and failure onto the optional callback, so a null callback
    // ignores both.
    requester.transition(BitmapTransitionOptions().transition(ImagePlaceholders.PLACEHOLDER))
            .addLoadListener(onReady = {
                callback?.onSuccess()
            }, onFailed = {
                callback?.onError()
            })
            .into(this)
}

internal fun ImageView.loadBlurredImage(imageRequest: EntityImageRequest?, size: Int, radius: Int, callback: ImageCallback?) {
    var size = size
    var radius = radius
    // Zero selects defaults, so a call with size 0 and radius 0 loads a 50 by 50 center-cropped
    // image blurred with radius 10.
    if (size == 0) {
        size = 50
    }
    if (radius == 0) {
        radius = 10
    }

    val glide = getGlideOrNull(context) ?: return

    glide.clear(this)
    val requester = glide.asBitmap().load(imageRequest)
        .withDefaultPlaceholder(context)

    imageRequest?.let {
        requester.withPlaceholderColor(it.placeholderColor)
        // The error image is scaled, cropped and blurred with the same size and radius, so the
        // fallback gets the same treatment as a successful load.
        requester.error(glide
                        .asBitmap()
                        .load(it.errorResId)
                        .override(size)
                        .centerCrop()
                        .transform(BlurTransformation(radius)))
    }
    // The result is shown without a transition, so the blurred image replaces the placeholder at
    // once.
    requester.override(size)
            .centerCrop()
            .transform(BlurTransformation(radius))
            .transition(GenericTransitionOptions.withNoTransition())
            .addLoadListener(onReady = {
                callback?.onSuccess()
            }, onFailed = {
                callback?.onError()
            })
            .into(this)
}
