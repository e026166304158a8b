/*
 * Maps each of the three repeat modes to its drawable at sizes 48 and 32. Both whens list every
 * mode without an else, so adding a mode fails to compile until both are updated.
 */
package f.a.g.p.playback

import fm.awa.common.R
import fm.awa.data.media_player.dto.RepeatMode

fun RepeatMode.getRepeatIcon48(): Int =
    when (this) {
        RepeatMode.MEDIA_PLAYLIST -> R.drawable.ic_repeat_48_on
        RepeatMode.MEDIA_TRACK -> R.drawable.ic_repeat_48_on_1
        RepeatMode.NONE -> R.drawable.ic_repeat_48_off
    }

fun RepeatMode.getRepeatIcon32(): Int =
    when (this) {
        RepeatMode.MEDIA_PLAYLIST -> R.drawable.ic_repeat_32_on
        RepeatMode.MEDIA_TRACK -> R.drawable.ic_repeat_32_on_1
        RepeatMode.NONE -> R.drawable.ic_repeat_32_off
    }
