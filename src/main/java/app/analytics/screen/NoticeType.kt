package app.analytics.screen

enum class NoticeType(val value: String) {
    /**
     * Four restriction kinds come in pairs: a plain value and one with a _for_artist_plan suffix.
     * RESTRICTION_TIME_OVER and RESTRICTION_NOT_PLAYBALE have no such variant, so adding one means
     * adding a new constant.
     */
    RESTRICTION_DOWNLOAD("restriction_download"),
    RESTRICTION_DOWNLOAD_FOR_ARTIST_PLAN("restriction_download_for_artist_plan"),
    RESTRICTION_FULL_PLAYBACK("restriction_full_playback"),
    RESTRICTION_FULL_PLAYBACK_FOR_ARTIST_PLAN("restriction_full_playback_for_artist_plan"),
    RESTRICTION_OFFLINE_PLAYBACK("restriction_offline_playback"),
    RESTRICTION_OFFLINE_PLAYBACK_FOR_ARTIST_PLAN("restriction_offline_playback_for_artist_plan"),
    RESTRICTION_CROSS_FADE("restriction_cross_fade"),
    RESTRICTION_CROSS_FADE_FOR_ARTIST_PLAN("restriction_cross_fade_for_artist_plan"),
    RESTRICTION_TIME_OVER("restriction_time_over"),
    RESTRICTION_NOT_PLAYBALE("restriction_not_playbale"),
    /**
     * These values use the same guide_and_feedback prefix as the ScreenPath entries, but join it
     * to the rest with an underscore, not a dot.
     */
    GUIDE_AND_FEEDBACK_FAVORITE("guide_and_feedback_favorite"),
    GUIDE_AND_FEEDBACK_BOTTOM_APP_BAR_MENU("guide_and_feedback_bottom_app_bar_menu"),
    GUIDE_AND_FEEDBACK_PLAYLIST_DETAIL_MENU("guide_and_feedback_playlist_detail_menu"),
    GUIDE_AND_FEEDBACK_HOME_SWIPE("guide_and_feedback_home_swipe"),
    GUIDE_AND_FEEDBACK_EQUALIZER("guide_and_feedback_equalizer"),
    HOME_APPEAL_DISCOVERY_FULL("home_appeal_discovery_full"),
    HOME_APPEAL_FOCUS_OFFLINE("home_appeal_focus_offline"),
    HOME_APPEAL_TRENDS_TRIAL("home_appeal_trends_trial"),
    HOME_APPEAL_GENRE_MOOD_TIME_LEFT("home_appeal_genre_mood_time_left"),
}
