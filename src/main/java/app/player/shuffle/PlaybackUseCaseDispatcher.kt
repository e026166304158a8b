package app.player.shuffle

import app.player.queue.ArtistTrackPlayer
import app.player.queue.ArtistTrackPlayer2
import app.player.queue.AlbumPlayer2
import app.player.queue.CommentTargetPlayer
import app.player.queue.FavoriteAlbumPlayer
import app.player.queue.FavoritePlaylistPlayer
import app.player.queue.ForYouPlayer
import app.player.queue.GeneralListPlayCommand
import app.player.queue.GenreAlbumPlayer
import app.player.queue.GenreCommentPlayer2
import app.player.queue.GenrePlayCommand
import app.player.queue.GenrePlayback
import app.player.queue.GenrePlayer
import app.player.queue.GenrePlayer2
import app.player.queue.GenrePlayer3
import app.player.queue.GenrePlayer4
import app.player.queue.GenreMoodEssentialsPlayer
import app.player.queue.GenreStationStarter
import app.player.queue.IndexedPlaybackStarter
import app.player.queue.MediaPlayCommand
import app.player.queue.MediaPlaylistPlayer
import app.player.queue.MediaPlaylistTypePlayer
import app.player.queue.MoodPlayCommand
import app.player.queue.MoodPlayer
import app.player.queue.PhotoSearchPlayer
import app.player.queue.PlayAction
import app.player.queue.PlaylistAndTrackPlaybackStarter
import app.player.queue.PlaylistAtIndexCommand
import app.player.queue.PlaylistPlayCommands
import app.player.queue.PlaylistPositionPlayer
import app.player.queue.PlaylistTrackCommand
import app.player.queue.PlaylistTrackPlayer
import app.player.queue.PlaylistTrackPlayer2
import app.player.queue.PlaylistTrackPlayer3
import app.player.queue.PlaylistTrackPlayer4
import app.player.queue.PositionPlayer2
import app.player.queue.RankedPlaylistTrackPlayer
import app.player.queue.TrackPlayCommand
import app.player.queue.UserPlaylistPlaybackStarter

import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.LogId
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import io.reactivex.rxjava3.core.Completable

/**
 * There is one injected use case per PlaybackUseCaseBundle subtype, 39 in all. Each is referenced
 * by exactly one branch of play and nowhere else. Adding a bundle type therefore means adding a
 * constructor parameter and a matching branch. Removing one means deleting both, or the parameter
 * is left unused. The parameter types do not line up with the parameter names; for example, the
 * artist playlists starter is a UserPlaylistPlaybackStarter and the tag related player is an
 * ArtistTrackPlayer2. To find the use case for a bundle, follow the branch rather than the type
 * name.
 */
