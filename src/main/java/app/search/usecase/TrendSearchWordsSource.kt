package app.search.usecase

import fm.awa.data.search.dto.TrendSearchWord
import g.a.u.b.Single

/**
 * Emits one list or an error; operator invoke permits source() calls.
 */
interface TrendSearchWordsSource {
    operator fun invoke(): Single<List<TrendSearchWord>>
}
