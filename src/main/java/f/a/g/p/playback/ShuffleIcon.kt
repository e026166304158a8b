/*
 * Maps a shuffle mode to its on or off drawable at sizes 48 and 32: MEDIA_PLAYLIST gives on and
 * NONE gives off.
 */
package f.a.g.p.playback

import fm.awa.common.R
import fm.awa.data.media_player.dto.ShuffleMode

fun ShuffleMode.getShuffleIcon48(): Int =
    when (this) {
        ShuffleMode.MEDIA_PLAYLIST -> R.drawable.ic_shuffle_48_on
        ShuffleMode.NONE -> R.drawable.ic_shuffle_48_off
    }

fun ShuffleMode.getShuffleIcon32(): Int =
    when (this) {
        ShuffleMode.MEDIA_PLAYLIST -> R.drawable.ic_shuffle_32_on
        ShuffleMode.NONE -> R.drawable.ic_shuffle_32_off
    }
