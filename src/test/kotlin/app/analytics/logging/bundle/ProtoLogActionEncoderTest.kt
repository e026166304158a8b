package app.analytics.logging.bundle

import android.util.Base64
import fm.awa.data.proto.LogActionValuesProto
import fm.awa.logging.constant.ViewFactorContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProtoLogActionEncoderTest {

    private fun logged(content: ViewFactorContent): LogActionValuesProto =
        LogActionValuesProto.ADAPTER.decode(Base64.decode(ProtoLogActionEncoder().encodeView(content), Base64.NO_WRAP))

    /** Job 16: the focus hero's in-view log carries its deep link as the url, not as a station id. */
    @Test
    fun focusHeroViewLogsItsDeepLinkAsTheUrl() {
        val values = logged(ViewFactorContent.FocusHero(captionId = "cap-1", deepLink = "fmawa://playlist/pl-campfire"))
        assertEquals("fmawa://playlist/pl-campfire", values.url)
        assertNull(values.stationId)
    }

    /** Job 123: a finished room's section room in view logs its section and reason, not playlist ids, along with its room. */
    @Test
    fun roomResultSectionRoomViewLogsItsReasonsAndRoom() {
        val values = logged(
            ViewFactorContent.RoomResultCustomSectionsRooms(
                row = 0, column = 1, roomId = "rm-1", sectionIds = listOf("sec-1", "2"), trackId = "t-1", artistId = "ar-1"
            )
        )
        assertTrue(values.playlistIds.toString(), values.playlistIds.isEmpty())
        assertEquals(listOf("sec-1", "2"), values.reasons)
        assertEquals("rm-1", values.roomId)
    }
}
