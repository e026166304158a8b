/*
 * Supplies syncing state by returning NewMusicAttentionProvider's attentions() stream directly.
 */
package app.sync.state

import app.playback.NewMusicAttentionProvider

class SyncingStateSupplierImpl(private val siteSyncingStateQuery: NewMusicAttentionProvider) : SyncingStateSupplier {

    override operator fun invoke() = siteSyncingStateQuery.attentions()
}
