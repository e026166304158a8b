package app.foryou.check

import app.foryou.model.ForYouFeedPage
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

/**
 * Exposes the stored For You feed pages from ForYouContentsQuery.
 */
interface ForYouContentsSource {
    operator fun invoke(): Flowable<d1<ForYouFeedPage>>
}
