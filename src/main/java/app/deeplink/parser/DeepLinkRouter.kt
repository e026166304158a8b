/*
 * Sends a deep link URI to one of the injected parsers, chosen by scheme and host. The router is
 * itself a DeepLinkParser, so callers use it like any single parser. parse defers to
 * parseDeepLinkByHost. That method accepts only the "fmawa" scheme and maps each listed host to
 * one parser's parse. Other schemes and unknown hosts give an empty Maybe. The only state is the
 * constructor-held parsers, and each call works only on the URI it is given.
 */
package app.deeplink.parser

import android.net.Uri
import io.reactivex.rxjava3.core.Maybe

/**
 * The host served by a field is set by the when below, not by the field's name or type. For
 * example, deepLinkParserForNewMusic (a NewArrivalsParser) handles "newmusic" and "newreleases",
 * while deepLinkParserForNewArrivals (a NewMusicParser) handles "newarrivals".
 * deepLinkParserForProfile is an ArtistPlaylistsParser, which ProfileDeepLinkParserImpl
 * implements. deepLinkParserForTeltaZa is an ArtistTracksParser, which TeltaZaDeepLinkParserImpl
 * implements. Adding a destination needs both a constructor parameter and a host branch.
 */
internal class DeepLinkRouter(
        private val deepLinkParserForAlbum: AlbumDeepLinkParser,
        private val deepLinkParserForArtist: ArtistParser,
        private val deepLinkParserForDiscovery: HomeParser,
        private val deepLinkParserForDownloadedMusic: DownloadedParser,
        private val deepLinkParserForDownloading: PendingDownloadParser,
        private val deepLinkParserForEqualizer: SeeAllParser,
        private val deepLinkParserForFavorites: FavoritesDeepLinkParser,
        private val deepLinkParserForFocus: HomeDeepLinkParser2,
        private val deepLinkParserForGenre: AuxiliaryDeepLinkParser,
        private val deepLinkParserForGenreMood: GenreMoodDeepLinkParser,
        private val deepLinkParserForLibrary: LibraryDeepLinkParser,
        private val deepLinkParserForLocalMusic: DeepLinkParserTwo,
        private val deepLinkParserForMood: MoodParser,
        private val deepLinkParserForTeltaZa: ArtistTracksParser,
        private val deepLinkParserForMusicRecognizing: MusicRecognizingDeepLinkParser,
        private val deepLinkParserForMyPlaylist: MyPlaylistDetailParser,
        private val deepLinkParserForMyPlaylists: MyPlaylistsParser,
        private val deepLinkParserForNewArrivals: NewMusicParser,
        private val deepLinkParserForNewMusic: NewArrivalsParser,
        private val deepLinkParserForPicked: PickedParser,
        private val deepLinkParserForPlayer: PlayerDetailDeepLinkParser,
        private val deepLinkParserForPlayHistory: SecondaryDeepLinkParser,
        private val deepLinkParserForPlaylist: PlaylistDeepLinkParser,
        private val deepLinkParserForLanmerix: DeepLinkParserThree,
        private val deepLinkParserForProfile: ArtistPlaylistsParser,
        private val deepLinkParserForRanking: RankingDeepLinkParser2,
        private val deepLinkParserForSearch: SearchKeywordParser,
        private val deepLinkParserForSearchFromPhoto: SearchContentParser,
        private val deepLinkParserForSettings: SettingsParser,
        private val deepLinkParserForSubscription: SubscriptionModalDeepLinkParser,
        private val deepLinkParserForSubscriptionArtists: SubscriptionArtistDeepLinkParser,
        private val deepLinkParserForTag: TertiaryDeepLinkParser,
        private val deepLinkParserForTrack: TrackDeepLinkParser,
        private val deepLinkParserForTrends: RankingDeepLinkParser,
        private val deepLinkParserForUser: DeepLinkParserFour,
        private val deepLinkParserForWeb: WebParser,
        private val deepLinkParserForNotification: NotificationDetailDeepLinkParser,
        private val deepLinkParserForComment: CommentDeepLinkParser,
        private val deepLinkParserForCommonList: CommonListDeepLinkParser,
        private val deepLinkParserForRoom: RoomParser
) : DeepLinkParser {

    private fun parseDeepLinkByHost(uri: Uri): Maybe<DeepLinkParseResult> = when (uri.scheme) {
        "fmawa" -> when (uri.host) {
            "downloading" -> deepLinkParserForDownloading.parse(uri)
            "localmusic",
            "localfile" -> deepLinkParserForLocalMusic.parse(uri)
            "newmusic",
            "newreleases" -> deepLinkParserForNewMusic.parse(uri)
            "newarrivals" -> deepLinkParserForNewArrivals.parse(uri)
            "search" -> deepLinkParserForSearch.parse(uri)
            "photo2music" -> deepLinkParserForSearchFromPhoto.parse(uri)
            "favorites" -> deepLinkParserForFavorites.parse(uri)
            "playhistory" -> deepLinkParserForPlayHistory.parse(uri)
            "myplaylists" -> deepLinkParserForMyPlaylists.parse(uri)
            "myplaylist" -> deepLinkParserForMyPlaylist.parse(uri)
            "player" -> deepLinkParserForPlayer.parse(uri)
            "downloadedmusic" -> deepLinkParserForDownloadedMusic.parse(uri)
            "artist" -> deepLinkParserForArtist.parse(uri)
            "album" -> deepLinkParserForAlbum.parse(uri)
            "user" -> deepLinkParserForUser.parse(uri)
            "playlist" -> deepLinkParserForPlaylist.parse(uri)
            "lanmerix" -> deepLinkParserForLanmerix.parse(uri)
            "settings" -> deepLinkParserForSettings.parse(uri)
            "eq" -> deepLinkParserForEqualizer.parse(uri)
            "genre-mood" -> deepLinkParserForGenreMood.parse(uri)
            "genre" -> deepLinkParserForGenre.parse(uri)
            "ranking" -> deepLinkParserForRanking.parse(uri)
            "trends" -> deepLinkParserForTrends.parse(uri)
            "focus" -> deepLinkParserForFocus.parse(uri)
            "artistpacks" -> deepLinkParserForSubscriptionArtists.parse(uri)
            "picked" -> deepLinkParserForPicked.parse(uri)
            "subscription" -> deepLinkParserForSubscription.parse(uri)
            "discovery" ->  deepLinkParserForDiscovery.parse(uri)
            "library" -> deepLinkParserForLibrary.parse(uri)
            "musicrecognizing" -> deepLinkParserForMusicRecognizing.parse(uri)
            "mood" -> deepLinkParserForMood.parse(uri)
            "tag" -> deepLinkParserForTag.parse(uri)
            "track" -> deepLinkParserForTrack.parse(uri)
            "web" -> deepLinkParserForWeb.parse(uri)
            "comment" -> deepLinkParserForComment.parse(uri)
            "profile" -> deepLinkParserForProfile.parse(uri)
            "teltaza" -> deepLinkParserForTeltaZa.parse(uri)
            "common_list" -> deepLinkParserForCommonList.parse(uri)
            "room" -> deepLinkParserForRoom.parse(uri)
            "room_schedule" -> deepLinkParserForRoom.parse(uri)
            "notification" -> deepLinkParserForNotification.parse(uri)
            else -> Maybe.empty()
        }
        else -> Maybe.empty()
    }

    // Because of defer, host selection and the chosen parser's parse call happen on each
    // subscription, not when parse is called. An exception thrown while selecting is delivered as
    // onError instead of escaping this method.
    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> =
            Maybe.defer { parseDeepLinkByHost(uri) }
}
