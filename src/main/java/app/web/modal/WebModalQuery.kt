/*
 * Loads the content of a web modal of a given type.
 */
package app.web.modal

import fm.awa.data.web.dto.WebModalContent
import fm.awa.data.web.dto.WebModalType
import io.reactivex.rxjava3.core.Single

interface WebModalQuery {
    fun loadModalContent(type: WebModalType): Single<WebModalContent>
}
