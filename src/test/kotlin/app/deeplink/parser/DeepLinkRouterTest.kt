/*
 * Checks how DeepLinkRouter picks a parser for an fmawa link. Every parser slot but one holds a
 * stub that answers with the link's host, so the returned text shows which path was taken. The web
 * slot gets the real WebDeepLinkParser, whose result carries the decoded target address instead.
 */
package app.deeplink.parser

import android.net.Uri
import io.reactivex.rxjava3.core.Maybe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterTest {

    /** Answers every host it is given with a web result naming that host. */
    private object ByHost : AlbumDeepLinkParser, ArtistParser, HomeParser, DownloadedParser, PendingDownloadParser,
        SeeAllParser, FavoritesDeepLinkParser, HomeDeepLinkParser2, AuxiliaryDeepLinkParser, GenreMoodDeepLinkParser,
        LibraryDeepLinkParser, DeepLinkParserTwo, MoodParser, ArtistTracksParser, MusicRecognizingDeepLinkParser,
        MyPlaylistDetailParser, MyPlaylistsParser, NewMusicParser, NewArrivalsParser, PickedParser,
        PlayerDetailDeepLinkParser, SecondaryDeepLinkParser, PlaylistDeepLinkParser, DeepLinkParserThree,
        ArtistPlaylistsParser, RankingDeepLinkParser2, SearchKeywordParser, SearchContentParser, SettingsParser,
        SubscriptionModalDeepLinkParser, SubscriptionArtistDeepLinkParser, TertiaryDeepLinkParser, TrackDeepLinkParser,
        RankingDeepLinkParser, DeepLinkParserFour, NotificationDetailDeepLinkParser, CommentDeepLinkParser,
        CommonListDeepLinkParser, RoomParser {
        override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.just(DeepLinkParseResult.Web(uri.host!!))
    }

    private val p = ByHost
    /**
     * The arguments are positional, so WebDeepLinkParser must stay in the web slot. Anywhere else,
     * the third assertion would get back the host web instead of the decoded address.
     */
    private val router = DeepLinkRouter(
        p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p, p,
        WebDeepLinkParser(), p, p, p, p
    )

    /**
     * blockingGet returns null when the Maybe completes empty, which is how an unrouted link shows
     * up here.
     */
    private fun route(link: String) = router.parse(Uri.parse(link)).blockingGet()

    @Test
    fun deepLinkGoesToTheParserOfItsHost() {
        assertEquals("album", (route("fmawa://album/a1") as DeepLinkParseResult.Web).uri)
        assertEquals("room_schedule", (route("fmawa://room_schedule") as DeepLinkParseResult.Web).uri)
        // The target is URL-encoded into the path so its ? and = survive, and the expected value
        // shows the web parser decodes it back.
        assertEquals("https://example.com/a?b=1",
            (route("fmawa://web/" + Uri.encode("https://example.com/a?b=1")) as DeepLinkParseResult.Web).uri)
    }

    @Test
    fun otherSchemesAndUnknownHostsOpenNothing() {
        // The host is the same as the album link's, but a link with the https scheme is not
        // routed.
        assertTrue(route("https://album/a1") == null)
        assertTrue(route("fmawa://nowhere/x") == null)
    }
}