class PlaybackUseCaseDispatcher(
    private val playForYouContents: ForYouPlayer,
    private val playUserCommentsById: CommentTargetPlayer,
    private val playGenreCommentsById: GenrePlayback,
    private val playGenreCommentsFromTop: GenreCommentPlayer2,
    private val playGenreContentDecorationsFromTop: GenrePlayer,
    private val playGenreContentDecorationsById: GenrePlayer4,
    private val playGeneralListContentById: GeneralListPlayCommand,
    private val playAlbumAppearedPlaylistsById: PlaylistTrackCommand,
    private val playArtistRelatedPlaylistsById: PlaylistTrackPlayer,
    private val playArtistPlaylistsById: UserPlaylistPlaybackStarter,
    private val playGenreEssentialsPlaylistsFromTop: GenrePlayer2,
    private val playFavoritePlaylists: FavoritePlaylistPlayer,
    private val playGenrePopularPlaylistsById: GenreAlbumPlayer,
    private val playGenreFocusPlaylists: GenrePlayCommand,
    private val playMoodOfficialPlaylistsById: MoodPlayCommand,
    private val playMoodPopularPlaylistsById: MoodPlayer,
    private val playGenreMoodEssentialsPlaylistsById: GenreMoodEssentialsPlayer,
    private val playFocusOperationPlaylists: RankedPlaylistTrackPlayer,
    private val playFocusPlaylists: PlaylistTrackPlayer2,
    private val playEssentialsPlaylists: MediaPlayCommand,
    private val playNewReleasePlaylists: PlaylistAtIndexCommand,
    private val playNewReleaseGenrePlaylists: PlaylistTrackPlayer3,
    private val playOfficialLanmerixLatestPlaylists: PlaylistTrackPlayer4,
    private val playRankedPlaylists: IndexedPlaybackStarter,
    private val playRankingPlaylistById: PlayAction,
    private val playUserPlaylistsById: ArtistTrackPlayer,
    private val playTrackPlaylistsById: TrackPlayCommand,
    private val playSearchFromPhotoPlaylists: PhotoSearchPlayer,
    private val playTagRelatedPlaylistsById: ArtistTrackPlayer2,
    private val playPlaylistRelatedPlaylistsById: PlaylistPositionPlayer,
    private val playPlaylistById: MediaPlaylistPlayer,
    private val playGenreNewAlbumsFromTop: GenreStationStarter,
    private val playGenreNewAlbums: GenrePlayer3,
    private val playNewAlbums: PositionPlayer2,
    private val playArtistAlbumsById: PlaylistAndTrackPlaybackStarter,
    private val playDownloadedAlbumById: PlaylistPlayCommands,
    private val playFavoriteAlbums: FavoriteAlbumPlayer,
    private val playAlbumById: AlbumPlayer2,
    private val playTrackById: MediaPlaylistTypePlayer
) {

    /**
     * Returns the playback for [playbackData] from the use case that matches its bundle type.
     */
    fun play(
        playbackData: PlaybackUseCaseBundle,
        playbackSource: String?,
        startTrackPosition: Int?,
        isMediaPlaylistShuffleOn: Boolean,
        loggableContentId: LogId?
    ): Completable {
        val playbackCompletable = when(playbackData) {
            is PlaybackUseCaseBundle.ForForYouContents -> playForYouContents.playForYouContent(
                playbackData.forYouContentType,
                playbackData.forYouContentId,
                playbackData.playableContentId,
                startTrackPosition,
                playbackSource,
                loggableContentId
            )
            is PlaybackUseCaseBundle.ForUserComments -> playUserCommentsById.playCommentTarget(
                userId = playbackData.userId,
                commentId = playbackData.commentId,
                targetType = playbackData.commentTarget,
                source = playbackSource,
                startTrackPosition = startTrackPosition,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForGenreCommentsFromTop -> playGenreCommentsFromTop.playGenreComment(
                genreId = playbackData.genreId,
                commentId = playbackData.commentId,
                targetType = playbackData.commentTarget,
                source = playbackSource,
                startTrackPosition = startTrackPosition,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForGenreComments -> playGenreCommentsById.playGenre(
                genreId = playbackData.genreId,
                commentId = playbackData.commentId,
                targetType = playbackData.commentTarget,
                source = playbackSource,
                startTrackPosition = startTrackPosition,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForGenreContentDecorationsFromTop -> playGenreContentDecorationsFromTop.playGenre(
                genreId = playbackData.genreId,
                contentId = playbackData.contentId,
                contentType = playbackData.contentType,
                source = playbackSource,
                startTrackPosition = startTrackPosition,
                decoratorId = playbackData.decorationId,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForGenreContentDecorations -> playGenreContentDecorationsById.playGenre(
                genreId = playbackData.genreId,
                contentId = playbackData.contentId,
                contentType = playbackData.contentType,
                source = playbackSource,
                startTrackPosition = startTrackPosition,
                decoratorId = playbackData.decorationId,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForGeneralListContent -> playGeneralListContentById.playGeneralList(
                contentId = playbackData.generalListContentId,
                playlistType = playbackData.mediaPlaylistType,
                selectedId = playbackData.selectedContentId,
                source = playbackSource,
                startTrackPosition = startTrackPosition,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForAlbumAppearedPlaylist -> playAlbumAppearedPlaylistsById.playTrackInPlaylist(
                albumId = playbackData.albumId,
                trackPosition = playbackData.position,
                selectedId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForArtistRelatedPlaylist -> playArtistRelatedPlaylistsById.playPlaylistAt(
                userId = playbackData.artistId,
                selectedId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForArtistAppearedPlaylist -> playArtistPlaylistsById.playUserPlaylist(
                userId = playbackData.artistId,
                trackPosition = playbackData.position,
                selectedId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForGenreEssentialsPlaylist -> playGenreEssentialsPlaylistsFromTop.playGenre(
                genreId = playbackData.genreId,
                selectedId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForFavoritePlaylists -> playFavoritePlaylists.playFavoritePlaylistAt(
                sortSetting = playbackData.sortSetting,
                filter = playbackData.filter,
                startedFrom = playbackData.position,
                selectedId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForGenrePopularPlaylists -> playGenrePopularPlaylistsById.playGenreAlbumTrack(
                genreId = playbackData.genreId,
                albumId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForGenreFocusPlaylist -> playGenreFocusPlaylists.playGenre(
                genreId = playbackData.genreId,
                operationPlaylistId = playbackData.packageId,
                selectedPlaylistId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForMoodOfficialPlaylist -> playMoodOfficialPlaylistsById.playMood(
                moodId = playbackData.moodId,
                selectedId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForMoodPopularPlaylist -> playMoodPopularPlaylistsById.playMood(
                moodId = playbackData.moodId,
                selectedId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForGenreMoodEssentialsPlaylist -> playGenreMoodEssentialsPlaylistsById.playGenreMoodEssentials(
                genreMoodId = playbackData.genreMoodEssentialsPlaylistsId,
                trackPosition = playbackData.position,
                selectedId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForFocusOperationPlaylist -> playFocusOperationPlaylists.playPlaylistTrack(
                operationPlaylistId = playbackData.packageId,
                selectedPlaylistId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForFocusPlaylist -> playFocusPlaylists.playWithIndex(
                operationPlaylistId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForEssentialsPlaylist -> playEssentialsPlaylists.playFromPlaylist(
                playlistId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForNewReleasePlaylists -> playNewReleasePlaylists.playPlaylistFromIndex(
                playlistId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForNewReleaseGenrePlaylist -> playNewReleaseGenrePlaylists.playPlaylistTrack(
                operationPlaylistId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForOfficialLanmerixLatestPlaylists -> playOfficialLanmerixLatestPlaylists.playPlaylistTrack(
                operationPlaylistId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForRankedPlaylists -> playRankedPlaylists.playAtIndex(
                position = playbackData.position,
                selectedPlaylistId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForRankingPlaylist -> playRankingPlaylistById.play(
                rankingPlaylistId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForUserPlaylists -> playUserPlaylistsById.playArtistTrack(
                userId = playbackData.userId,
                trackPosition = playbackData.position,
                selectedId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForTrackPlaylists -> playTrackPlaylistsById.playTrackInQueue(
                trackId = playbackData.trackId,
                trackPosition = playbackData.position,
                selectedId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForSearchFromPhotoPlaylists -> playSearchFromPhotoPlaylists.playPhotoSearchResult(
                photoSearchResult = playbackData.result,
                trackMapKey = playbackData.playlistId,
                trackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForTagRelatedPlaylist -> playTagRelatedPlaylistsById.playArtistTrack(
                userId = playbackData.tagId,
                trackPosition = playbackData.position,
                selectedId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForPlaylistRelatedPlaylists -> playPlaylistRelatedPlaylistsById.playPlaylistAt(
                playlistId = playbackData.playlistId,
                position = playbackData.position,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForSinglePlaylist -> playPlaylistById.playMediaPlaylist(
                selectedId = playbackData.playlistId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                playlistType = playbackData.mediaPlaylistType,
                isMediaPlaylistShuffleEnabled = isMediaPlaylistShuffleOn,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForGenreNewAlbumsFromTop -> playGenreNewAlbumsFromTop.playGenreStation(
                genreId = playbackData.genreId,
                selectedId = playbackData.albumId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForGenreNewAlbums -> playGenreNewAlbums.playGenre(
                genreId = playbackData.genreId,
                selectedId = playbackData.albumId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForNewAlbums -> playNewAlbums.playAtPosition(
                startFrom = playbackData.position,
                selectedId = playbackData.albumId,
                source = playbackSource,
                startTrackPosition = startTrackPosition,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForArtistAlbums -> playArtistAlbumsById.playTrack(
                artistId = playbackData.artistId,
                startedFrom = playbackData.position,
                selectedTrackId = playbackData.albumId,
                queryText = playbackData.queryText,
                source = playbackSource,
                startTrackPosition = startTrackPosition,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForDownloadedAlbums -> playDownloadedAlbumById.playPlaylistAt(
                albumId = playbackData.albumId,
                playlistIds = playbackData.mediaPlaylistIds,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForFavoriteAlbums -> playFavoriteAlbums.playFavoriteAlbumFromIndex(
                sortSetting = playbackData.sortSetting,
                filter = playbackData.filter,
                startedFrom = playbackData.position,
                selectedAlbumId = playbackData.albumId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForSingleAlbum -> playAlbumById.playAlbum(
                selectedId = playbackData.albumId,
                startTrackPosition = startTrackPosition,
                source = playbackSource,
                playlistType = playbackData.mediaPlaylistType,
                isMediaPlaylistShuffleEnabled = isMediaPlaylistShuffleOn,
                loggableContentId = loggableContentId
            )
            is PlaybackUseCaseBundle.ForSingleTrack -> playTrackById.playMediaPlaylistByType(
                selectedId = playbackData.trackId,
                type = playbackData.mediaPlaylistType,
                isMediaPlaylistShuffleEnabled = isMediaPlaylistShuffleOn,
                loggableContentId = loggableContentId
            )
        }

        // Every branch's result is passed through confirmEnumerated before it is returned, so no
        // use case's value reaches the caller directly. A new branch gets this step without extra
        // code. This relies on every branch yielding a value of one type that the extension
        // accepts. A use case whose method returns some other type would change the inferred type
        // of the when.
        return playbackCompletable.confirmEnumerated()
    }
}
