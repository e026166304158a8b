/*
 * Holds local compilation albums in one in-memory list. replaceAll refills it and clear empties
 * it. searchCompilations returns copies narrowed to matching tracks, and countCompilations reports
 * the list size.
 */
package local.cache

import app.local.library.model.LocalCompilationAlbum
import app.sort.setting.SortKeyHelper

class LocalCompilationStore : CompilationStore {

    private val compilations: MutableList<LocalCompilationAlbum> = mutableListOf()

    /**
     * The parameter shadows the field, so this. is required; without it the calls would refer to
     * the read-only argument list.
     */
    override fun replaceAll(compilations: List<LocalCompilationAlbum>) {
        this.compilations.clear()
        this.compilations.addAll(compilations)
    }

    override fun clear() {
        compilations.clear()
    }

    // Keeps only compilations with matching tracks, each narrowed down to those tracks.
    override fun searchCompilations(query: String?): List<LocalCompilationAlbum>? {
        // A null or empty query, or one whose upper-kana form is null, returns a copy of the full
        // list; otherwise each track name is converted to upper kana and matched by
        // case-insensitive substring.
        val query = query?.takeIf { it.isNotEmpty() }
        return query?.let { query->
            SortKeyHelper.toUpperKana(query)?.let { sortQuery->
                getCompilations().mapNotNull { compilation->
                    compilation.copy(
                        localTracks = compilation.localTracks.filter { track->
                            SortKeyHelper.toUpperKana(track.name).contains(other = sortQuery, ignoreCase = true)
                        }
                    ).takeIf { it.localTracks.isNotEmpty() }
                }
            }
        } ?: compilations.toList()
    }

    /**
     * Returns the backing list itself, so it reflects later replaceAll and clear calls.
     */
    fun getCompilations(): List<LocalCompilationAlbum> = compilations

    override fun countCompilations(): Int = compilations.size
}
