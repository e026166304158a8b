package fm.awa.liverpool;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AlbumTrackBinding;
import app.ui.binding.BottomAppBarBinding6;
import app.ui.binding.DownloadedArtistBinding2;
import app.ui.binding.DownloadedArtistDetailBinding2;
import app.ui.binding.DownloadedPlaylistBinding2;
import app.ui.binding.DownloadedPlaylistDetailBinding;
import app.ui.binding.DownloadedPlaylistMenuBinding;
import app.ui.binding.DownloadedPlaylistMenuBinding2;
import app.ui.binding.DownloadedTrackBinding2;
import app.ui.binding.EditDoneButtonBinding;
import app.ui.binding.EditPlaylistAddAlbumDetailBinding;
import app.ui.binding.EditPlaylistAddArtistBinding;
import app.ui.binding.EditPlaylistAddArtistTracksBinding;
import app.ui.binding.EditPlaylistAddBinding;
import app.ui.binding.EditPlaylistAddFromAlbumBinding;
import app.ui.binding.EditPlaylistAddFromArtistAlbumsBinding;
import app.ui.binding.EditPlaylistAddFromArtistDetailBinding;
import app.ui.binding.EditPlaylistAddFromPlaylistBinding2;
import app.ui.binding.EditPlaylistAddFromUserDetailBinding;
import app.ui.binding.EditPlaylistAddPlaybackHistoryBinding;
import app.ui.binding.EditPlaylistAddSearchSeeAllBinding;
import app.ui.binding.EditPlaylistAddTagDetailBinding;
import app.ui.binding.EditPlaylistAddTrackBinding;
import app.ui.binding.EditPlaylistAddTrackBinding2;
import app.ui.binding.EditPlaylistAddTrackLineBinding2;
import app.ui.binding.EditPlaylistSearchResultBinding;
import app.ui.binding.EditSearchToolbarBinding4;
import app.ui.binding.IndexScrollerBinding11;
import app.ui.binding.IndexScrollerBinding5;
import app.ui.binding.IndexScrollerBinding6;
import app.ui.binding.MenuCheckBinding;
import app.ui.binding.MiniPlayerBinding14;
import app.ui.binding.MiniPlayerBinding2;
import app.ui.binding.MiniPlayerBinding44;
import app.ui.binding.MiniPlayerBottomBarBinding2;
import app.ui.binding.MiniPlayerIndexBinding;
import app.ui.binding.MiniPlayerSheetBinding;
import app.ui.binding.PlaylistAddHistoryBinding;
import app.ui.binding.ProgressBarBinding2;
import app.ui.binding.SearchEntryBinding2;
import app.ui.binding.SharedPoolHeaderBinding2;
import app.ui.binding.SharedRoomListBinding;
import app.ui.binding.SharedViewPoolBinding11;
import app.ui.binding.SharedViewPoolBinding15;
import app.ui.binding.SharedViewPoolBinding18;
import app.ui.binding.SharedViewPoolListBinding4;
import app.ui.binding.SharedViewPoolRecyclerBinding3;
import app.ui.binding.SharedViewPoolRecyclerOverlayBinding;
import app.ui.binding.SimpleRecyclerBinding;
import app.ui.binding.SortFilterBinding5;

