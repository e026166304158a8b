package playback.preview.info

import g.a.u.b.c_2

interface PreviewInfoClearer {

    /**
     * Clears preview info. It is an operator, so callers invoke the instance directly.
     */
    operator fun invoke(): c_2
}
