/*
 * Assembles a genre detail proto into one PlaybackState, but only when the proto reports that it
 * was updated. Each section of the proto goes to its own injected converter. Each result is stored
 * through a separate setter, so the sections are built one after another against the same Realm
 * and DataSet. The caller supplies the duration and the user block statuses. Those statuses reach
 * only the comments section, while the new-content-decorations section receives the proto's own
 * userBlocks.
 */
package f.a.e.genre.topgenre

import app.blocking.model.UserBlockStatus
import app.booleanOrFalse
import app.genre.comment.model.PlaybackState
import app.home.convert.EssentialPlaylistsConverter
import app.longOrZero
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import io.realm.Realm

/**
 * Most dependencies are this package's factory interfaces. The ranking, focus, comments,
 * essentials and stations converters are taken as the concrete classes named here.
 */
class TopGenreSectionsConverter(
    private val topGenreNewContentDecorationsConverter: NewContentDecorationsFactory,
    private val topGenreNewAlbumsConverter: NewAlbumsFactory,
    private val genreRankedTracksListConverter: RankingPlaylistsConverter,
    private val genreFocusPlaylistsConverter: FocusPlaylistsConverter,
    private val topGenreCommentsConverter: CommentsConverter2,
    private val topGenrePopularPlaylistsConverter: PopularPlaylistsFactory,
    private val topGenreEssentialsPlaylistsConverter: EssentialPlaylistsConverter,
    private val genreStationsConverter: StationsConverter,
) : TopGenreSectionsFactory {

    /**
     * Eight sections are converted in the order written. No converter call depends on an earlier
     * one's result.
     */
    override fun convertTopGenre(
        genreId: GenreId,
        realm: Realm,
        proto: GenreDetailProto,
        dataSet: DataSet,
        duration: Long,
        userBlockStatus: List<UserBlockStatus>
    ) = if (!proto.isUpdated.booleanOrFalse()) {
        // When proto.isUpdated.booleanOrFalse() is false, no section converter runs and null is
        // returned, which the PlaybackState? return type in TopGenreSectionsFactory allows.
        null
    } else {
        PlaybackState().apply {
            id = genreId.id
            // position comes from the proto's loadedAt, while duration comes from the caller.
            position = proto.loadedAt.longOrZero()
            this.duration = duration
            // The new-content-decorations section gets proto.userBlocks directly, not the
            // userBlockStatus list this method receives.
            setSession(
                topGenreNewContentDecorationsConverter.convertNewContentDecorations(
                    genreId = genreId,
                    decorations = proto.newContentDecorations,
                    dataSet = dataSet,
                    userBlocks = proto.userBlocks,
                ),
            )
            setQueue(
                topGenreNewAlbumsConverter.convertNewAlbums(
                    genreId = genreId,
                    realm = realm,
                    albums = proto.newAlbums,
                    dataSet = dataSet,
                ),
            )
            setOwner(
                genreRankedTracksListConverter.toRankingPlaylists(
                    genreId = genreId,
                    realm = realm,
                    playlists = proto.rankingPlaylists,
                    dataSet = dataSet,
                ),
            )
            setSource(
                genreFocusPlaylistsConverter.toFocusPlaylists(
                    genreId = genreId,
                    realm = realm,
                    playlists = proto.focusPlaylists,
                    dataSet = dataSet,
                ),
            )
            // The comments section is the only one given userBlockStatus. It is passed along with
            // the proto's comments and userCommentStat.
            setHeader(
                topGenreCommentsConverter.toComments(
                    genreId = genreId,
                    realm = realm,
                    comments = proto.comments,
                    userCommentStat = proto.userCommentStat,
                    dataSet = dataSet,
                    userBlockStatus = userBlockStatus
                ),
            )
            setMeta(
                topGenrePopularPlaylistsConverter.convertPopularPlaylists(
                    genreId = genreId,
                    realm = realm,
                    playlists = proto.popularPlaylists,
                    dataSet = dataSet,
                ),
            )
            setTrack(
                topGenreEssentialsPlaylistsConverter.toEssentialPlaylists(
                    genreId = genreId,
                    realm = realm,
                    playlists = proto.essentialPlaylists,
                    dataSet = dataSet,
                ),
            )
            // Stations are converted from the genre id and proto.stations alone, without the Realm
            // or the DataSet.
            setLink(
                genreStationsConverter.toStations(
                    genreId = genreId,
                    stations = proto.stations,
                ),
            )
        }
    }
}
