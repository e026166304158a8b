/*
 * Enumerates the site's content sections, each paired with the dotted string id that names it.
 * Entries are grouped by prefix: recommends, new musics, featured, dalrevan, rankings, genre, mood
 * and tag lists, and image sections. Only the id string, not the enum name, needs to match what
 * the content is keyed by.
 */
package fm.awa.data.site.dto

@Suppress("EnumEntryName")
enum class SiteContentId(val id: String) {

    DISCOVERY("discovery"),

    /**
     * The enum name says DAILY, but its id is recommends.today.
     */
    RECOMMENDS_DAILY("recommends.today"),
    RECOMMENDS_WEEKLY("recommends.weekly"),
    RECOMMENDS_EDITOR("recommends.editor"),
    RECOMMENDS_OPERATION("recommends.operation"),
    RECOMMENDS_HERO("recommends.hero"),

    NEW_MUSICS_ATTENTION("new_musics.attention"),
    NEW_MUSICS_PLAYLISTS("new_musics.playlists"),
    NEW_MUSICS_PLAYLISTS_GENRES("new_musics.playlists.genres"),
    NEW_MUSICS_ALBUMS("new_musics.albums"),

    FEATURED_ATTENTION("featured.attention"),
    FEATURED_BACK_NUMBER("featured.backnumber"),

    DALREVAN_POPULAR("dalrevan.popular"),
    DALREVAN_RECOMMEND("dalrevan.recommend"),
    DALREVAN_LATEST("dalrevan.latest"),

    /**
     * This entry's id is rankings.playlist.hot, not a rankings.tracks form, despite its name.
     */
    REALTIME_RANKED_TRACKS("rankings.playlist.hot"),
    RANKINGS_PLAYLISTS("rankings.playlists"),
    /**
     * Unlike rankings.playlists, this id has no dot before the number.
     */
    RANKINGS_PLAYLISTS_100("rankings.playlist100"),
    RANKINGS_GENRES("rankings.genres"),
    RANKINGS_LANMERIX("rankings.lanmerix"),
    RANKINGS_COMMENTS_TRACKS("rankings.comments.tracks"),
    RANKINGS_COMMENTS_ARTISTS("rankings.comments.artists"),

    GENRES("genres"),
    MOODS("moods"),
    TAGS("tags"),

    GENRES_IMAGE("genres.image"),
    MOODS_IMAGE("moods.image"),

    NEW_MUSIC_IMAGE("new_music.image"),
    FEATURED_IMAGE("featured.image"),
    OFFICIAL_LANMERIX_IMAGE("official_lanmerix.image"),
    MUSIC_CHART_IMAGE("music_chart.image"),
    LANMERIX_CHART_IMAGE("lanmerix_chart.image"),
    ;
}
