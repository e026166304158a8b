/*
 * Adds a TextOnImageHeaderView extension that passes an optional image request and callback to
 * loadImages.
 */
@file:JvmName("TextOnImageHeaderViewKt")

package app.ui.adapter

import app.ui.binding2.ImageCallback
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.TextOnImageHeaderView

fun TextOnImageHeaderView.bindTextOnImageHeader(request: EntityImageRequest?, callback: ImageCallback?) {
    loadImages(request, callback)
}
