/*
 * Maps a player state to a play or pause drawable at three sizes. All three functions use the same
 * state test, so changing which states show pause means editing each of them.
 */
package f.a.g.p.playback

import fm.awa.common.R
import fm.awa.data.media_player.dto.PlayerState

fun PlayerState.getPlayPauseIcon54(): Int =
    // 状態 3 と 6 では一時停止アイコンを表示する
    when (state) {
        3, 6 -> R.drawable.ic_pause_54
        else -> R.drawable.ic_play_54
    }

fun PlayerState.getPlayPauseIcon48(): Int =
    // 状態 3 と 6 では一時停止アイコンを表示する
    when (state) {
        3, 6 -> R.drawable.ic_pause_48_white
        else -> R.drawable.ic_play_48_white
    }

fun PlayerState.getPlayPauseIcon32(): Int =
    // 状態 3 と 6 では一時停止アイコンを表示する
    when (state) {
        3, 6 -> R.drawable.ic_pause_32
        else -> R.drawable.ic_play_32
    }
