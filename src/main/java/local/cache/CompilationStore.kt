/*
 * Declares a cache of local compilation albums that can be replaced, cleared, searched and
 * counted.
 */
package local.cache

import app.local.library.model.LocalCompilationAlbum

interface CompilationStore {
    fun replaceAll(compilations: List<LocalCompilationAlbum>)
    fun clear()
    fun searchCompilations(query: String?): List<LocalCompilationAlbum>?
    fun countCompilations(): Int
}
