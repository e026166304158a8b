/*
 * Builds an image request for a media item from its own settings, or else from its source's plan.
 */
@file:JvmName("EntityImageRequestKt")

package app.ui.entityimage

import app.artwork.ArtworkConfig
import app.library.model2.MediaItem
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize

/**
 * Returns null when the item has no settings and no source plan.
 */
fun MediaItem.toEntityImageRequest(config: ArtworkConfig, imageSize: ImageSize.Type): EntityImageRequest? = (this.settings ?: source?.plan)?.let { EntityImageRequest.from(it, imageSize, config) }
