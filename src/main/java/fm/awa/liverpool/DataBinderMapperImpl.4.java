package fm.awa.liverpool;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.l.d_2;
import androidx.databinding.DataBindingComponent;
import app.ui.view.binding.RoomPreOpenViewBinding;
import app.ui.view.binding.QuaraTiaAddAlbumDetailFragmentBinding;
import app.ui.view.binding.QuaraTiaAddAlbumDetailViewBinding;
import app.ui.view.binding.QuaraTiaAddAlbumLineViewBinding;
import app.ui.view.binding.QuaraTiaAddArtistAlbumsFragmentBinding;
import app.ui.view.binding.QuaraTiaAddArtistAlbumsViewBinding;
import app.ui.view.binding.QuaraTiaAddArtistDetailFragmentBinding;
import app.ui.view.binding.QuaraTiaAddArtistDetailViewBinding;
import app.ui.view.binding.QuaraTiaAddArtistTracksFragmentBinding;
import app.ui.view.binding.QuaraTiaAddArtistTracksViewBinding;
import app.ui.view.binding.QuaraTiaAddFavoriteAlbumsFragmentBinding;
import app.ui.view.binding.QuaraTiaAddFavoriteAlbumsViewBinding;
import app.ui.view.binding.QuaraTiaAddFavoriteArtistsFragmentBinding;
import app.ui.view.binding.QuaraTiaAddFavoriteArtistsViewBinding;
import app.ui.view.binding.QuaraTiaAddFavoritePlaylistsFragmentBinding;
import app.ui.view.binding.QuaraTiaAddFavoritePlaylistsViewBinding;
import app.ui.view.binding.QuaraTiaAddFavoriteTracksFragmentBinding;
import app.ui.view.binding.QuaraTiaAddFavoriteTracksViewBinding;
import app.ui.view.binding.QuaraTiaAddFragmentBinding;
import app.ui.view.binding.QuaraTiaAddMyPlaylistDetailFragmentBinding;
import app.ui.view.binding.QuaraTiaAddMyPlaylistDetailViewBinding;
import app.ui.view.binding.QuaraTiaAddMyPlaylistsFragmentBinding;
import app.ui.view.binding.QuaraTiaAddMyPlaylistsViewBinding;
import app.ui.view.binding.QuaraTiaAddPlaylistDetailFragmentBinding;
import app.ui.view.binding.QuaraTiaAddPlaylistDetailViewBinding;
import app.ui.view.binding.QuaraTiaAddPlaylistLineViewBinding;
import app.ui.view.binding.QuaraTiaAddSearchEntryFragmentBinding;
import app.ui.view.binding.QuaraTiaAddSearchEntryViewBinding;
import app.ui.view.binding.QuaraTiaAddSearchFragmentBinding;
import app.ui.view.binding.QuaraTiaAddSearchResultFragmentBinding;
import app.ui.view.binding.QuaraTiaAddSearchResultViewBinding;
import app.ui.view.binding.QuaraTiaAddSearchSeeAllFragmentBinding;
import app.ui.view.binding.QuaraTiaAddSearchSeeAllViewBinding;
import app.ui.view.binding.QuaraTiaAddTagDetailFragmentBinding;
import app.ui.view.binding.QuaraTiaAddTagDetailViewBinding;
import app.ui.view.binding.QuaraTiaAddTopFragmentBinding;
import app.ui.view.binding.QuaraTiaAddTopViewBinding;
import app.ui.view.binding.QuaraTiaAddTrackLineViewBinding;
import app.ui.view.binding.QuaraTiaAddTrackPlaybackHistoryFragmentBinding;
import app.ui.view.binding.QuaraTiaAddTrackPlaybackHistoryViewBinding;
import app.ui.view.binding.QuaraTiaAddUserDetailFragmentBinding;
import app.ui.view.binding.QuaraTiaAddUserDetailViewBinding;
import app.ui.binding.QuaraTiaAddViewBinding;
import app.ui.view.binding.QuaraTiaManagementFragmentBinding;
import app.ui.view.binding.QuaraTiaManagementNextPlayViewBinding;
import app.ui.view.binding.QuaraTiaManagementNowPlayingViewBinding;
import app.ui.view.binding.QuaraTiaManagementSectionTitleViewBinding;
import app.ui.view.binding.QuaraTiaManagementToolbarViewBinding;
import app.ui.view.binding.QuaraTiaManagementTrackLineViewBinding;
import app.ui.view.binding.QuaraTiaManagementViewBinding;

/**
 * Maps layout ids 501 through 550 to their binding classes. Each id stands for one layout name and
 * one binding type, and the case label, the tag string and the constructed class must stay in
 * step. If one of them changes without the others, the wrong binding is built or valid views are
 * rejected.
 */
