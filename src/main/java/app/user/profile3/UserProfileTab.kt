/*
 * Profile tabs with their pager positions and title strings; fromId finds a tab by position and
 * returns null for unknown ids such as 2.
 */
package app.user.profile3

import androidx.annotation.StringRes

import fm.awa.common.R

enum class UserProfileTab(val tabId: Int, @StringRes val titleRes: Int) {
    PUBLISHED_PLAYLIST(tabId = 0, titleRes = R.string.user_profile_tab_title_published_playlists),
    COMMENT(tabId = 1, titleRes = R.string.user_profile_tab_title_comments);

    companion object {
        fun fromId(tabId: Int): UserProfileTab? = values().find { it.tabId == tabId }
    }
}
