package app.download.refresh

import g.a.u.b.c_2

/**
 * SupportKeyRefresher implements this as the support key refresh chain.
 */
interface SupportKeyAction {
    operator fun invoke(): c_2
}
