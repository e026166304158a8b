package app.playlist.tags

import g.a.u.b.c_2

interface TopicalTagsSource {
    /**
     * Takes no arguments; the implementation fixes the count it passes on.
     */
    operator fun invoke(): c_2
}
