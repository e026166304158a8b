/*
 * Track set value with seven required properties; generateAdapter asks Moshi codegen to produce
 * its JSON adapter.
 */
package fm.awa.data.cast.dto

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public final data class CastTrackSet(val type: String, val id: String, val name: String, val tracks: List<CastTrack>, val ownerName: String, val ownerId: String, val playingFromLabel: String)
