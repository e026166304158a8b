package app.browse.content

import app.genre.sync.GenreMoodCache
import app.genre.comment.model.ChartEntry
import app.core.domain.usecase.deferFlowable
import g.a.u.b.j_2
import io.realm.RealmResults

class GenreMoodContentSupplierImpl(private val genreMoodContentQuery: GenreMoodCache) : GenreMoodContentSupplier {

    override operator fun invoke(): j_2<RealmResults<ChartEntry>> {
        // Takes no genre id; every call reads the same mood cache through get().
        return deferFlowable { genreMoodContentQuery.get() }
    }
}
