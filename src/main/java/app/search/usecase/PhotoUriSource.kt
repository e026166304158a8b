/*
 * Invokable contract yielding at most one content Uri through a Maybe.
 */
package app.search.usecase

import android.net.Uri
import io.reactivex.rxjava3.core.Maybe

interface PhotoUriSource {
    operator fun invoke(): Maybe<Uri>
}
