/*
 * Checks the two ways ChannelSettingDecoder builds push settings. From device notification
 * channels, a channel at IMPORTANCE_NONE or a missing channel reads as off; from the server proto,
 * flags left unset read as off.
 */
package f.a.e.notification.mapping

import android.app.NotificationChannel
import android.app.NotificationManager
import fm.awa.data.notification_channel.dto.Channel
import fm.awa.data.proto.NotificationSettingV5Proto
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChannelSettingDecoderTest {

    private val context = RuntimeEnvironment.getApplication()
    private val decoder = ChannelSettingDecoder(context)

    @Test
    fun pushSettingsFromDeviceChannelsAreOnUnlessTurnedOffOrMissing() {
        // IMPORTANCE_LOW is enough to count as on; here only IMPORTANCE_NONE, which blocks a
        // channel, counts as off.
        val on = NotificationChannel(Channel.USER_FAVORITED.id(context), "favorited", NotificationManager.IMPORTANCE_LOW)
        val off = NotificationChannel(Channel.COMMENT_LIKED.id(context), "liked", NotificationManager.IMPORTANCE_NONE)
        // There is no announcement channel in the list, so announcement is missing and must read
        // false.
        val setting = decoder.fromChannels(listOf(on, off), emptyList())
        assertTrue(setting.favorited)
        assertFalse(setting.commentLiked)
        assertFalse(setting.announcement)
    }

    @Test
    fun pushSettingsFromTheServerReadUnsetFlagsAsOff() {
        // announcement is never set on the builder, so it is read from its unset value.
        val setting = decoder.fromProto(NotificationSettingV5Proto.Builder().favorited(true).commentLiked(false).build())
        assertTrue(setting.favorited)
        assertFalse(setting.commentLiked)
        assertFalse(setting.announcement)
    }
}
