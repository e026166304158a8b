package app.search.usecase

import android.net.Uri
import g.a.u.b.Maybe

interface PhotoUriSource {
    /**
     * May complete without a Uri, so callers need an empty branch.
     */
    operator fun invoke(): Maybe<Uri>
}
