/*
 * Lists the fixed entries of a media browser tree as enum constants, each pairing a media id
 * string with a title string resource and an optional drawable. A title is resolved against a
 * Context only when asked for, the icon is read through iconResId, and an incoming media id is
 * mapped back to its entry by findByMediaId. Because lookup is by string equality, the ids are
 * what ties browser requests to these entries.
 */
package app.auto.menu

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import fm.awa.liverpool.R

/**
 * The media browser's menu entries, each under its own media id. A title or icon of 0 means none.
 */
enum class AutoMenu(
    val mediaId: String,
    @StringRes private val titleResId: Int,
    @DrawableRes private val iconRes: Int = 0
) {
    /**
     * Every media id has the form __NAME__ and is unique; findByMediaId returns the first match,
     * so a repeated id would make the later entry unreachable.
     */
    ROOT("__ROOT__", R.string.media_browser_menu_root),
    FOR_YOU("__FOR_YOU__", R.string.media_browser_menu_for_you),
    FOCUS("__FOCUS__", R.string.media_browser_menu_focus),
    NEW_MUSIC("__NEW_MUSIC__", R.string.media_browser_menu_new_music),
    TRENDS("__TRENDS__", R.string.media_browser_menu_trends),
    MY_PLAYLISTS("__MY_PLAYLISTS__", R.string.media_browser_menu_my_playlists),
    GENRE_STATION("__GENRE_STATION__", R.string.media_browser_menu_genre_station),
    /**
     * The twelve genre station entries are the only ones passing a drawable; every other entry
     * keeps the default icon of 0.
     */
    GENRE_STATION_POP("__GENRE_STATION_POP__", R.string.genre_station_pop_jp, R.drawable.genre_image_pop),
    GENRE_STATION_DANCE_ELECTRONIC("__GENRE_STATION_DANCE_ELECTRONIC__", R.string.genre_station_dance_electronic_gl, R.drawable.genre_image_electronic),
    GENRE_STATION_ANIMATION_VOCALOID("__GENRE_STATION_ANIMATION_VOCALOID__", R.string.genre_station_animation_vocaloid_jp, R.drawable.genre_image_animation_vocaloid),
    GENRE_STATION_ROCK_PUNK("__GENRE_STATION_ROCK_PUNK__", R.string.genre_station_rock_punk_gl, R.drawable.genre_image_rock_punk),
    GENRE_STATION_ALTERNATIVE("__GENRE_STATION_ALTERNATIVE__", R.string.genre_station_alternative_gl, R.drawable.genre_image_alternative),
    GENRE_STATION_HIPHOP("__GENRE_STATION_HIPHOP__", R.string.genre_station_hip_hop_gl, R.drawable.genre_image_hip_hop),
    GENRE_STATION_RB_SOUL("__GENRE_STATION_RB_SOUL__", R.string.genre_station_rb_soul_gl, R.drawable.genre_image_rb_soul),
    GENRE_STATION_REGGAE_DUB("__GENRE_STATION_REGGAE_DUB__", R.string.genre_station_reggae_dub_gl, R.drawable.genre_image_reggae_dub),
    GENRE_STATION_JAZZ_BLUES("__GENRE_STATION_JAZZ_BLUES__", R.string.genre_station_jazz_blues_gl, R.drawable.genre_image_jazz_blues),
    GENRE_STATION_FOLK_COUNTRY("__GENRE_STATION_FOLK_COUNTRY__", R.string.genre_station_folk_country_gl, R.drawable.genre_image_folk_country),
    GENRE_STATION_CLASSICAL("__GENRE_STATION_CLASSICAL__", R.string.genre_station_classical_gl, R.drawable.genre_image_classical),
    GENRE_STATION_SOUNDTRACK("__GENRE_STATION_SOUNDTRACK__", R.string.genre_station_soundtrack_gl, R.drawable.genre_image_soundtrack),
    /**
     * The library entries below carry no icon, so iconResId is 0 for them.
     */
    TRACKS("__TRACKS__", R.string.media_browser_menu_tracks),
    FAVORITES("__FAVORITES__", R.string.media_browser_menu_favorites),
    OFFLINE("__OFFLINE__", R.string.media_browser_menu_offline),
    LOCAL("__LOCAL__", R.string.media_browser_menu_local),
    RECENTLY_PLAYED("__RECENTLY_PLAYED__", R.string.media_browser_menu_recently_played);

    /**
     * Exposes the private iconRes; callers get 0 for entries without an icon and must check for it
     * before loading a drawable.
     */
    val iconResId: Int get() = iconRes

    /**
     * The string is looked up on each call through the given context, so its current locale and
     * configuration decide the text.
     */
    fun getTitle(context: Context): String = context.getString(titleResId)

    /**
     * findByMediaId walks values() in declaration order, a linear scan over the 24 entries; the id
     * must match exactly, case included.
     */
    companion object {
        /** Exact match on the media id; null for an id that is not a menu. */
        fun findByMediaId(mediaId: String): AutoMenu? = values().firstOrNull { it.mediaId == mediaId }
    }
}
