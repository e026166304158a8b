package app.foryou.check

import app.foryou.target.ForYouContentsUpdate
import g.a.u.b.y

/**
 * Reports whether stored For You contents exist and need refreshing.
 */
interface ForYouContentsUpdateChecker {
    operator fun invoke(): y<ForYouContentsUpdate>
}
