/*
 * Holds local albums in one in-memory list that replaceAll refills and clear empties, while
 * searchAlbums filters it by album name and countAlbums reports its size.
 */
package local.cache

import app.local.library.model.LocalAlbum
import app.sort.setting.SortKeyHelper

class LocalAlbumStore : AlbumStore {

    private val albums: MutableList<LocalAlbum> = mutableListOf()

    override fun replaceAll(localAlbums: List<LocalAlbum>) {
        albums.clear()
        albums.addAll(localAlbums)
    }

    override fun clear() {
        albums.clear()
    }

    /**
     * A null or empty query, or one whose upper-kana form is null, returns a copy of every album,
     * so the result is never null; otherwise album names are converted the same way and matched by
     * case-insensitive substring.
     */
    override fun searchAlbums(query: String?): List<LocalAlbum>? {
        val query = query?.takeIf { it.isNotEmpty() }
        return query?.let { query->
            SortKeyHelper.toUpperKana(query)?.let { sortQuery->
                getAlbums().filter { album->
                    SortKeyHelper.toUpperKana(album.name).contains(other = sortQuery, ignoreCase = true)
                }
            }
        } ?: albums.toList()
    }

    /**
     * Returns the backing list itself, not a copy, so a caller sees later replaceAll and clear
     * calls.
     */
    fun getAlbums(): List<LocalAlbum> = albums

    override fun countAlbums(): Int {
        return albums.size
    }
}
