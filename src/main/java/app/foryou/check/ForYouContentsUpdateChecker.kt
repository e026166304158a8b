/*
 * Declares the contract for a one-shot check of For You content freshness.
 */
package app.foryou.check

import app.foryou.target.ForYouContentsUpdate
import io.reactivex.rxjava3.core.Single

interface ForYouContentsUpdateChecker {
    operator fun invoke(): Single<ForYouContentsUpdate>
}
