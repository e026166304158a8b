/*
 * Routes a playback request to one of 39 injected use cases, chosen by the concrete type of a
 * PlaybackUseCaseBundle. The class keeps no state of its own beyond these dependencies, and its
 * single method builds no queue itself. It unpacks the bundle's fields, adds the caller's track
 * index, track id and interaction log id, and returns the chosen use case's Completable. Before
 * returning, it passes that Completable through confirmEnumerated. Each dependency is reached by
 * exactly one branch, so a bundle type and its use case pair one to one.
 */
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
 * Every constructor parameter is a distinct playback use case and is called from exactly one
 * branch of playByBundle. Adding a bundle type therefore usually means adding both a parameter
 * here and a branch there. Parameter names describe the content each use case plays, while the
 * class names beside them do not always match. Go by which branch references a field rather than
 * by its type name.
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
     * Returns the playback for [bundle] from the use case that matches its bundle type.
     */
    fun playByBundle(
        bundle: PlaybackUseCaseBundle,
        trackId: String?,
        trackIndex: Int?,
        shouldHeadsetOn: Boolean,
        interactionLogId: LogId?
    ): Completable {
        // Because this when is an expression with no else branch, the compiler makes it cover
        // every PlaybackUseCaseBundle subtype, so a new subtype will not compile until it gets a
        // branch. Argument order differs per callee: most take trackIndex before trackId, but the
        // comment, decoration, general list, ForNewAlbums and ForArtistAlbums branches pass
        // trackId first. Only ForSinglePlaylist, ForSingleAlbum and ForSingleTrack receive
        // shouldHeadsetOn. ForSingleTrack takes the track from bundle.trackId and ignores the
        // caller's trackId and trackIndex, whereas ForTrackPlaylists forwards both bundle.trackId
        // and the caller's trackId.
        val playbackCompletable = when(bundle) {
            is PlaybackUseCaseBundle.ForForYouContents -> playForYouContents.playForYouContent(
                bundle.forYouContentType,
                bundle.forYouContentId,
                bundle.playableContentId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForUserComments -> playUserCommentsById.playCommentTarget(
                bundle.userId,
                bundle.commentId,
                bundle.commentTarget,
                trackId,
                trackIndex,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForGenreCommentsFromTop -> playGenreCommentsFromTop.playGenreComment(
                bundle.genreId,
                bundle.commentId,
                bundle.commentTarget,
                trackId,
                trackIndex,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForGenreComments -> playGenreCommentsById.playGenre(
                bundle.genreId,
                bundle.commentId,
                bundle.commentTarget,
                trackId,
                trackIndex,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForGenreContentDecorationsFromTop -> playGenreContentDecorationsFromTop.playGenre(
                bundle.genreId,
                bundle.contentId,
                bundle.contentType,
                trackId,
                trackIndex,
                bundle.decorationId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForGenreContentDecorations -> playGenreContentDecorationsById.playGenre(
                bundle.genreId,
                bundle.contentId,
                bundle.contentType,
                trackId,
                trackIndex,
                bundle.decorationId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForGeneralListContent -> playGeneralListContentById.playGeneralList(
                bundle.generalListContentId,
                bundle.mediaPlaylistType,
                bundle.selectedContentId,
                trackId,
                trackIndex,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForAlbumAppearedPlaylist -> playAlbumAppearedPlaylistsById.playTrackInPlaylist(
                bundle.albumId,
                bundle.position,
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForArtistRelatedPlaylist -> playArtistRelatedPlaylistsById.playPlaylistAt(
                bundle.artistId,
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForArtistAppearedPlaylist -> playArtistPlaylistsById.playUserPlaylist(
                bundle.artistId,
                bundle.position,
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForGenreEssentialsPlaylist -> playGenreEssentialsPlaylistsFromTop.playGenre(
                bundle.genreId,
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForFavoritePlaylists -> playFavoritePlaylists.playFavoritePlaylistAt(
                bundle.sortSetting,
                bundle.filter,
                bundle.position,
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForGenrePopularPlaylists -> playGenrePopularPlaylistsById.playGenreAlbumTrack(
                bundle.genreId,
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForGenreFocusPlaylist -> playGenreFocusPlaylists.playGenre(
                bundle.genreId,
                bundle.packageId,
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForMoodOfficialPlaylist -> playMoodOfficialPlaylistsById.playMood(
                bundle.moodId,
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForMoodPopularPlaylist -> playMoodPopularPlaylistsById.playMood(
                bundle.moodId,
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForGenreMoodEssentialsPlaylist -> playGenreMoodEssentialsPlaylistsById.playGenreMoodEssentials(
                bundle.id,
                bundle.position,
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForFocusOperationPlaylist -> playFocusOperationPlaylists.playPlaylistTrack(
                bundle.packageId,
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForFocusPlaylist -> playFocusPlaylists.playWithIndex(
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForEssentialsPlaylist -> playEssentialsPlaylists.playFromPlaylist(
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForNewReleasePlaylists -> playNewReleasePlaylists.playPlaylistFromIndex(
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForNewReleaseGenrePlaylist -> playNewReleaseGenrePlaylists.playPlaylistTrack(
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForOfficialLanmerixLatestPlaylists -> playOfficialLanmerixLatestPlaylists.playPlaylistTrack(
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForRankedPlaylists -> playRankedPlaylists.playAtIndex(
                bundle.position,
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForRankingPlaylist -> playRankingPlaylistById.play(
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForUserPlaylists -> playUserPlaylistsById.playArtistTrack(
                bundle.userId,
                bundle.position,
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForTrackPlaylists -> playTrackPlaylistsById.playTrackInQueue(
                bundle.trackId,
                bundle.position,
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForSearchFromPhotoPlaylists -> playSearchFromPhotoPlaylists.playPhotoSearchResult(
                bundle.result,
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForTagRelatedPlaylist -> playTagRelatedPlaylistsById.playArtistTrack(
                bundle.tagId,
                bundle.position,
                bundle.playlistId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForPlaylistRelatedPlaylists -> playPlaylistRelatedPlaylistsById.playPlaylistAt(
                bundle.playlistId,
                bundle.position,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForSinglePlaylist -> playPlaylistById.playMediaPlaylist(
                bundle.playlistId,
                trackIndex,
                trackId,
                bundle.mediaPlaylistType,
                shouldHeadsetOn,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForGenreNewAlbumsFromTop -> playGenreNewAlbumsFromTop.playGenreStation(
                bundle.genreId,
                bundle.albumId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForGenreNewAlbums -> playGenreNewAlbums.playGenre(
                bundle.genreId,
                bundle.albumId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForNewAlbums -> playNewAlbums.playAtPosition(
                bundle.position,
                bundle.albumId,
                trackId,
                trackIndex,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForArtistAlbums -> playArtistAlbumsById.playTrack(
                bundle.artistId,
                bundle.position,
                bundle.albumId,
                bundle.queryText,
                trackId,
                trackIndex,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForDownloadedAlbums -> playDownloadedAlbumById.playPlaylistAt(
                bundle.albumId,
                bundle.mediaPlaylistIds,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForFavoriteAlbums -> playFavoriteAlbums.playFavoriteAlbumFromIndex(
                bundle.sortSetting,
                bundle.filter,
                bundle.position,
                bundle.albumId,
                trackIndex,
                trackId,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForSingleAlbum -> playAlbumById.playAlbum(
                bundle.albumId,
                trackIndex,
                trackId,
                bundle.mediaPlaylistType,
                shouldHeadsetOn,
                interactionLogId
            )
            is PlaybackUseCaseBundle.ForSingleTrack -> playTrackById.playMediaPlaylistByType(
                bundle.trackId,
                bundle.mediaPlaylistType,
                shouldHeadsetOn,
                interactionLogId
            )
        }

        // confirmEnumerated is applied once, to whichever Completable the when produced. Every
        // bundle type therefore gets the same final wrapping without each branch repeating the
        // call.
        return playbackCompletable.confirmEnumerated()
    }
}
