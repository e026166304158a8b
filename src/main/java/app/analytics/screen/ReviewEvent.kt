package app.analytics.screen

/**
 * Unlike EventType, these values have no prefix. They are the constant names in lowercase.
 */
enum class ReviewEvent(val value: String) {
    REVIEW_FAVORITE_TRACK("review_favorite_track"),
    REVIEW_FAVORITE_ARTIST("review_favorite_artist"),
    REVIEW_CREATE_PLAYLIST("review_create_playlist"),
    REVIEW_PUBLISH_PLAYLIST("review_publish_playlist"),
    REVIEW_RANK_IN("review_rank_in"),
    REVIEW_FAVORITED_ME("review_favorited_me"),
    REVIEW_FAVORITED_MY_PLAYLIST("review_favorited_my_playlist"),
}
