package app.core.ui.screen.color

import app.discovery.model.ArtistExternalIdsEntity

/**
 * The artist's dominant colour code, which the artist's external-ids record holds in its
 * youtubeUrl slot (RelatedArtistMapper reads it as dominantColor too); cards use it as their
 * background colour.
 */
fun ArtistExternalIdsEntity.toBackgroundColorCode(): String? = getYoutubeUrl()
