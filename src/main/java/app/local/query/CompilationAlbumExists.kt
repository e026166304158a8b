/*
 * Reports, as a single Boolean emission, whether any compilation album exists.
 */
package app.local.query

import io.reactivex.rxjava3.core.Single

interface CompilationAlbumExists {
    operator fun invoke(): Single<Boolean>
}
