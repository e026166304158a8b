/*
 * Turns app links into detail-screen fragments and can show them as the main content. A Uri goes
 * to the AppLinkProvider, and its Maybe result is flat-mapped through navigate(AppLink), which
 * builds a fragment by link type only when subscribed. navigate(Uri) then moves to the main thread
 * and gives the fragment to the FragmentNavigator. A home link yields no fragment, so nothing is
 * replaced.
 */
package app.deeplink

import android.net.Uri
import androidx.fragment.app.Fragment
import app.applink.AppLinkProvider
import app.launch.FragmentNavigator
import app.ranking.userlist.UserProfileNavigator
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.app_link.dto.AppLink
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.room.detail.pager.RoomDetailPagerBundle
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import app.album.detail.stat.AlbumDetailFragment
import app.artist.detail.ArtistDetailFragment
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.room.detail.pager.RoomDetailPagerFragment
import app.trackdetail.TrackDetailFragment

class AppLinkRouter(
  private val getAppLinkByUri: AppLinkProvider,
  private val contentNavigator: FragmentNavigator,
  private val userProfileRouter: UserProfileNavigator
) {
  /**
   * The fragment is built only on subscription; when createFragment returns null,
   * Maybe.fromCallable completes empty instead of emitting.
   */
  fun navigate(link: AppLink): Maybe<Fragment> {
    return Maybe.fromCallable {
      createFragment(link)
    }
  }

  /**
   * Returning null for ForHome is what makes the caller's Maybe empty; every other listed link
   * type yields a fragment.
   */
  private fun createFragment(link: AppLink): Fragment? = when (link) {
    is AppLink.ForTrack -> trackFragment(link)
    is AppLink.ForAlbum -> albumFragment(link)
    is AppLink.ForArtist -> artistFragment(link)
    is AppLink.ForPlaylist -> playlistFragment(link)
    is AppLink.ForHome -> null
    is AppLink.ForUser -> userFragment(link)
    is AppLink.ForRoom -> roomFragment(link)
  }

  /**
   * Track, album and playlist links share one shape: the id goes in twice, once for the detail
   * screen and once in a single-item playback bundle, both tagged with the matching link playlist
   * type, and autoPlay is copied from the link.
   */
  fun trackFragment(trackLink: AppLink.ForTrack): Fragment = TrackDetailFragment.newInstance(
    TrackDetailBundle(
      trackLink.trackId,
      MediaPlaylistType.TrackLink,
      PlaybackUseCaseBundle.ForSingleTrack(trackLink.trackId, MediaPlaylistType.TrackLink),
      autoPlay = trackLink.autoPlay
    )
  )

  fun albumFragment(albumLink: AppLink.ForAlbum): Fragment = AlbumDetailFragment.newInstance(
    AlbumDetailBundle(
      albumLink.albumId,
      MediaPlaylistType.AlbumLink,
      PlaybackUseCaseBundle.ForSingleAlbum(albumLink.albumId, MediaPlaylistType.AlbumLink),
      autoPlay = albumLink.autoPlay
    )
  )

  /**
   * Artist links pass only the id and autoPlay, with no playlist type or playback bundle.
   */
  fun artistFragment(artistLink: AppLink.ForArtist): Fragment = ArtistDetailFragment.newInstance(
    ArtistDetailBundle(artistLink.artistId, autoPlay = artistLink.autoPlay)
  )

  fun playlistFragment(playlistLink: AppLink.ForPlaylist): Fragment = PlaylistDetailFragment.newInstance(
    PlaylistDetailBundle(
      playlistLink.playlistId,
      MediaPlaylistType.PlaylistLink,
      PlaybackUseCaseBundle.ForSinglePlaylist(playlistLink.playlistId, MediaPlaylistType.PlaylistLink),
      autoPlay = playlistLink.autoPlay
    )
  )

  /**
   * Profile fragment creation is left to UserProfileNavigator.
   */
  fun userFragment(userLink: AppLink.ForUser): Fragment {
    return userProfileRouter.createProfileFragment(userLink.userId)
  }

  /**
   * Room links carry no autoPlay, so only the room id reaches the bundle.
   */
  fun roomFragment(roomLink: AppLink.ForRoom): Fragment {
    val bundle = RoomDetailPagerBundle(roomLink.roomId)

    return RoomDetailPagerFragment.newInstance(bundle)
  }

  private fun replaceContent(fragment: Fragment) {
    contentNavigator.replaceTo(fragment)
  }

  /**
   * The flatMap runs navigate, and so builds the fragment, on whatever thread queryAppLink emits
   * on. An empty provider result or a home link gives an empty Maybe.
   */
  fun parseAppLink(uri: Uri): Maybe<Fragment> {
    return getAppLinkByUri.queryAppLink(uri)
      .flatMap { navigate(it) }
  }

  /**
   * Only the content replacement is moved to the main thread. ignoreElement means the caller gets
   * nothing back, and an empty result simply completes without a replace.
   */
  fun navigate(uri: Uri) {
    parseAppLink(uri)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSuccess { fragment ->
        replaceContent(fragment)
      }
      .ignoreElement()
      .subscribeWithoutError()
  }
}
