package app.media.root.content

import g.a.u.b.c_2

/**
 * The operator invoke lets callers call the source like a function.
 */
interface FocusContentSource {
    operator fun invoke(): c_2
}
