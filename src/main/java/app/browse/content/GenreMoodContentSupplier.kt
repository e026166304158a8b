package app.browse.content

import app.genre.comment.model.ChartEntry
import g.a.u.b.j_2
import app.realm.d1

/**
 * ムードコンテンツのリストを取得します。
 */
interface GenreMoodContentSupplier {

    /**
     * ムードコンテンツを取得します。
     */
    operator fun invoke(): j_2<d1<ChartEntry>>
}
