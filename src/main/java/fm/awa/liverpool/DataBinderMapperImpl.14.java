package fm.awa.liverpool;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.AccountDetailBinding2;
import app.ui.binding.AlbumLineItemBinding;
import app.ui.binding.ArtistLineItemBinding2;
import app.ui.binding.BottomAppBarBinding2;
import app.ui.binding.DownloadAppBarBinding;
import app.ui.binding.EntityImageCardBinding;
import app.ui.binding.EntityImageHeaderBinding2;
import app.ui.binding.FilterDialogMenuBinding;
import app.ui.binding.IconTitleBadgeBinding;
import app.ui.binding.LyricsLiveViewBinding;
import app.ui.binding.MaintenanceBinding2;
import app.ui.binding.MediaCardBinding;
import app.ui.binding.MenuFragmentBinding;
import app.ui.binding.MenuGuideBinding;
import app.ui.binding.MenuItemsBinding;
import app.ui.binding.MenuSectionViewBinding;
import app.ui.binding.MessageLineBinding2;
import app.ui.binding.MiniPlayerBarBinding;
import app.ui.binding.MiniPlayerBinding3;
import app.ui.binding.MiniPlayerBinding32;
import app.ui.binding.MoodDetailBinding2;
import app.ui.binding.MoodPlaylistsBinding;
import app.ui.binding.MultipleTrackLineItemBinding;
import app.ui.binding.TeltaZaBinding2;
import app.ui.binding.GalraTroBinding2;
import app.ui.binding.GalraTroBinding4;
import app.ui.binding.GalraTroBinding6;
import app.ui.binding.GalraTroButtonBinding2;
import app.ui.binding.GalraTroHistoryBinding;
import app.ui.binding.GalraTroHummingBinding;
import app.ui.binding.GalraTroListeningBinding;
import app.ui.binding.GalraTroTrackRequestBinding;
import app.ui.binding.MyPlaylistDetailBinding2;
import app.ui.binding.MyPlaylistsBinding;
import app.ui.binding.MyProfileBinding2;
import app.ui.binding.MyProfileEditBinding2;
import app.ui.binding.MyProfileMenuDialogBinding2;
import app.ui.binding.MyProfileMenuDialogBinding4;
import app.ui.binding.PlaylistDetailBindingImpl;
import app.ui.binding.PlaylistLineItemBinding2;
import app.ui.binding.PlaylistMenuBinding;
import app.ui.binding.PlaylistMenuBinding2;
import app.ui.binding.PortGalraTroRetryBinding;
import app.ui.binding.PortGalraTroTrackRequestBinding;
import app.ui.binding.ProfileEditFormBinding;
import app.ui.binding.SharedRecyclerBinding;
import app.ui.binding.SortFilterBinding3;
import app.ui.binding.SubscriptionSectionBinding;
import app.ui.binding.TrackItemBinding2;
import app.ui.binding.UserProfileHeaderBinding6;
import c.l.d_2;
import androidx.databinding.DataBindingComponent;

/**
 * Maps layout ids to binding classes for one block of ids. The ids here run in the alphabetical
 * order of the layout names in the tags, from lyrics_live_view at 301 to
 * my_profile_menu_dialog_view at 350. An id, its tag string and its binding class belong together
 * and must be changed together.
 */
public class DataBinderMapperImpl extends d_2 {