public class DataBinderMapperImpl extends d_2 {

  // Checks the view's layout tag against the layout id and creates the matching binding.
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Every case block ends in either return or throw, so no case falls into the next one. The
    // only way out of the switch without a result is an id with no case.
    switch(layoutId) {
      // The ids run without gaps from 501 to 550. An id outside that range does not throw; it
      // skips every case and reaches the null return at the end.
      case  501: {
        // The literal is the receiver of equals, so a null tag gives false here instead of a
        // NullPointerException. It then reaches the throw below, and the message reads "Received:
        // null". The match is exact and case-sensitive, and the "_0" suffix is part of it, so a
        // tag such as "layout/room_pre_open_view_1" is also rejected.
        if ("layout/room_pre_open_view_0".equals(tag)) {
          return new RoomPreOpenViewBinding(bindingComponent, view);
        }
        // A tag that differs from the expected string means the view does not carry the layout
        // this id names. Throwing here stops a binding class from being built over a view tree it
        // was not written for. For example, id 501 with tag "layout/room_queue_add_fragment_0"
        // fails with "The tag for room_pre_open_view is invalid. Received:
        // layout/room_queue_add_fragment_0".
        throw new IllegalArgumentException("The tag for room_pre_open_view is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/room_queue_add_album_detail_fragment_0".equals(tag)) {
          return new QuaraTiaAddAlbumDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_album_detail_fragment is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/room_queue_add_album_detail_view_0".equals(tag)) {
          return new QuaraTiaAddAlbumDetailViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_album_detail_view is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/room_queue_add_album_line_view_0".equals(tag)) {
          return new QuaraTiaAddAlbumLineViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_album_line_view is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/room_queue_add_artist_albums_fragment_0".equals(tag)) {
          return new QuaraTiaAddArtistAlbumsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_artist_albums_fragment is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/room_queue_add_artist_albums_view_0".equals(tag)) {
          return new QuaraTiaAddArtistAlbumsViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_artist_albums_view is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/room_queue_add_artist_detail_fragment_0".equals(tag)) {
          return new QuaraTiaAddArtistDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_artist_detail_fragment is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/room_queue_add_artist_detail_view_0".equals(tag)) {
          return new QuaraTiaAddArtistDetailViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_artist_detail_view is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/room_queue_add_artist_tracks_fragment_0".equals(tag)) {
          return new QuaraTiaAddArtistTracksFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_artist_tracks_fragment is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/room_queue_add_artist_tracks_view_0".equals(tag)) {
          return new QuaraTiaAddArtistTracksViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_artist_tracks_view is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/room_queue_add_favorite_albums_fragment_0".equals(tag)) {
          return new QuaraTiaAddFavoriteAlbumsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_favorite_albums_fragment is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/room_queue_add_favorite_albums_view_0".equals(tag)) {
          return new QuaraTiaAddFavoriteAlbumsViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_favorite_albums_view is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/room_queue_add_favorite_artists_fragment_0".equals(tag)) {
          return new QuaraTiaAddFavoriteArtistsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_favorite_artists_fragment is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/room_queue_add_favorite_artists_view_0".equals(tag)) {
          return new QuaraTiaAddFavoriteArtistsViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_favorite_artists_view is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/room_queue_add_favorite_playlists_fragment_0".equals(tag)) {
          return new QuaraTiaAddFavoritePlaylistsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_favorite_playlists_fragment is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/room_queue_add_favorite_playlists_view_0".equals(tag)) {
          return new QuaraTiaAddFavoritePlaylistsViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_favorite_playlists_view is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/room_queue_add_favorite_tracks_fragment_0".equals(tag)) {
          return new QuaraTiaAddFavoriteTracksFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_favorite_tracks_fragment is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/room_queue_add_favorite_tracks_view_0".equals(tag)) {
          return new QuaraTiaAddFavoriteTracksViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_favorite_tracks_view is invalid. Received: " + tag);
      }
      // For example, id 519 with tag "layout/room_queue_add_fragment_0" returns a
      // QuaraTiaAddFragmentBinding. The same id with tag "layout/room_queue_add_top_fragment_0"
      // throws, even though that tag is valid for id 536.
      case  519: {
        if ("layout/room_queue_add_fragment_0".equals(tag)) {
          return new QuaraTiaAddFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_fragment is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/room_queue_add_my_playlist_detail_fragment_0".equals(tag)) {
          return new QuaraTiaAddMyPlaylistDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_my_playlist_detail_fragment is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/room_queue_add_my_playlist_detail_view_0".equals(tag)) {
          return new QuaraTiaAddMyPlaylistDetailViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_my_playlist_detail_view is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/room_queue_add_my_playlists_fragment_0".equals(tag)) {
          return new QuaraTiaAddMyPlaylistsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_my_playlists_fragment is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/room_queue_add_my_playlists_view_0".equals(tag)) {
          return new QuaraTiaAddMyPlaylistsViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_my_playlists_view is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/room_queue_add_playlist_detail_fragment_0".equals(tag)) {
          return new QuaraTiaAddPlaylistDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_playlist_detail_fragment is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/room_queue_add_playlist_detail_view_0".equals(tag)) {
          return new QuaraTiaAddPlaylistDetailViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_playlist_detail_view is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/room_queue_add_playlist_line_view_0".equals(tag)) {
          return new QuaraTiaAddPlaylistLineViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_playlist_line_view is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/room_queue_add_search_entry_fragment_0".equals(tag)) {
          return new QuaraTiaAddSearchEntryFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_search_entry_fragment is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/room_queue_add_search_entry_view_0".equals(tag)) {
          return new QuaraTiaAddSearchEntryViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_search_entry_view is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/room_queue_add_search_fragment_0".equals(tag)) {
          return new QuaraTiaAddSearchFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_search_fragment is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/room_queue_add_search_result_fragment_0".equals(tag)) {
          return new QuaraTiaAddSearchResultFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_search_result_fragment is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/room_queue_add_search_result_view_0".equals(tag)) {
          return new QuaraTiaAddSearchResultViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_search_result_view is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/room_queue_add_search_see_all_fragment_0".equals(tag)) {
          return new QuaraTiaAddSearchSeeAllFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_search_see_all_fragment is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/room_queue_add_search_see_all_view_0".equals(tag)) {
          return new QuaraTiaAddSearchSeeAllViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_search_see_all_view is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/room_queue_add_tag_detail_fragment_0".equals(tag)) {
          return new QuaraTiaAddTagDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_tag_detail_fragment is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/room_queue_add_tag_detail_view_0".equals(tag)) {
          return new QuaraTiaAddTagDetailViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_tag_detail_view is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/room_queue_add_top_fragment_0".equals(tag)) {
          return new QuaraTiaAddTopFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_top_fragment is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/room_queue_add_top_view_0".equals(tag)) {
          return new QuaraTiaAddTopViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_top_view is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/room_queue_add_track_line_view_0".equals(tag)) {
          return new QuaraTiaAddTrackLineViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_track_line_view is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/room_queue_add_track_playback_history_fragment_0".equals(tag)) {
          return new QuaraTiaAddTrackPlaybackHistoryFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_track_playback_history_fragment is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/room_queue_add_track_playback_history_view_0".equals(tag)) {
          return new QuaraTiaAddTrackPlaybackHistoryViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_track_playback_history_view is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/room_queue_add_user_detail_fragment_0".equals(tag)) {
          return new QuaraTiaAddUserDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_user_detail_fragment is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/room_queue_add_user_detail_view_0".equals(tag)) {
          return new QuaraTiaAddUserDetailViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_user_detail_view is invalid. Received: " + tag);
      }
      // This binding class is imported from app.ui.binding, while every other class here comes
      // from app.ui.view.binding. A move or rename of either package has to update this import on
      // its own.
      case  543: {
        if ("layout/room_queue_add_view_0".equals(tag)) {
          return new QuaraTiaAddViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_view is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/room_queue_management_fragment_0".equals(tag)) {
          return new QuaraTiaManagementFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_management_fragment is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/room_queue_management_next_play_view_0".equals(tag)) {
          return new QuaraTiaManagementNextPlayViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_management_next_play_view is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/room_queue_management_now_playing_view_0".equals(tag)) {
          return new QuaraTiaManagementNowPlayingViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_management_now_playing_view is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/room_queue_management_section_title_view_0".equals(tag)) {
          return new QuaraTiaManagementSectionTitleViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_management_section_title_view is invalid. Received: " + tag);
      }
      case  548: {
        if ("layout/room_queue_management_toolbar_view_0".equals(tag)) {
          return new QuaraTiaManagementToolbarViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_management_toolbar_view is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/room_queue_management_track_line_view_0".equals(tag)) {
          return new QuaraTiaManagementTrackLineViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_management_track_line_view is invalid. Received: " + tag);
      }
      // This is the last id handled. A new layout needs its own case with the next id, its tag
      // string and its binding class. Without that case, calls with the new id get null instead of
      // a binding or an error.
      case  550: {
        if ("layout/room_queue_management_view_0".equals(tag)) {
          return new QuaraTiaManagementViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_management_view is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, because every matched case returns or throws.
    // Callers get null, never an exception, for an unknown id, so they have to check the result
    // before using it.
    return null;
  }
}
