package app.media.root.items

import android.support.v4.media.MediaBrowserCompat
import g.a.u.b.o_2

/**
 * The operator invoke lets callers call the source like a function.
 */
interface FocusItemsSource {
    operator fun invoke(): o_2<List<MediaBrowserCompat.MediaItem>>
}
