package app.local.query

import app.local.artistmedia.LocalAlbumQuery
import g.a.u.b.y

class LocalCompilationAlbumExists(private val localCompilationAlbumQuery: LocalAlbumQuery) : CompilationAlbumExists {

    /**
     * True once the count is above 0, and an empty table gives false.
     */
    override operator fun invoke(): y<Boolean> =
        localCompilationAlbumQuery
            .count()
            .map { it > 0 }

}
