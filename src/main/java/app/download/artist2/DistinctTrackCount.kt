package app.download.artist2

import app.offline.model.NotDownloadedArtist

// Number of tracks left once tracks sharing a title are counted only once
internal fun NotDownloadedArtist.countDistinctTracks(): Int = tracks.distinctBy { it.title }.size
