/*
 * Answers each invocation with the last created playlist id from LastCreatedPlaylistIdSource, and
 * a null id passes through unchanged.
 */
package app.editplaylist.state2

import app.editplaylist.state.LastCreatedPlaylistIdSource

class EditPlaylistIdProviderImpl(
    private val editPlaylistQuery: LastCreatedPlaylistIdSource
) : EditPlaylistIdProvider {

    override fun invoke(): String? = editPlaylistQuery.getLastCreatedPlaylistId()
}
