/*
 * Answers, asynchronously, whether any album exists, as one Boolean emission.
 */
package app.local.query

import io.reactivex.rxjava3.core.Single

interface AlbumExists {
    operator fun invoke(): Single<Boolean>
}
