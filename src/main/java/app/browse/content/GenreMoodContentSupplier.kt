package app.browse.content

import app.genre.comment.model.ChartEntry
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

/**
 * ムードコンテンツのリストを取得します。
 */
interface GenreMoodContentSupplier {

    /**
     * ムードコンテンツを取得します。
     */
    operator fun invoke(): Flowable<RealmResults<ChartEntry>>
}
