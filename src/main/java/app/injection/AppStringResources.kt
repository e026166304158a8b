/*
 * Each property holds an R.string id, not text, so callers resolve it through a Context or
 * Resources to get the actual pattern. Changing an assignment here changes what every caller of
 * that property formats.
 */
package app.injection

import fm.awa.liverpool.R

/**
 * String resources shared by text formatters: the patterns that join two or three non-empty
 * parts into one line, the artist rank and birth date patterns, and the "playing from" labels.
 */
object AppStringResources {
    /**
     * The two-item and three-item joining patterns are separate ids, so the caller picks one by
     * how many parts are non-empty.
     */
    val twoItemsFormat = R.string.two_items_format
    val threeItemsFormat = R.string.three_items_format

    val artistRankFormat = R.string.artist_rank_format

    /**
     * These are date patterns at three precisions: year-month-day, year-month and year alone.
     * releasedYear is the album's own year label.
     */
    val dateFormatYearMonthDay = R.string.date_format_year_month_day
    val dateFormatYearMonth = R.string.date_format_year_month
    val dateFormatYear = R.string.date_format_year
    val releasedYear = R.string.album_released_year

    /**
     * Downloaded and local variants have their own ids, so a caller must pick the one matching
     * where playback came from.
     */
    val playingFromPlaylist = R.string.playing_from_playlist
    val playingFromMyPlaylist = R.string.playing_from_my_playlist
    val playingFromDownloadedPlaylist = R.string.playing_from_downloaded_playlist
    val playingFromLocalPlaylist = R.string.playing_from_local_playlist
    val playingFromRanking = R.string.playing_from_ranking
    val playingFromAlbum = R.string.playing_from_album
    val playingFromDownloadedAlbum = R.string.playing_from_downloaded_album
    val playingFromLocalAlbum = R.string.playing_from_local_album
    val playingFromArtist = R.string.playing_from_artist
    val playingFromDownloadedArtist = R.string.playing_from_downloaded_artist
    val playingFromLocalArtist = R.string.playing_from_local_artist
    val playingFromArtistStation = R.string.playing_from_artist_station
    val playingFromTrackStation = R.string.playing_from_track_station
    val playingFromGenreStation = R.string.playing_from_genre_station
    val playingFromTracks = R.string.playing_from_tracks
}
