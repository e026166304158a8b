package app.search

import search.api.SearchApi
import app.search.converter.TrendSearchWordConverter
import fm.awa.data.search.dto.TrendSearchWord
import g.a.u.b.y
import g.a.u.l.a

class TrendSearchRepositoryImpl(
    val searchApi: SearchApi,
    val trendSearchWordConverter: TrendSearchWordConverter)
    : TrendSearchRepository {

    override fun getTrendSearchWords(size: Int): y<List<TrendSearchWord>> {
        // The second argument is always 0 here, so only size differs between calls.
        return searchApi.getTrendSearch(size, 0).H(a.c()).x<List<TrendSearchWord>>({
            trendSearchWordConverter.convert(it)
        })
    }

}
