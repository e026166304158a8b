/*
 * Lists the four guide kinds that a GuideStatus can refer to.
 */
package fm.awa.data.guide.dto

enum class GuideType {
    HOME_SWIPE,
    HOME_BOTTOM_MENU,
    PLAYLIST_DETAIL_TRACK_MENU,
    PLAYER_FAVORITE;
}
