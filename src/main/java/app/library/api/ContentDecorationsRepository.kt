/*
 * Declares one query that returns content decorations as an RxJava Single, with every id filter
 * optional and defaulting to null.
 */
package app.library.api

import fm.awa.data.proto.ContentDecorationsProto
import io.reactivex.rxjava3.core.Single

interface ContentDecorationsRepository {

    fun getContentDecorations(
            contentIds: List<String>? = null,
            sectionIds: List<String>? = null,
            decorationIds: List<String>? = null,
            groupIds: List<String>? = null
        ): Single<ContentDecorationsProto>

}
