/*
 * Declares an operation that yields one Android Uri as a Single.
 */
package app.analytics.core

import android.net.Uri
import io.reactivex.rxjava3.core.Single

interface ShareUriProvider {
    fun getShareUri(): Single<Uri>
}
