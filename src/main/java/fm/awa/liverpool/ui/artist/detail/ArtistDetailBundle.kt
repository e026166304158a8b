/*
 * Parcelable arguments for artist detail. Only artistId is required; the animation image defaults
 * to null, both flags default to false, and the shape type defaults to HEXAGON.
 */
package fm.awa.liverpool.ui.artist.detail

import android.os.Parcelable

import app.artist.transition.ArtistTransitions

import fm.awa.data.entity_image.dto.EntityImageRequest

import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtistDetailBundle(
    val artistId: String,
    val artistImageForAnimation: EntityImageRequest.ForArtist? = null,
    val deleteFavoriteOnNotAvailable: Boolean = false,
    val animationType: ArtistTransitions.ArtistDetail.ShapeType = ArtistTransitions.ArtistDetail.ShapeType.HEXAGON,
    val autoPlay: Boolean = false
) : Parcelable