  // Creates the binding for the internal layout ids 301 to 350 after checking the view's tag.
  public final ViewDataBinding getDataBinderForLayouts301To350(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next. An
    // id outside 301 to 350 matches no case and reaches the null return at the end.
    switch(layoutId) {
      case 301: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. It then ends in the exception below, whose message reads
        // "Received: null". Only the "_0" suffix is accepted here; a tag with any other suffix for
        // the same layout also throws.
        if ("layout/lyrics_live_view_0".equals(tag)) {
          // The component and view go straight to the binding constructor; this method keeps no
          // reference to either.
          return new LyricsLiveViewBinding(component, view);
        }
        // A known id with a wrong tag throws, while an unknown id returns null. Callers see two
        // different outcomes for the two kinds of mismatch. The message names the layout without
        // the "layout/" prefix and the "_0" suffix.
        throw new IllegalArgumentException("The tag for lyrics_live_view is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/main_activity_0".equals(tag)) {
          // The class built here does not follow from the layout name: main_activity yields
          // MenuGuideBinding. The table in this switch is the only link between a layout and its
          // class, so a class cannot be found by its name alone.
          return new MenuGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/maintenance_activity_0".equals(tag)) {
          return new MaintenanceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for maintenance_activity is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/megaphone_line_view_0".equals(tag)) {
          // Another pairing not derivable from the name: megaphone_line_view yields
          // EntityImageCardBinding.
          return new EntityImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for megaphone_line_view is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/menu_account_detail_view_0".equals(tag)) {
          return new AccountDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_account_detail_view is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/menu_app_bar_view_0".equals(tag)) {
          return new DownloadAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_app_bar_view is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/menu_items_view_0".equals(tag)) {
          return new MenuItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_items_view is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/menu_section_view_0".equals(tag)) {
          return new MenuSectionViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_section_view is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/menu_sub_section_view_0".equals(tag)) {
          return new IconTitleBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_sub_section_view is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/menu_subscription_section_view_0".equals(tag)) {
          return new SubscriptionSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_subscription_section_view is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/menu_view_0".equals(tag)) {
          // menu_view yields MenuFragmentBinding, while the "menu_*_view" layouts at 305 to 310
          // each get their own class. A tag from one of those never matches here.
          return new MenuFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_view is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/message_line_view_0".equals(tag)) {
          return new MessageLineBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for message_line_view is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/mood_detail_fragment_0".equals(tag)) {
          // The fragment and view layouts of one screen have separate ids and classes (313 and 314
          // here). Their tags differ only in "fragment" versus "view", so passing the view's tag
          // with the fragment's id throws.
          return new MoodDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mood_detail_fragment is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/mood_detail_view_0".equals(tag)) {
          return new EntityImageHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mood_detail_view is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/mood_official_playlists_fragment_0".equals(tag)) {
          return new MoodPlaylistsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mood_official_playlists_fragment is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/mood_official_playlists_view_0".equals(tag)) {
          return new BottomAppBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mood_official_playlists_view is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/multiple_album_line_item_view_0".equals(tag)) {
          return new AlbumLineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_album_line_item_view is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/multiple_artist_line_item_view_0".equals(tag)) {
          return new ArtistLineItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_artist_line_item_view is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/multiple_playlist_line_item_view_0".equals(tag)) {
          return new PlaylistLineItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_playlist_line_item_view is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/multiple_track_line_item_view_0".equals(tag)) {
          return new MultipleTrackLineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_track_line_item_view is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/music_charts_fragment_0".equals(tag)) {
          return new TeltaZaBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for music_charts_fragment is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/music_charts_view_0".equals(tag)) {
          // music_charts_view yields MiniPlayerBinding32, and my_playlist_detail_view at 339
          // yields MiniPlayerBinding3. Both class names differ only by a trailing digit, so
          // swapping them compiles but builds the wrong binding.
          return new MiniPlayerBinding32(component, view);
        }
        throw new IllegalArgumentException("The tag for music_charts_view is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/music_recognition_button_view_0".equals(tag)) {
          return new GalraTroButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_button_view is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/music_recognition_history_fragment_0".equals(tag)) {
          return new GalraTroHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_history_fragment is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/music_recognition_history_line_view_0".equals(tag)) {
          return new MediaCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_history_line_view is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/music_recognition_history_view_0".equals(tag)) {
          return new SharedRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_history_view is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/music_recognition_humming_card_view_0".equals(tag)) {
          return new TrackItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_humming_card_view is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/music_recognition_humming_fragment_0".equals(tag)) {
          return new GalraTroHummingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_humming_fragment is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/music_recognition_humming_view_0".equals(tag)) {
          return new MiniPlayerBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_humming_view is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/music_recognition_line_view_0".equals(tag)) {
          return new GalraTroBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_line_view is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/music_recognition_listening_fragment_0".equals(tag)) {
          return new GalraTroListeningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_listening_fragment is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/music_recognition_listening_view_0".equals(tag)) {
          return new GalraTroBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_listening_view is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/music_recognition_retry_fragment_0".equals(tag)) {
          return new PortGalraTroRetryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_retry_fragment is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/music_recognition_retry_view_0".equals(tag)) {
          return new GalraTroBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_retry_view is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/music_recognition_track_request_fragment_0".equals(tag)) {
          return new GalraTroTrackRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_track_request_fragment is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/music_recognition_track_request_view_0".equals(tag)) {
          return new PortGalraTroTrackRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_track_request_view is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/my_playlist_detail_fragment_0".equals(tag)) {
          return new MyPlaylistDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playlist_detail_fragment is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/my_playlist_detail_header_view_0".equals(tag)) {
          // This is the only case in the block that builds a class ending in "Impl". The others
          // here use the plain or numbered names.
          return new PlaylistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playlist_detail_header_view is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/my_playlist_detail_view_0".equals(tag)) {
          return new MiniPlayerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playlist_detail_view is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/my_playlist_menu_dialog_0".equals(tag)) {
          // my_playlist_menu_dialog and my_playlist_menu_dialog_view (341) share a prefix. equals
          // is exact, so neither tag is accepted under the other's id.
          return new PlaylistMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playlist_menu_dialog is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/my_playlist_menu_dialog_view_0".equals(tag)) {
          return new PlaylistMenuBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playlist_menu_dialog_view is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/my_playlist_sort_dialog_0".equals(tag)) {
          // The same construction check applies to PlaylistMenuBinding and PlaylistMenuBinding2 at
          // 340 and 341: the names differ only by a digit.
          return new FilterDialogMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playlist_sort_dialog is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/my_playlists_fragment_0".equals(tag)) {
          return new MyPlaylistsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playlists_fragment is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/my_playlists_view_0".equals(tag)) {
          return new SortFilterBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playlists_view is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/my_profile_edit_fragment_0".equals(tag)) {
          return new MyProfileEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_edit_fragment is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/my_profile_edit_view_0".equals(tag)) {
          return new ProfileEditFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_edit_view is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/my_profile_fragment_0".equals(tag)) {
          return new MyProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_fragment is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/my_profile_header_view_0".equals(tag)) {
          return new UserProfileHeaderBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_header_view is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/my_profile_menu_dialog_0".equals(tag)) {
          // Same shared-prefix case as 340 and 341: my_profile_menu_dialog and
          // my_profile_menu_dialog_view (350) are told apart only by the full tag string.
          return new MyProfileMenuDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_menu_dialog is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/my_profile_menu_dialog_view_0".equals(tag)) {
          return new MyProfileMenuDialogBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_menu_dialog_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case in this block. The caller gets null instead of an
    // exception, unlike a listed id whose view carries the wrong tag.
    return null;
  }
}
