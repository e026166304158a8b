/*
 * Contract that takes an image Uri and returns a Completable.
 */
package app.search.query

import android.net.Uri
import io.reactivex.rxjava3.core.Completable

interface PhotoSearchSource {
    fun search(uri: Uri): Completable
}
