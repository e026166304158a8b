package fm.awa.liverpool;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.SharedViewPoolBinding19;
import app.ui.binding.PreviewPlayerLineBinding5;
import app.ui.binding.EditPlaylistAddTopBinding;
import app.ui.binding.SharedViewPoolBinding24;
import app.ui.binding.PlaylistAddTrackLineBindingImpl;
import app.ui.binding.EditPlaylistSelectedTracksBinding2;
import app.ui.binding.EditPlaylistBinding2;
import app.ui.binding.PlaylistEditBinding2;
import app.ui.binding.EditPlaylistInputTagBinding;
import app.ui.binding.TagInputBinding;
import app.ui.binding.PlaylistInputTagBinding;
import app.ui.binding.EditPlaylistInputTagBindingImpl;
import app.ui.binding.ItemNumberTitleBinding;
import app.ui.binding.PreviewPlayerItemBinding;
import app.ui.binding.ViewPoolRecyclerBinding3;
import app.ui.binding.EditRoomBackgroundBinding2;
import app.ui.binding.EditRoomBackgroundBinding4;
import app.ui.binding.RoomEditPortBindingImpl;
import app.ui.binding.PortEditRoomPagerBinding2;
import app.ui.binding.ViewPagerBinding;
import app.ui.binding.EqualizerBinding2;
import app.ui.binding.FavoriteUsersBinding2;
import app.ui.binding.EntityImageBinding;
import app.ui.binding.MiniPlayerBinding6;
import app.ui.binding.IndexScrollerBinding;
import app.ui.binding.RoomSelectedContentsBinding;
import app.ui.binding.IndexScrollerBinding3;
import app.ui.binding.PortFavoritedUsersBinding2;
import app.ui.binding.RoomThumbnailBinding;
import app.ui.binding.PortFavoriteArtistsBinding;
import app.ui.binding.SharedPoolBinding;
import app.ui.binding.SearchResultThumbnailBinding;
import app.ui.binding.IndexScrollerBinding7;
import app.ui.binding.MediaTypeListBinding;
import app.ui.binding.ShapeBackgroundBinding;
import app.ui.binding.CreateRoomBinding;
import app.ui.binding.EditSearchToolbarBinding2;
import app.ui.binding.FavoritesHeaderBinding;
import app.ui.binding.EditToolbarBinding2;
import app.ui.binding.MiniPlayerFavoritePlaylistsBinding;
import app.ui.binding.EmergencyInfoBinding;
import app.ui.binding.IndexScrollerBinding15;
import app.ui.binding.CustomFontTextBinding2;
import app.ui.binding.LoadingSpinnerBinding;
import app.ui.binding.EqualizerBinding5;
import app.ui.binding.FavoriteTracksBinding3;
import app.ui.binding.CarouselBindingImpl;
import app.ui.binding.SortFilterIndexBinding3;
import app.ui.binding.EqualizerPresetBinding;
import app.ui.binding.ProfileHeaderBindingImpl;