/**
 * Maps a layout id plus the tag on the inflated root view to the binding class for that layout.
 * Only ids 101 to 150 are handled here. Every case either returns a new binding or throws, so no
 * case falls through into the next.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 101 to 150 after checking the view's layout tag.
  public final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case accepts exactly one tag string. The literal is the receiver of equals, so a null
    // tag never raises a NullPointerException. It fails the match, reaches the throw, and shows up
    // as "null" in the message.
    switch(layoutId) {
      case  101: {
        // The tag must equal the layout name with the "layout/" prefix and "_0" suffix, character
        // for character. A tag for the same layout with any other prefix or suffix does not match
        // and is rejected. It is not mapped to this binding.
        if ("layout/downloaded_album_view_0".equals(tag)) {
          // The binding class is chosen per case and does not follow the layout name. When a case
          // is added or renumbered, the id, the tag literal and the constructor have to stay
          // together in the same case.
          return new BottomAppBarBinding6(bindingComponent, view);
        }
        // A known id with a non-matching tag is treated as a caller error rather than returning
        // null. That way a view inflated from another layout is never wrapped by this binding. The
        // tag is typed Object, so a non-String tag also fails equals and is printed through its
        // toString here.
        throw new IllegalArgumentException("The tag for downloaded_album_view is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/downloaded_artist_album_or_track_view_0".equals(tag)) {
          return new AlbumTrackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_artist_album_or_track_view is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/downloaded_artist_detail_fragment_0".equals(tag)) {
          return new DownloadedArtistDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_artist_detail_fragment is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/downloaded_artist_detail_view_0".equals(tag)) {
          return new MiniPlayerBinding44(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_artist_detail_view is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/downloaded_artist_fragment_0".equals(tag)) {
          return new DownloadedArtistBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_artist_fragment is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/downloaded_artist_view_0".equals(tag)) {
          return new MiniPlayerBottomBarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_artist_view is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/downloaded_playlist_detail_fragment_0".equals(tag)) {
          return new DownloadedPlaylistDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_playlist_detail_fragment is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/downloaded_playlist_detail_view_0".equals(tag)) {
          return new MiniPlayerBinding14(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_playlist_detail_view is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/downloaded_playlist_fragment_0".equals(tag)) {
          return new DownloadedPlaylistBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_playlist_fragment is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/downloaded_playlist_menu_dialog_0".equals(tag)) {
          return new DownloadedPlaylistMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_playlist_menu_dialog is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/downloaded_playlist_menu_dialog_view_0".equals(tag)) {
          return new DownloadedPlaylistMenuBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_playlist_menu_dialog_view is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/downloaded_playlist_view_0".equals(tag)) {
          return new MiniPlayerIndexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_playlist_view is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/downloaded_sort_dialog_0".equals(tag)) {
          return new MenuCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_sort_dialog is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/downloaded_track_fragment_0".equals(tag)) {
          return new DownloadedTrackBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_track_fragment is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/downloaded_track_view_0".equals(tag)) {
          return new MiniPlayerSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_track_view is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/edit_done_button_0".equals(tag)) {
          return new EditDoneButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_done_button is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/edit_playlist_add_fragment_0".equals(tag)) {
          return new EditPlaylistAddTrackBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_fragment is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/edit_playlist_add_from_album_detail_fragment_0".equals(tag)) {
          return new EditPlaylistAddAlbumDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_album_detail_fragment is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/edit_playlist_add_from_album_detail_view_0".equals(tag)) {
          return new ProgressBarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_album_detail_view is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/edit_playlist_add_from_album_fragment_0".equals(tag)) {
          return new EditPlaylistAddFromAlbumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_album_fragment is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/edit_playlist_add_from_album_view_0".equals(tag)) {
          return new IndexScrollerBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_album_view is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/edit_playlist_add_from_artist_albums_fragment_0".equals(tag)) {
          return new EditPlaylistAddFromArtistAlbumsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_artist_albums_fragment is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/edit_playlist_add_from_artist_albums_view_0".equals(tag)) {
          return new SharedViewPoolListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_artist_albums_view is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/edit_playlist_add_from_artist_detail_fragment_0".equals(tag)) {
          return new EditPlaylistAddFromArtistDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_artist_detail_fragment is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/edit_playlist_add_from_artist_detail_view_0".equals(tag)) {
          return new SharedViewPoolBinding18(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_artist_detail_view is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/edit_playlist_add_from_artist_fragment_0".equals(tag)) {
          return new EditPlaylistAddArtistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_artist_fragment is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/edit_playlist_add_from_artist_tracks_fragment_0".equals(tag)) {
          return new EditPlaylistAddArtistTracksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_artist_tracks_fragment is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/edit_playlist_add_from_artist_tracks_view_0".equals(tag)) {
          return new SharedPoolHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_artist_tracks_view is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/edit_playlist_add_from_artist_view_0".equals(tag)) {
          return new SortFilterBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_artist_view is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/edit_playlist_add_from_playback_history_fragment_0".equals(tag)) {
          return new EditPlaylistAddPlaybackHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_playback_history_fragment is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/edit_playlist_add_from_playback_history_view_0".equals(tag)) {
          return new SharedViewPoolRecyclerOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_playback_history_view is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/edit_playlist_add_from_playlist_detail_fragment_0".equals(tag)) {
          return new EditPlaylistAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_playlist_detail_fragment is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/edit_playlist_add_from_playlist_detail_view_0".equals(tag)) {
          return new SharedViewPoolRecyclerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_playlist_detail_view is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/edit_playlist_add_from_playlist_fragment_0".equals(tag)) {
          return new EditPlaylistAddFromPlaylistBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_playlist_fragment is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/edit_playlist_add_from_playlist_view_0".equals(tag)) {
          return new IndexScrollerBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_playlist_view is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/edit_playlist_add_from_search_entry_fragment_0".equals(tag)) {
          return new SearchEntryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_search_entry_fragment is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/edit_playlist_add_from_search_entry_view_0".equals(tag)) {
          return new SharedViewPoolBinding15(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_search_entry_view is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/edit_playlist_add_from_search_fragment_0".equals(tag)) {
          return new EditSearchToolbarBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_search_fragment is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/edit_playlist_add_from_search_result_fragment_0".equals(tag)) {
          return new EditPlaylistSearchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_search_result_fragment is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/edit_playlist_add_from_search_result_view_0".equals(tag)) {
          return new SharedRoomListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_search_result_view is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/edit_playlist_add_from_search_see_all_fragment_0".equals(tag)) {
          return new EditPlaylistAddSearchSeeAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_search_see_all_fragment is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/edit_playlist_add_from_search_see_all_view_0".equals(tag)) {
          return new SimpleRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_search_see_all_view is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/edit_playlist_add_from_tag_detail_fragment_0".equals(tag)) {
          return new EditPlaylistAddTagDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_tag_detail_fragment is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/edit_playlist_add_from_tag_detail_view_0".equals(tag)) {
          return new MiniPlayerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_tag_detail_view is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/edit_playlist_add_from_track_fragment_0".equals(tag)) {
          return new EditPlaylistAddTrackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_track_fragment is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/edit_playlist_add_from_track_line_view_0".equals(tag)) {
          return new EditPlaylistAddTrackLineBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_track_line_view is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/edit_playlist_add_from_track_playback_history_fragment_0".equals(tag)) {
          return new PlaylistAddHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_track_playback_history_fragment is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/edit_playlist_add_from_track_playback_history_view_0".equals(tag)) {
          return new SharedViewPoolBinding11(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_track_playback_history_view is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/edit_playlist_add_from_track_view_0".equals(tag)) {
          return new IndexScrollerBinding11(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_track_view is invalid. Received: " + tag);
      }
      // This is the highest id in this method. An id one past it goes straight to the null return
      // below rather than to a tag check.
      case  150: {
        if ("layout/edit_playlist_add_from_user_detail_fragment_0".equals(tag)) {
          return new EditPlaylistAddFromUserDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_user_detail_fragment is invalid. Received: " + tag);
      }
    }
    // Only ids outside 101 to 150 reach this line. Returning null tells the caller this method
    // does not handle the id, which is a different outcome from the exception thrown for a known
    // id with a wrong tag.
    return null;
  }

}
