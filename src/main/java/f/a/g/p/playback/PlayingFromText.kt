/*
 * Picks the string resource id that describes where a track's playback came from, by matching the
 * result of getPlayingFrom() across playlist, album, artist, station and track-list sources.
 */
package f.a.g.p.playback

import app.injection.AppStringResources
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.data.media_queue.dto.getPlayingFrom

/**
 * The when is an expression with no else, so every PlayingFrom subtype and null must be covered. A
 * new subtype therefore fails to compile until it is mapped. Some sources share text: Ranking and
 * CommentRankedTracks both give playingFromRanking, Album.LocalCompilation gives
 * playingFromLocalArtist, and the favorite, downloaded, local and history track lists, as well as
 * null, give playingFromTracks.
 */
fun MediaTrack.getPlayingFromTextRes(): Int =
    when (getPlayingFrom()) {
        is PlayingFrom.Playlist.Normal -> AppStringResources.playingFromPlaylist
        is PlayingFrom.Playlist.My -> AppStringResources.playingFromMyPlaylist
        is PlayingFrom.Playlist.Downloaded -> AppStringResources.playingFromDownloadedPlaylist
        is PlayingFrom.Playlist.Local -> AppStringResources.playingFromLocalPlaylist
        is PlayingFrom.Playlist.Ranking -> AppStringResources.playingFromRanking
        is PlayingFrom.Album.Normal -> AppStringResources.playingFromAlbum
        is PlayingFrom.Album.Downloaded -> AppStringResources.playingFromDownloadedAlbum
        is PlayingFrom.Album.Local -> AppStringResources.playingFromLocalAlbum
        is PlayingFrom.Album.LocalCompilation -> AppStringResources.playingFromLocalArtist
        is PlayingFrom.Artist.Normal -> AppStringResources.playingFromArtist
        is PlayingFrom.Artist.Downloaded -> AppStringResources.playingFromDownloadedArtist
        is PlayingFrom.Artist.Local -> AppStringResources.playingFromLocalArtist
        is PlayingFrom.Station.Artist -> AppStringResources.playingFromArtistStation
        is PlayingFrom.Station.Track -> AppStringResources.playingFromTrackStation
        is PlayingFrom.Station.Genre -> AppStringResources.playingFromGenreStation
        is PlayingFrom.CommentRankedTracks -> AppStringResources.playingFromRanking
        is PlayingFrom.FavoriteTracks,
        is PlayingFrom.DownloadedTracks,
        is PlayingFrom.LocalTracks,
        is PlayingFrom.PlaybackHistoryTracks,
        null -> AppStringResources.playingFromTracks
    }
