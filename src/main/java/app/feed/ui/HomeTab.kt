/*
 * Lists the home pager's tabs. Declaration order sets each tab's pager position, and each tab
 * carries its title string resource.
 */
package app.feed.ui

import androidx.annotation.StringRes
import fm.awa.common.R

enum class HomeTab(@StringRes private val titleRes: Int) {
    FOR_YOU(titleRes = R.string.home_for_you_title),
    FOCUS(titleRes = R.string.home_focus_title),
    TRENDS(titleRes = R.string.home_trends_title),
    GENRE_MOOD(titleRes = R.string.home_genre_mood_title),
    ;

    @StringRes
    fun getTitleRes(): Int = titleRes
}
