/*
 * Keeps each artist's album list in a hash map keyed by artist media id. putAlbums overwrites that
 * artist's entry with the caller's list and removeAlbums drops it. Search and count read only the
 * entry for the given id, so artists never affect each other's results.
 */
package local.cache

import app.local.library.model.LocalAlbum
import app.sort.setting.SortKeyHelper

class LocalArtistAlbumStore : ArtistAlbumStore {

    private val albumsByArtist: MutableMap<String, List<LocalAlbum>> = hashMapOf()

    override fun putAlbums(artistMediaId: String, localAlbums: List<LocalAlbum>) {
        albumsByArtist[artistMediaId] = localAlbums
    }

    override fun removeAlbums(artistMediaId: String) {
        albumsByArtist.remove(artistMediaId)
    }

    // Keeps only albums with matching tracks, each narrowed down to those tracks.
    override fun searchAlbumsByArtist(artistMediaId: String, query: String?): List<LocalAlbum>? {
        // An empty query is treated like null, and both, like a query whose upper-kana form is
        // null, fall back to a copy of that artist's full list, so the result is never null.
        val query = query?.takeIf { it.isNotEmpty() }
        return query?.let { query->
            SortKeyHelper.toUpperKana(query)?.let { sortQuery->
                getAlbumsByArtist(artistMediaId = artistMediaId).mapNotNull { album->
                    album.copy(
                        localTracks = album.localTracks.filter { track->
                            SortKeyHelper.toUpperKana(track.name).contains(other = sortQuery, ignoreCase = true)
                        }.toMutableList()
                    ).takeIf { it.localTracks.isNotEmpty() }
                }
            }
        } ?: getAlbumsByArtist(artistMediaId = artistMediaId).toList()
    }

    override fun countAlbumsByArtist(artistMediaId: String): Int {
        // An artist id never put, or since removed, counts as 0.
        return albumsByArtist[artistMediaId].let { albums ->
            if (albums == null) 0 else albums.size
        }
    }

    /**
     * Unknown ids give an empty list rather than null; a known id returns the same list object
     * that was passed to putAlbums.
     */
    fun getAlbumsByArtist(artistMediaId: String): List<LocalAlbum> {
        return albumsByArtist[artistMediaId] ?: emptyList()
    }
}
