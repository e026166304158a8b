/*
 * A link whose host is room_schedule opens the schedules list, whatever its path. Otherwise the
 * first path segment is taken as a room id for the detail pager, and a link with no segment opens
 * the rooms list. Every branch yields a fragment, so parse always emits a page.
 */
package app.deeplink.parser

import android.net.Uri
import androidx.fragment.app.Fragment
import app.room.card.RoomsFragment
import app.room.detail.pager.RoomDetailPagerFragment
import app.roomschedule.RoomSchedulesFragment
import fm.awa.liverpool.ui.room.detail.pager.RoomDetailPagerBundle
import io.reactivex.rxjava3.core.Maybe

class RoomParserImpl : RoomParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { createRoomPage(uri) }.map { it.toPage() }

    private fun createRoomPage(uri: Uri): Fragment = if (uri.host == "room_schedule") {
        RoomSchedulesFragment.create()
    } else {
        uri.pathSegments?.firstOrNull()
            ?.let {
                RoomDetailPagerBundle(
                    roomId = it,
                )
            }
            ?.let(RoomDetailPagerFragment::newInstance)
            ?: RoomsFragment.create()
    }

    private fun Fragment.toPage() = DeepLinkParseResult.Page(this)
}
