package app.genre.sync

import app.genre.comment.model.ProfileList
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.genre.dto.GenreNewAlbumsPage
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single

/** New albums of a genre. */
interface NewAlbumsSource {
  /** Stored new albums of the genre. */
  fun observeAlbums(genreId: GenreId): RealmResults<ProfileList>

  /** Fetch one page as album ids + next cursor. */
  fun fetchAlbumsPage(genreId: GenreId, limit: Int, since: String?): Single<GenreNewAlbumsPage>
}
