package app.download.refresh

import g.a.u.b.c_2

/**
 * A separate type from SupportKeyAction despite the identical signature, so the two are not
 * interchangeable.
 */
interface SupportKeyJob {
    operator fun invoke(): c_2
}
