/*
 * Implements CompilationAlbumExists by calling countAlbums on LocalAlbumQuery; true when that
 * count is above zero.
 */
package app.local.query

import app.local.artistmedia.LocalAlbumQuery
import io.reactivex.rxjava3.core.Single

class LocalCompilationAlbumExists(private val localCompilationAlbumQuery: LocalAlbumQuery) : CompilationAlbumExists {

    override operator fun invoke(): Single<Boolean> =
        localCompilationAlbumQuery
            .countAlbums()
            .map { it > 0 }

}
