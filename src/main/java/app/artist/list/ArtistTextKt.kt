/*
 * Text helpers for artists: rankText shortens the rank with PresentableNumber and can wrap it in
 * the rank format string, and socialUrl prefers a non-blank Instagram URL over the YouTube one.
 */
package app.artist.list

import android.content.Context
import app.discovery.model.ArtistEntity
import app.discovery.model.ArtistExternalIdsEntity
import app.injection.AppStringResources
import fm.awa.common.util.PresentableNumber

fun ArtistEntity.rankText(context: Context, withPrefix: Boolean = true): String? {
  return getStats()
    ?.getRank()
    ?.let { PresentableNumber(it).asShortenString(context) }
    ?.let { if (withPrefix) context.getString(AppStringResources.artistRankFormat, it) else it }
}

fun ArtistExternalIdsEntity.socialUrl(): String? {
  return getInstagramUrl()?.takeIf { it.isNotBlank() } ?: getYoutubeUrl()
}
