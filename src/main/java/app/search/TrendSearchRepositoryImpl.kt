/*
 * Fetches trend search words from the search API and converts the response into a list.
 */
package app.search

import search.api.SearchApi
import app.search.converter.TrendSearchWordConverter
import fm.awa.data.search.dto.TrendSearchWord
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TrendSearchRepositoryImpl(
    val searchApi: SearchApi,
    val trendSearchWordConverter: TrendSearchWordConverter)
    : TrendSearchRepository {

    override fun getTrendSearchWords(size: Int): Single<List<TrendSearchWord>> {
        // The offset is always 0, so only the first page of size words is requested and there is
        // no paging.
        return searchApi.getTrendSearch(size, 0).subscribeOn(Schedulers.io()).map<List<TrendSearchWord>>({
            trendSearchWordConverter.convert(it)
        })
    }

}
