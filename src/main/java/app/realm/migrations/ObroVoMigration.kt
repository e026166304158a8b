/*
 * Reshapes the catalog schema in one pass: adds nullable vibrantColor fields to five classes,
 * creates the ObroVo decoration model with its text and comment parts, and adds ranking, TopGenre
 * and For You classes. It then points TrendsContent and GenreContent at the new ones and removes
 * Ranking100Playlists and five Discovery classes. Existing classes are fetched up front and new
 * ones are created leaf-first, so every link target exists before a field references it. The `!!`
 * lookups make the migration throw if any of the nine classes it fetches that way is missing.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

// 新增 ObroVo、排行、TopGenre 與 For You 相關模型，並移除 Discovery 系列模型
object ObroVoMigration {
    fun migrate(
        realm: DynamicRealm,
        schema: RealmSchema
    ) {
        // These lookups run before any schema change in this method, so a missing Track, Album,
        // Artist, Playlist or CommentSummary throws before anything here is altered;
        // RankingPlaylist, PlaylistPackage and UserProfile are fetched later, after changes have
        // begun.
        val trackSchema = schema.get("Track")!!
        val albumSchema = schema.get("Album")!!
        val artistSchema = schema.get("Artist")!!
        val playlistSchema = schema.get("Playlist")!!
        val commentSummarySchema = schema.get("CommentSummary")!!

        // Fetched before the ObroVo classes are created, because
        // ObroVoCommentUser links to it.
        val userBlockStatusSchema = schema.get("UserBlockStatus")!!

        // vibrantColor is added without REQUIRED, so it is a nullable string and every existing
        // AlbumImage row reads null until written. The same holds for the four classes below, and
        // each is skipped if absent.
        schema.get("AlbumImage")?.addField("vibrantColor", String::class.java)

        schema.get("ArtistImage")?.addField("vibrantColor", String::class.java)

        schema.get("PlaylistImage")?.addField("vibrantColor", String::class.java)

        schema.get("TrendsCommentContent")?.addField("vibrantColor", String::class.java)

        schema.get("UserImage")?.addField("vibrantColor", String::class.java)

        // Classes are created leaf-first because a link field can only point to a schema that
        // already exists. So ObroVoText, ObroVoCommentUser,
        // ObroVoComment and ObroVoComments must all come before
        // ObroVo.
        val obroVoTextSchema = schema.create("ObroVoText")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("header", String::class.java)
            .addField("subText", String::class.java)

        // In Kotlin, Long::class.java and Boolean::class.java resolve to the primitive long and
        // boolean, so uploadedAtSec and isOfficial can never hold null; userBlockStatus is an
        // optional link.
        val obroVoCommentUserSchema = schema
            .create("ObroVoCommentUser")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("description", String::class.java)
            .addField("isOfficial", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("dominantColor", String::class.java)
            .addField("vibrantColor", String::class.java)
            .addField("uploadedAtSec", Long::class.java, FieldAttribute.REQUIRED)
            .addRealmObjectField("userBlockStatus", userBlockStatusSchema)

        // user is a single link and thumbnails a list, both to ObroVoCommentUser, so one user
        // object can appear in both places for the same comment.
        val obroVoCommentSchema = schema.create("ObroVoComment")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("text", String::class.java, FieldAttribute.REQUIRED)
            .addRealmObjectField("user", obroVoCommentUserSchema)
            .addRealmListField("thumbnails", obroVoCommentUserSchema)

        // total is stored as its own required int and is not derived from the size of comments, so
        // the two values may differ.
        val obroVoCommentsSchema = schema.create("ObroVoComments")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("comments", obroVoCommentSchema)
            .addField("total", Integer.TYPE, FieldAttribute.REQUIRED)

        // ObroVo links to playlist, artist, album and track at once. The schema does
        // not limit which of them are set, and any of these links may be null.
        val obroVoSchema = schema.create("ObroVo")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("groupTypeKey", Integer.TYPE, FieldAttribute.REQUIRED)
            .addField("groupId", String::class.java, FieldAttribute.REQUIRED)
            .addField("decorationId", String::class.java, FieldAttribute.REQUIRED)
            .addField("targetTypeKey", Integer.TYPE, FieldAttribute.REQUIRED)
            .addField("targetId", String::class.java, FieldAttribute.REQUIRED)
            .addRealmObjectField("text", obroVoTextSchema)
            .addRealmObjectField("comments", obroVoCommentsSchema)
            .addField("updatedAtSec", Long::class.java, FieldAttribute.REQUIRED)
            .addRealmObjectField("playlist", playlistSchema)
            .addRealmObjectField("artist", artistSchema)
            .addRealmObjectField("album", albumSchema)
            .addRealmObjectField("track", trackSchema)

        // RankedTrack wraps a Track link with an int arrow; the same class backs both
        // RealtimeRankedTracks.tracks and GenreRankedTracks.rankedTracks.
        val rankedTrackSchema = schema.create("RankedTrack")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("track", trackSchema)
            .addField("arrow", Integer.TYPE, FieldAttribute.REQUIRED)

        // Must exist before TrendsContent gains its realtimeRankedTracks link further down.
        // loadedAt, updatedAt and cachedAt are primitive longs, so they cannot be null.
        val realtimeRankedTracksSchema = schema.create("RealtimeRankedTracks")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("playlistId", String::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("tracks", rankedTrackSchema)
            .addField("loadedAt", Long::class.java, FieldAttribute.REQUIRED)
            .addField("updatedAt", Long::class.java, FieldAttribute.REQUIRED)
            .addField("cachedAt", Long::class.java, FieldAttribute.REQUIRED)

        // Not kept in a variable because nothing in this method links to RankedPlaylists; its
        // playlists list needs RankingPlaylist, fetched here with `!!`.
        schema.create("RankedPlaylists")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("loadedAt", Long::class.java, FieldAttribute.REQUIRED)
            .addField("updatedAt", Long::class.java, FieldAttribute.REQUIRED)
            .addField("cachedAt", Long::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("playlists", schema.get("RankingPlaylist")!!)

        // Drops three fields and their stored values from TrendsContent, then links the new
        // realtime ranking. The whole chain is skipped when TrendsContent is absent.
        schema.get("TrendsContent")?.removeField("ranking100Playlists")?.removeField("musicChartImage")
            ?.removeField("lanmerixChartImage")
            ?.addRealmObjectField(
                "realtimeRankedTracks",
                realtimeRankedTracksSchema
            )

        // Created after ObroVo because contentDecorations lists it. This class pages with hasNext
        // plus nextToken, while GenreContentDecorations below carries only nextToken.
        val topGenreNewContentDecorationsSchema = schema.create("TopGenreNewContentDecorations")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("contentDecorations", obroVoSchema)
            .addField("hasNext", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("nextToken", String::class.java)

        // Nothing in this method links GenreContentDecorations, so it is created without keeping a
        // variable.
        schema.create("GenreContentDecorations")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("contentDecorations", obroVoSchema)
            .addField("nextToken", String::class.java)

        // GenreContent links this class as genreNewAlbums; GenreNewAlbums, created later, has the
        // same albums list but no hasNext.
        val topGenreNewAlbumsSchema = schema.create("TopGenreNewAlbums")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("albums", albumSchema)
            .addField("hasNext", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("nextToken", String::class.java)

        // Built after RankedTrack, which it lists, and before GenreRankedTracksList, which lists
        // it; title is nullable while playlistId is required.
        val genreRankedTracksSchema = schema.create("GenreRankedTracks")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("playlistId", String::class.java, FieldAttribute.REQUIRED)
            .addField("title", String::class.java)
            .addRealmListField("rankedTracks", rankedTrackSchema)

        // GenreContent links this class as genreRankedTracksList.
        val genreRankedTracksListSchema = schema.create("GenreRankedTracksList")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("contents", genreRankedTracksSchema)

        // PlaylistPackage is fetched inline with `!!`, so a schema without it throws here, after
        // the earlier classes have already been created.
        val genreFocusPlaylistsSchema = schema.create("GenreFocusPlaylists")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("packages", schema.get("PlaylistPackage")!!)

        // Pages by nextToken and hasNext; GenreComments below instead pairs nextToken with a
        // required int total.
        val topGenreCommentsSchema = schema.create("TopGenreComments")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("comments", commentSummarySchema)
            .addField("nextToken", String::class.java)
            .addField("hasNext", Boolean::class.java, FieldAttribute.REQUIRED)

        // playlists links catalog Playlist objects directly and is paged by hasNext alone, with no
        // token.
        val topGenrePopularPlaylistsSchema = schema.create("TopGenrePopularPlaylists")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("playlists", playlistSchema)
            .addField("hasNext", Boolean::class.java, FieldAttribute.REQUIRED)

        // Adds pagination fields and drops the two timestamps from TopGenreEssentialsPlaylists,
        // discarding their stored values; skipped if the class is absent.
        schema.get("TopGenreEssentialsPlaylists")?.addField("hasNext", Boolean::class.java, FieldAttribute.REQUIRED)
            ?.addField("nextToken", String::class.java)?.removeField("updatedAt")?.removeField("cachedAt")

        // GenreStations drops the same two timestamps and gains no replacement fields.
        schema.get("GenreStations")?.removeField("updatedAt")?.removeField("cachedAt")

        // GenreContent 改為參照 TopGenre 系列模型
        schema.get("GenreContent")?.removeField("genrePopularPlaylists")
            ?.addRealmObjectField(
                "genreNewContentDecorations",
                topGenreNewContentDecorationsSchema
            )
            ?.addRealmObjectField(
                "genrePopularPlaylists",
                topGenrePopularPlaylistsSchema
            )
            ?.addRealmObjectField("genreNewAlbums", topGenreNewAlbumsSchema)
            ?.addRealmObjectField("genreRankedTracksList", genreRankedTracksListSchema)
            ?.addRealmObjectField("genreFocusPlaylists", genreFocusPlaylistsSchema)
            ?.addRealmObjectField("genreComments", topGenreCommentsSchema)
            ?.removeField("genreOfficialPlaylists")
            ?.removeField("genrePlaylisters")

        // GenreNewAlbums and GenreComments are not linked from anything in this method, unlike
        // their TopGenre counterparts that GenreContent now references.
        schema.create("GenreNewAlbums")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("albums", albumSchema)
            .addField("nextToken", String::class.java)

        schema.create("GenreComments")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("comments", commentSummarySchema)
            .addField("total", Integer.TYPE, FieldAttribute.REQUIRED)
            .addField("nextToken", String::class.java)

        // By this point TrendsContent no longer has its ranking100Playlists field, which was
        // removed earlier in this method.
        schema.remove("Ranking100Playlists")

        // Replaces offset paging with a token: offsetNext and its values are dropped, and existing
        // rows start with a null nextToken.
        schema.get("GenreMoodEssentialsPlaylists")?.removeField("offsetNext")
            ?.addField("nextToken", String::class.java)

        // Leaf class for ForYouReason.textRows; all three text parts are nullable.
        val forYouReasonRowSchema = schema.create("ForYouReasonRow")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("prefix", String::class.java)
            .addField("body", String::class.java)
            .addField("suffix", String::class.java)

        // The schema requires the type, link, algorithm and content identity fields, but neither
        // textSimple nor textRows, so a reason may carry either, both or neither.
        val forYouReasonSchema = schema.create("ForYouReason")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("type", String::class.java, FieldAttribute.REQUIRED)
            .addField("deepLink", String::class.java, FieldAttribute.REQUIRED)
            .addField("algorithm", String::class.java, FieldAttribute.REQUIRED)
            .addField("contentId", String::class.java, FieldAttribute.REQUIRED)
            .addField("contentTypeKey", Integer.TYPE, FieldAttribute.REQUIRED)
            .addField("contentDominantColor", String::class.java)
            .addField("contentVibrantColor", String::class.java)
            .addField("contentUpdatedAtSec", Long::class.java, FieldAttribute.REQUIRED)
            .addField("textSimple", String::class.java)
            .addRealmListField("textRows", forYouReasonRowSchema)

        // Every ForYouNotification field is required, so each object must supply all ten strings,
        // id included.
        val forYouNotificationSchema = schema.create("ForYouNotification")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("banner", String::class.java, FieldAttribute.REQUIRED)
            .addField("backgroundColor", String::class.java, FieldAttribute.REQUIRED)
            .addField("title", String::class.java, FieldAttribute.REQUIRED)
            .addField("description", String::class.java, FieldAttribute.REQUIRED)
            .addField("textColor", String::class.java, FieldAttribute.REQUIRED)
            .addField("deepLink", String::class.java, FieldAttribute.REQUIRED)
            .addField("buttonText", String::class.java, FieldAttribute.REQUIRED)
            .addField("buttonTextColor", String::class.java, FieldAttribute.REQUIRED)
            .addField("buttonBackgroundColor", String::class.java, FieldAttribute.REQUIRED)

        // The five single-item wrappers share one shape, a primary key plus one ObroVo decoration
        // link, and all must exist before ForYouContent links them.
        val forYouSinglePlaylistSchema = schema.create("ForYouSinglePlaylist")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("decoration", obroVoSchema)

        val forYouSingleArtistSchema = schema.create("ForYouSingleArtist")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("decoration", obroVoSchema)

        val forYouSingleAlbumSchema = schema.create("ForYouSingleAlbum")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("decoration", obroVoSchema)

        val forYouSingleTrackSchema = schema.create("ForYouSingleTrack")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("decoration", obroVoSchema)

        val forYouSingleTrackGallerySchema = schema.create("ForYouSingleTrackGallery")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("decoration", obroVoSchema)

        // The four multiple-item wrappers differ from the single ones: they hold a required
        // deepLink and a list of catalog objects directly, with no ObroVo.
        val forYouMultiplePlaylistSchema = schema.create("ForYouMultiplePlaylist")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("deepLink", String::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("playlists", playlistSchema)

        val forYouMultipleArtistSchema = schema.create("ForYouMultipleArtist")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("deepLink", String::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("artists", artistSchema)

        val forYouMultipleAlbumSchema = schema.create("ForYouMultipleAlbum")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("deepLink", String::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("albums", albumSchema)

        val forYouMultipleTrackSchema = schema.create("ForYouMultipleTrack")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("deepLink", String::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("tracks", trackSchema)

        // ForYouContent carries an int typeKey and eleven optional links, and the schema does not
        // tie typeKey to which link is set. ForYouLyricsEngineMigration later adds a lyricsEngine
        // link to this class.
        val forYouContent = schema.create("ForYouContent")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("typeKey", Integer.TYPE, FieldAttribute.REQUIRED)
            .addRealmObjectField("reason", forYouReasonSchema)
            .addRealmObjectField("notification", forYouNotificationSchema)
            .addRealmObjectField("playlist", forYouSinglePlaylistSchema)
            .addRealmObjectField("artist", forYouSingleArtistSchema)
            .addRealmObjectField("album", forYouSingleAlbumSchema)
            .addRealmObjectField("track", forYouSingleTrackSchema)
            .addRealmObjectField("trackGallery", forYouSingleTrackGallerySchema)
            .addRealmObjectField("playlists", forYouMultiplePlaylistSchema)
            .addRealmObjectField("artists", forYouMultipleArtistSchema)
            .addRealmObjectField("albums", forYouMultipleAlbumSchema)
            .addRealmObjectField("tracks", forYouMultipleTrackSchema)

        // Lists ForYouContent objects alongside two non-null long timestamps.
        schema.create("ForYouContents")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("contents", forYouContent)
            .addField("updatedAtSec", Long::class.java, FieldAttribute.REQUIRED)
            .addField("cachedAtSec", Long::class.java, FieldAttribute.REQUIRED)

        // Int::class.java is the primitive int, so typeId cannot be null; UserProfile is fetched
        // with `!!` and throws if absent. The five lists are independent and any of them may be
        // empty.
        schema.create("GeneralListContent")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("typeId", Int::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("playlists", playlistSchema)
            .addRealmListField("artists", artistSchema)
            .addRealmListField("albums", albumSchema)
            .addRealmListField("tracks", trackSchema)
            .addRealmListField("users", schema.get("UserProfile")!!)
            .addField("updatedAtMills", Long::class.java, FieldAttribute.REQUIRED)

        // 移除 Discovery 系列模型
        schema.remove("DiscoveryContents")
        // These four removals follow DiscoveryContents, and all five run after the For You classes
        // are in place.
        schema.remove("DiscoveryContent")
        schema.remove("DiscoveryPlaylist")
        schema.remove("DiscoveryNotification")
        schema.remove("DiscoveryReason")
    }
}