/**
 * Maps layout ids 151 to 200 to their binding classes, with one fixed class per id. An id outside
 * that range is not handled here and yields null. A known id with a mismatched tag always throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * First id of the block. The ids run consecutively up to 200 with no gaps, in ASCII order of the
   * layout names. Each constant is 151 plus its zero-based position in that sorted list:
   * edit_playlist_fragment is seventh, so it gets 157.
   */
  private static final int LAYOUT_EDITPLAYLISTADDFROMUSERDETAILVIEW = 151;

  private static final int LAYOUT_EDITPLAYLISTADDSMALLTRACKLINEVIEW = 152;

  private static final int LAYOUT_EDITPLAYLISTADDTOPFRAGMENT = 153;

  private static final int LAYOUT_EDITPLAYLISTADDTOPVIEW = 154;

  private static final int LAYOUT_EDITPLAYLISTADDTRACKLINEVIEW = 155;

  private static final int LAYOUT_EDITPLAYLISTADDVIEW = 156;

  private static final int LAYOUT_EDITPLAYLISTFRAGMENT = 157;

  private static final int LAYOUT_EDITPLAYLISTHEADERVIEW = 158;

  private static final int LAYOUT_EDITPLAYLISTINPUTTAGBUTTONVIEW = 159;

  private static final int LAYOUT_EDITPLAYLISTINPUTTAGEDITTEXT = 160;

  private static final int LAYOUT_EDITPLAYLISTINPUTTAGFRAGMENT = 161;

  private static final int LAYOUT_EDITPLAYLISTINPUTTAGVIEW = 162;

  private static final int LAYOUT_EDITPLAYLISTSELECTEDTRACKCARDVIEW = 163;

  private static final int LAYOUT_EDITPLAYLISTTRACKSORTABLELINEVIEW = 164;

  private static final int LAYOUT_EDITPLAYLISTVIEW = 165;

  private static final int LAYOUT_EDITROOMBACKGROUNDFRAGMENT = 166;

  private static final int LAYOUT_EDITROOMBACKGROUNDVIEW = 167;

  private static final int LAYOUT_EDITROOMFRAGMENT = 168;

  private static final int LAYOUT_EDITROOMPAGERFRAGMENT = 169;

  private static final int LAYOUT_EDITROOMPAGERVIEW = 170;

  private static final int LAYOUT_EDITROOMSELECTEDCONTENTCARDVIEW = 171;

  private static final int LAYOUT_EDITROOMSELECTEDCONTENTSVIEW = 172;

  private static final int LAYOUT_EDITROOMTHUMBNAILFRAGMENT = 173;

  private static final int LAYOUT_EDITROOMTHUMBNAILVIEW = 174;

  private static final int LAYOUT_EDITROOMVIEW = 175;

  private static final int LAYOUT_EDITSEARCHTOOLBARVIEW = 176;

  private static final int LAYOUT_EDITTOOLBARVIEW = 177;

  private static final int LAYOUT_EMERGENCYFRAGMENT = 178;

  private static final int LAYOUT_ENTRYACTIVITY = 179;

  private static final int LAYOUT_EQUALIZERCONTROLLERWRAPVIEW = 180;

  private static final int LAYOUT_EQUALIZERPRESETLISTVIEW = 181;

  private static final int LAYOUT_EQUALIZERPRESETVIEW = 182;

  private static final int LAYOUT_EQUALIZERVIEW = 183;

  private static final int LAYOUT_FAVORITEALBUMSFRAGMENT = 184;

  private static final int LAYOUT_FAVORITEALBUMSVIEW = 185;

  private static final int LAYOUT_FAVORITEARTISTSFRAGMENT = 186;

  private static final int LAYOUT_FAVORITEARTISTSVIEW = 187;

  private static final int LAYOUT_FAVORITEBUTTON = 188;

  private static final int LAYOUT_FAVORITEFRAGMENT = 189;

  private static final int LAYOUT_FAVORITEPLAYLISTSFRAGMENT = 190;

  private static final int LAYOUT_FAVORITEPLAYLISTSVIEW = 191;

  private static final int LAYOUT_FAVORITETOASTDIALOG = 192;

  private static final int LAYOUT_FAVORITETRACKSFRAGMENT = 193;

  private static final int LAYOUT_FAVORITETRACKSVIEW = 194;

  private static final int LAYOUT_FAVORITEUSERLINEVIEW = 195;

  private static final int LAYOUT_FAVORITEUSERSFRAGMENT = 196;

  private static final int LAYOUT_FAVORITEUSERSVIEW = 197;

  /**
   * favorite_users_* (195 to 197) sorts ahead of favorited_users_* (198 to 199) because '_' comes
   * before 'd' in ASCII. Names are compared character by character, not word by word.
   */
  private static final int LAYOUT_FAVORITEDUSERSFRAGMENT = 198;

  private static final int LAYOUT_FAVORITEDUSERSVIEW = 199;

  /**
   * Last id handled here. Any id above it skips every case and reaches the null return.
   */
  private static final int LAYOUT_FAVORITESPANELVIEW = 200;

  // Creates the binding for layout ids 151 through 200 after checking the view's tag.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent binderComponent,
      View view, int layoutId, Object tag) {
      // Every constant used as a case label must be distinct. Two equal values would form a
      // duplicate case label, which Java refuses to compile, so a clash shows up at build time
      // rather than one layout hiding another.
      switch(layoutId) {
        // Each case does the same two steps: it compares the tag to "layout/<name>_0", then builds
        // the paired binding or throws. The string literal sits on the left of equals, so a null
        // tag is just a mismatch and reaches the throw instead of raising a NullPointerException.
        case LAYOUT_EDITPLAYLISTADDFROMUSERDETAILVIEW: {
          // Only the _0 form of the tag is accepted. A tag for this same layout with any other
          // suffix throws, just like a tag that belongs to a different layout.
          if ("layout/edit_playlist_add_from_user_detail_view_0".equals(tag)) {
            // The binding class is tied to its layout by this case alone. Its name does not have
            // to echo the layout name, so the class name gives no clue which tag it expects.
            return new SharedViewPoolBinding19(binderComponent, view);
          }
          // The message includes the received tag, printed as "null" when it is null, so a
          // mismatched view shows what it actually held. Returning null here instead would make a
          // bad tag look the same as an unknown id.
          throw new IllegalArgumentException("The tag for edit_playlist_add_from_user_detail_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTADDSMALLTRACKLINEVIEW: {
          if ("layout/edit_playlist_add_small_track_line_view_0".equals(tag)) {
            return new PreviewPlayerLineBinding5(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_add_small_track_line_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTADDTOPFRAGMENT: {
          if ("layout/edit_playlist_add_top_fragment_0".equals(tag)) {
            return new EditPlaylistAddTopBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_add_top_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTADDTOPVIEW: {
          if ("layout/edit_playlist_add_top_view_0".equals(tag)) {
            return new SharedViewPoolBinding24(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_add_top_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTADDTRACKLINEVIEW: {
          if ("layout/edit_playlist_add_track_line_view_0".equals(tag)) {
            return new PlaylistAddTrackLineBindingImpl(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_add_track_line_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTADDVIEW: {
          if ("layout/edit_playlist_add_view_0".equals(tag)) {
            return new EditPlaylistSelectedTracksBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_add_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTFRAGMENT: {
          if ("layout/edit_playlist_fragment_0".equals(tag)) {
            return new EditPlaylistBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTHEADERVIEW: {
          if ("layout/edit_playlist_header_view_0".equals(tag)) {
            return new PlaylistEditBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_header_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTINPUTTAGBUTTONVIEW: {
          if ("layout/edit_playlist_input_tag_button_view_0".equals(tag)) {
            return new EditPlaylistInputTagBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_input_tag_button_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTINPUTTAGEDITTEXT: {
          if ("layout/edit_playlist_input_tag_edit_text_0".equals(tag)) {
            return new TagInputBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_input_tag_edit_text is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTINPUTTAGFRAGMENT: {
          if ("layout/edit_playlist_input_tag_fragment_0".equals(tag)) {
            return new PlaylistInputTagBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_input_tag_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTINPUTTAGVIEW: {
          if ("layout/edit_playlist_input_tag_view_0".equals(tag)) {
            return new EditPlaylistInputTagBindingImpl(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_input_tag_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTSELECTEDTRACKCARDVIEW: {
          if ("layout/edit_playlist_selected_track_card_view_0".equals(tag)) {
            return new ItemNumberTitleBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_selected_track_card_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTTRACKSORTABLELINEVIEW: {
          if ("layout/edit_playlist_track_sortable_line_view_0".equals(tag)) {
            return new PreviewPlayerItemBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_track_sortable_line_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTVIEW: {
          if ("layout/edit_playlist_view_0".equals(tag)) {
            return new ViewPoolRecyclerBinding3(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMBACKGROUNDFRAGMENT: {
          if ("layout/edit_room_background_fragment_0".equals(tag)) {
            return new EditRoomBackgroundBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_background_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMBACKGROUNDVIEW: {
          if ("layout/edit_room_background_view_0".equals(tag)) {
            return new EditRoomBackgroundBinding4(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_background_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMFRAGMENT: {
          if ("layout/edit_room_fragment_0".equals(tag)) {
            return new RoomEditPortBindingImpl(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMPAGERFRAGMENT: {
          if ("layout/edit_room_pager_fragment_0".equals(tag)) {
            return new PortEditRoomPagerBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_pager_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMPAGERVIEW: {
          if ("layout/edit_room_pager_view_0".equals(tag)) {
            return new ViewPagerBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_pager_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMSELECTEDCONTENTCARDVIEW: {
          if ("layout/edit_room_selected_content_card_view_0".equals(tag)) {
            return new EntityImageBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_selected_content_card_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMSELECTEDCONTENTSVIEW: {
          if ("layout/edit_room_selected_contents_view_0".equals(tag)) {
            return new RoomSelectedContentsBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_selected_contents_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMTHUMBNAILFRAGMENT: {
          if ("layout/edit_room_thumbnail_fragment_0".equals(tag)) {
            return new RoomThumbnailBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_thumbnail_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMTHUMBNAILVIEW: {
          if ("layout/edit_room_thumbnail_view_0".equals(tag)) {
            return new SearchResultThumbnailBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_thumbnail_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMVIEW: {
          if ("layout/edit_room_view_0".equals(tag)) {
            return new CreateRoomBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITSEARCHTOOLBARVIEW: {
          if ("layout/edit_search_toolbar_view_0".equals(tag)) {
            return new EditSearchToolbarBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_search_toolbar_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITTOOLBARVIEW: {
          if ("layout/edit_toolbar_view_0".equals(tag)) {
            return new EditToolbarBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_toolbar_view is invalid. Received: " + tag);
        }
        case LAYOUT_EMERGENCYFRAGMENT: {
          if ("layout/emergency_fragment_0".equals(tag)) {
            return new EmergencyInfoBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for emergency_fragment is invalid. Received: " + tag);
        }
        // entry_activity is the only activity layout in this block. It goes through the same tag
        // check as the fragment, view and dialog layouts.
        case LAYOUT_ENTRYACTIVITY: {
          if ("layout/entry_activity_0".equals(tag)) {
            return new LoadingSpinnerBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for entry_activity is invalid. Received: " + tag);
        }
        case LAYOUT_EQUALIZERCONTROLLERWRAPVIEW: {
          if ("layout/equalizer_controller_wrap_view_0".equals(tag)) {
            return new EqualizerBinding5(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for equalizer_controller_wrap_view is invalid. Received: " + tag);
        }
        case LAYOUT_EQUALIZERPRESETLISTVIEW: {
          if ("layout/equalizer_preset_list_view_0".equals(tag)) {
            return new CarouselBindingImpl(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for equalizer_preset_list_view is invalid. Received: " + tag);
        }
        case LAYOUT_EQUALIZERPRESETVIEW: {
          if ("layout/equalizer_preset_view_0".equals(tag)) {
            return new EqualizerPresetBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for equalizer_preset_view is invalid. Received: " + tag);
        }
        case LAYOUT_EQUALIZERVIEW: {
          if ("layout/equalizer_view_0".equals(tag)) {
            return new EqualizerBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for equalizer_view is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEALBUMSFRAGMENT: {
          if ("layout/favorite_albums_fragment_0".equals(tag)) {
            return new MiniPlayerBinding6(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_albums_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEALBUMSVIEW: {
          if ("layout/favorite_albums_view_0".equals(tag)) {
            return new IndexScrollerBinding3(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_albums_view is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEARTISTSFRAGMENT: {
          if ("layout/favorite_artists_fragment_0".equals(tag)) {
            return new PortFavoriteArtistsBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_artists_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEARTISTSVIEW: {
          if ("layout/favorite_artists_view_0".equals(tag)) {
            return new IndexScrollerBinding7(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_artists_view is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEBUTTON: {
          if ("layout/favorite_button_0".equals(tag)) {
            return new ShapeBackgroundBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_button is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEFRAGMENT: {
          if ("layout/favorite_fragment_0".equals(tag)) {
            return new FavoritesHeaderBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEPLAYLISTSFRAGMENT: {
          if ("layout/favorite_playlists_fragment_0".equals(tag)) {
            return new MiniPlayerFavoritePlaylistsBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_playlists_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEPLAYLISTSVIEW: {
          if ("layout/favorite_playlists_view_0".equals(tag)) {
            return new IndexScrollerBinding15(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_playlists_view is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITETOASTDIALOG: {
          if ("layout/favorite_toast_dialog_0".equals(tag)) {
            return new CustomFontTextBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_toast_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITETRACKSFRAGMENT: {
          if ("layout/favorite_tracks_fragment_0".equals(tag)) {
            return new FavoriteTracksBinding3(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_tracks_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITETRACKSVIEW: {
          if ("layout/favorite_tracks_view_0".equals(tag)) {
            return new SortFilterIndexBinding3(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_tracks_view is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEUSERLINEVIEW: {
          if ("layout/favorite_user_line_view_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_user_line_view is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEUSERSFRAGMENT: {
          if ("layout/favorite_users_fragment_0".equals(tag)) {
            return new FavoriteUsersBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_users_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEUSERSVIEW: {
          if ("layout/favorite_users_view_0".equals(tag)) {
            return new IndexScrollerBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_users_view is invalid. Received: " + tag);
        }
        // This tag differs from favorite_users_fragment_0 by a single letter. A view tagged for
        // the other layout lands in the throw below and is never routed to the neighbouring case.
        case LAYOUT_FAVORITEDUSERSFRAGMENT: {
          if ("layout/favorited_users_fragment_0".equals(tag)) {
            return new PortFavoritedUsersBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorited_users_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEDUSERSVIEW: {
          if ("layout/favorited_users_view_0".equals(tag)) {
            return new SharedPoolBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorited_users_view is invalid. Received: " + tag);
        }
        // Final case. Falling past it means the id matched none of the 50 labels.
        case LAYOUT_FAVORITESPANELVIEW: {
          if ("layout/favorites_panel_view_0".equals(tag)) {
            return new MediaTypeListBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorites_panel_view is invalid. Received: " + tag);
        }
      }
    // Reached only when layoutId is not one of the 50 ids from 151 to 200. Every matched case
    // either returns a binding or throws, so a null result always means an unhandled id and never
    // a bad tag.
    return null;
  }

}
