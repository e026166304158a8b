package app.browse.content

import app.genre.comment.model.ChartEntry
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * ムードコンテンツのリストを取得します。
 */
interface GenreMoodContentSupplier {

    /**
     * ムードコンテンツを取得します。
     */
    operator fun invoke(): j_2<RealmResults<ChartEntry>>
}
