/*
 * Fills the device media store with one music file and the album, artist and playlist rows that
 * point at it, through the app's content resolver. addTrack writes the audio row, then one album
 * row to both the albums table and the artist's own albums table, then the artist row. addPlaylist
 * writes a playlist and a single member row. Album, artist and playlist rows each count one item.
 * The audio and member rows share a fixed duration, track number, year and mime type, so tests
 * pass only ids and names.
 */
package fm.awa.liverpool.testing.downloads2

import android.content.ContentValues
import android.provider.MediaStore
import fm.awa.liverpool.testing.jobsA.JobsAHarness

/**
 * Albums and playlists of the device's media store (set up by DeviceMusicSteps.install), for the
 * device music tests: a music file with its album's and artist's rows.
 */
object DeviceAlbumSteps {

    /** Puts a music file of album [albumId] by artist [artistId] on the device, with its album and artist rows. */
    fun addTrack(id: Long, title: String, albumId: Long, album: String, artistId: Long, artist: String) {
        val resolver = JobsAHarness.app.contentResolver
        // IS_MUSIC 1 marks the row as music, and DURATION is in milliseconds, so 180_000 is three
        // minutes.
        resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Audio.Media._ID, id)
            put(MediaStore.Audio.Media.TITLE, title)
            put(MediaStore.Audio.Media.ALBUM_ID, albumId)
            put(MediaStore.Audio.Media.ALBUM, album)
            put(MediaStore.Audio.Media.ARTIST_ID, artistId)
            put(MediaStore.Audio.Media.ARTIST, artist)
            put(MediaStore.Audio.Media.DURATION, 180_000L)
            put(MediaStore.Audio.Media.TRACK, 1)
            put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg")
            put(MediaStore.Audio.Media.YEAR, 2020)
            put(MediaStore.Audio.Media.IS_MUSIC, 1)
        })
        // Built once and inserted twice below, so the albums table and the artist's album listing
        // get identical values, with both _ID and ALBUM_ID set to albumId.
        val albumRow = ContentValues().apply {
            put(MediaStore.Audio.Albums._ID, albumId)
            put(MediaStore.Audio.Media.ALBUM_ID, albumId)
            put(MediaStore.Audio.Albums.ALBUM, album)
            put(MediaStore.Audio.Albums.ARTIST, artist)
            put(MediaStore.Audio.Albums.NUMBER_OF_SONGS, 1)
            put(MediaStore.Audio.Albums.NUMBER_OF_SONGS_FOR_ARTIST, 1)
            put(MediaStore.Audio.Albums.LAST_YEAR, 2020)
        }
        resolver.insert(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, albumRow)
        // The artist's albums table is addressed by artistId on the external volume, so this
        // listing belongs to the artist passed in.
        resolver.insert(MediaStore.Audio.Artists.Albums.getContentUri(MediaStore.VOLUME_EXTERNAL, artistId), albumRow)
        // The counts of one match the single album and track written above.
        resolver.insert(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Audio.Artists._ID, artistId)
            put(MediaStore.Audio.Artists.ARTIST, artist)
            put(MediaStore.Audio.Artists.NUMBER_OF_ALBUMS, 1)
            put(MediaStore.Audio.Artists.NUMBER_OF_TRACKS, 1)
        })
    }

    /** Puts a playlist [name] on the device holding its music file [trackId] ([title] of [album] by [artist]). */
    fun addPlaylist(id: Long, name: String, trackId: Long, title: String, album: String, artist: String) {
        val resolver = JobsAHarness.app.contentResolver
        resolver.insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Audio.Playlists._ID, id)
            put(MediaStore.Audio.Playlists.NAME, name)
            put(MediaStore.Audio.Playlists.DATE_ADDED, 1_700_000_000L)
        })
        // The member row goes under this playlist's own URI, and its _ID is 1, so the playlist
        // holds one entry pointing at trackId.
        resolver.insert(MediaStore.Audio.Playlists.Members.getContentUri(MediaStore.VOLUME_EXTERNAL, id), ContentValues().apply {
            put(MediaStore.Audio.Playlists.Members._ID, 1L)
            put(MediaStore.Audio.Playlists.Members.PLAYLIST_ID, id)
            put(MediaStore.Audio.Playlists.Members.AUDIO_ID, trackId)
            put(MediaStore.Audio.Playlists.Members.PLAY_ORDER, 1)
            put(MediaStore.Audio.Playlists.Members.TITLE, title)
            // Album and artist ids here come from trackId rather than from the ids given to
            // addTrack: trackId 7 gives album 70 and artist 700.
            put(MediaStore.Audio.Playlists.Members.ALBUM_ID, trackId * 10)
            put(MediaStore.Audio.Playlists.Members.ALBUM, album)
            put(MediaStore.Audio.Playlists.Members.ARTIST_ID, trackId * 100)
            put(MediaStore.Audio.Playlists.Members.ARTIST, artist)
            put(MediaStore.Audio.Playlists.Members.DURATION, 180_000L)
            put(MediaStore.Audio.Playlists.Members.TRACK, 1)
            put(MediaStore.Audio.Playlists.Members.MIME_TYPE, "audio/mpeg")
            put(MediaStore.Audio.Playlists.Members.YEAR, 2020)
        })
    }
}
