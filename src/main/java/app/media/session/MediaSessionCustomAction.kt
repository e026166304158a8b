package app.media.session

import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import app.resources2.R

/**
 * Custom actions of the media session: MediaSessionPresenter adds them to the playback state,
 * PlayerMediaSessionCallback maps the action string back with findById. Repeat and shuffle
 * actions are named after the mode they switch to and show the current mode's icon.
 */
enum class MediaSessionCustomAction(
    val id: String,
    private val nameResId: Int,
    private val iconResId: Int
) {
    SKIP_TO_PREV_DISABLED("skip_to_prev_disabled", R.string.media_session_action_skip_to_prev, R.drawable.player_skip_prev_36_disable),
    SKIP_TO_NEXT_DISABLED("skip_to_next_disabled", R.string.media_session_action_skip_to_next, R.drawable.player_skip_next_36_disable),
    RADIO("radio", R.string.media_session_action_radio, R.drawable.ic_radio_48),
    REPEAT_TO_ALL("repeat_to_all", R.string.media_session_action_repeat, R.drawable.ic_repeat_48_off),
    REPEAT_TO_ONE("repeat_to_one", R.string.media_session_action_repeat, R.drawable.ic_repeat_48_on),
    REPEAT_TO_NONE("repeat_to_none", R.string.media_session_action_repeat, R.drawable.ic_repeat_48_on_1),
    SHUFFLE_TO_ON("shuffle_to_on", R.string.media_session_action_shuffle, R.drawable.ic_shuffle_48_off),
    SHUFFLE_TO_OFF("shuffle_to_off", R.string.media_session_action_shuffle, R.drawable.ic_shuffle_48_on),
    ADD_FAVORITE("add_favorite", R.string.media_session_action_add_favorite, R.drawable.player_fav_24_off),
    DELETE_FAVORITE("delete_favorite", R.string.media_session_action_delete_favorite, R.drawable.player_fav_24_on);

    fun toCustomAction(context: Context): PlaybackStateCompat.CustomAction =
        PlaybackStateCompat.CustomAction.Builder(id, context.getString(nameResId), iconResId).build()

    companion object {
        fun findById(id: String?): MediaSessionCustomAction? =
            values().firstOrNull { it.id == id }
    }
}
