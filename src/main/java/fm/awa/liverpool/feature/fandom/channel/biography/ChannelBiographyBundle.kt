/*
 * Carries a single channel id as a parcelable argument for the channel biography screen.
 */
package fm.awa.liverpool.feature.fandom.channel.biography

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelBiographyBundle(
    val channelId: String
): Parcelable
