/*
 * Models the term message stream: Initial before any result, then Loaded with a message that may
 * be null.
 */
package app.account.settings

import fm.awa.data.json.dto.PreStandardTermMessage

sealed class PreStandardTermMessageState {

    data class Loaded(
            val value: PreStandardTermMessage?
    ) : PreStandardTermMessageState()

    object Initial : PreStandardTermMessageState()

}
