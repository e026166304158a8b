/*
 * Invokable contract emitting one list of TrendSearchWord values or an error.
 */
package app.search.usecase

import fm.awa.data.search.dto.TrendSearchWord
import io.reactivex.rxjava3.core.Single

interface TrendSearchWordsSource {
    operator fun invoke(): Single<List<TrendSearchWord>>
}
