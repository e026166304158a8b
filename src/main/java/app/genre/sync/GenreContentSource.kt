/*
 * Declares a live local query of a genre's stored playback state.
 */
package app.genre.sync

import app.genre.comment.model.PlaybackState
import fm.awa.data.genre.dto.GenreId
import io.realm.RealmResults

interface GenreContentSource {
  fun observeContent(genreId: GenreId): RealmResults<PlaybackState>
}
