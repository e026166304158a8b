/*
 * Implements TrendSearchWordsSource by calling TrendSearchRepository.getTrendSearchWords with the
 * literal 5 on every call and returning that Single unchanged.
 */
package app.search.usecase

import app.search.TrendSearchRepository
import fm.awa.data.search.dto.TrendSearchWord
import io.reactivex.rxjava3.core.Single

internal class TrendSearchWordsRepository(
    private val trendSearchQuery: TrendSearchRepository
) : TrendSearchWordsSource {

    override fun invoke(): Single<List<TrendSearchWord>> {
        return trendSearchQuery.getTrendSearchWords(5)
    }

}
