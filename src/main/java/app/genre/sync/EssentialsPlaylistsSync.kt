/*
 * Declares the two sync operations for Essentials playlists, a first load and a follow-up page
 * load.
 */
package app.genre.sync

import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import io.reactivex.rxjava3.core.Completable

interface EssentialsPlaylistsSync {
  fun refresh(id: GenreMoodEssentialsPlaylistsId, limit: Int): Completable
  fun loadMore(id: GenreMoodEssentialsPlaylistsId, limit: Int): Completable
}
