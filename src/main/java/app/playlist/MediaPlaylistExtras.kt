package app.playlist

import android.os.Bundle

import f.a.e.playlist.PlaylistType
import f.a.e.playlist.genreStationExtras as genreIdStationExtras
import f.a.e.playlist.toMediaPlaylistBundle

import fm.awa.data.genre.dto.GenreId

/**
 * Media browser extras that tell playback which playlist type to start.
 */
fun playlistTypeExtras(playlistType: PlaylistType): Bundle = playlistType.toMediaPlaylistBundle()

/**
 * Media browser extras that start the given genre's station.
 */
fun genreStationExtras(genreId: GenreId): Bundle = genreId.genreIdStationExtras()
