/*
 * Maps genre and mood ids to site field ids by putting genre. or mood. before their id, plus one
 * generals field. The companion from functions scan values() for the entry whose id equals the
 * prefixed id.
 */
package fm.awa.data.site.dto

import fm.awa.data.genre.dto.GenreId
import fm.awa.data.mood.dto.MoodId

@Suppress("EnumEntryName")
enum class SiteFieldId(val id: String) {

    GENRE_POP(GenreId.POP.addPrefix()),
    GENRE_ELECTRONIC(GenreId.ELECTRONIC.addPrefix()),
    GENRE_ANIMATION_VOCALOID(GenreId.ANIMATION_VOCALOID.addPrefix()),
    GENRE_ROCK_PUNK(GenreId.ROCK_PUNK.addPrefix()),
    GENRE_ALTERNATIVE(GenreId.ALTERNATIVE.addPrefix()),
    GENRE_HIP_HOP(GenreId.HIP_HOP.addPrefix()),
    GENRE_RB_SOUL(GenreId.RB_SOUL.addPrefix()),
    GENRE_REGGAE_DUB(GenreId.REGGAE_DUB.addPrefix()),
    GENRE_JAZZ_BLUES(GenreId.JAZZ_BLUES.addPrefix()),
    GENRE_FOLK_COUNTRY(GenreId.FOLK_COUNTRY.addPrefix()),
    GENRE_CLASSICAL(GenreId.CLASSICAL.addPrefix()),
    GENRE_SOUNDTRACK(GenreId.SOUNDTRACK.addPrefix()),

    MOOD_HAPPY(MoodId.HAPPY.addPrefix()),
    MOOD_EXCITED(MoodId.EXCITED.addPrefix()),
    MOOD_RELAX(MoodId.RELAX.addPrefix()),
    MOOD_LOVE(MoodId.LOVE.addPrefix()),
    MOOD_SAD(MoodId.SAD.addPrefix()),
    MOOD_DARK(MoodId.DARK.addPrefix()),
    MOOD_MORNING(MoodId.MORNING.addPrefix()),
    MOOD_SLEEP(MoodId.SLEEP.addPrefix()),
    MOOD_STUDY(MoodId.STUDY.addPrefix()),
    MOOD_WORKOUT(MoodId.WORKOUT.addPrefix()),
    MOOD_PARTY(MoodId.PARTY.addPrefix()),
    MOOD_DRIVE(MoodId.DRIVE.addPrefix()),

    /**
     * No prefixed genre or mood id can equal generals, so neither from function ever returns this
     * entry.
     */
    NEW_MUSIC_PLAYLISTS_GENERALS("generals")
    ;

    companion object {
        /**
         * single throws when no entry or more than one entry matches. Every GenreId passed in
         * therefore needs exactly one entry; a GenreId whose id is x matches genre.x.
         */
        fun from(genreId: GenreId): SiteFieldId = SiteFieldId.values().single { it.id == genreId.addPrefix() }

        fun from(moodId: MoodId): SiteFieldId = SiteFieldId.values().single { it.id == moodId.addPrefix() }
    }
}

/**
 * Private to this file, so the prefix is used only by these entries and lookups.
 */
private fun GenreId.addPrefix(): String =
    "genre.$id"

private fun MoodId.addPrefix(): String =
    "mood.$id"
