package fm.awa.liverpool;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BottomAppBarBinding;
import app.ui.binding.CardActionsBinding;
import app.ui.binding.ArtistHeaderBindingImpl;
import app.ui.binding.CountLabelBindingImpl;
import app.ui.binding.DialogMenuSwitchBinding2;
import app.ui.binding.HomeBinding;
import app.ui.binding.HomeTitleBinding;
import app.ui.binding.HomeTitleBinding2;
import app.ui.binding.IconLabelBinding2;
import app.ui.binding.ImageSelectBinding;
import app.ui.binding.IndexScrollerBinding8;
import app.ui.binding.IndexScrollerBindingImpl;
import app.ui.binding.InterstitialDialogBinding;
import app.ui.binding.LabeledSeekBarBinding2;
import app.ui.binding.LabeledSubViewBinding2;
import app.ui.binding.LabeledSwitchBindingImpl;
import app.ui.binding.LabeledValueBinding;
import app.ui.binding.LargeCardFooterCommentBinding2;
import app.ui.binding.LazyInflateHomePagerItemBinding;
import app.ui.binding.LoadingBindingImpl;
import app.ui.binding.LoadingIconBindingImpl;
import app.ui.binding.LocalAlbumDetailBindingImpl;
import app.ui.binding.LocalArtistsToolbarBinding;
import app.ui.binding.LocalPlaylistDetailBinding;
import app.ui.binding.LocalPlaylistsToolbarBinding;
import app.ui.binding.LocalTracksBinding;
import app.ui.binding.LoginBinding2;
import app.ui.binding.LoginButtonBinding;
import app.ui.binding.LyricsBinding4;
import app.ui.binding.LyricsLiveCardBinding;
import app.ui.binding.MiniPlayerBarBindingImpl;
import app.ui.binding.MiniPlayerBinding21;
import app.ui.binding.MiniPlayerBinding23;
import app.ui.binding.MiniPlayerBinding31;
import app.ui.binding.MiniPlayerBinding38;
import app.ui.binding.MiniPlayerBindingImpl;
import app.ui.binding.MiniPlayerBindingImpl3;
import app.ui.binding.MiniPlayerBottomBindingImpl;
import app.ui.binding.MiniPlayerMotionBinding;
import app.ui.binding.PlayerToolbarBinding;
import app.ui.binding.PlaylistLineBinding6;
import app.ui.binding.PortInterstitialDialogBinding2;
import app.ui.binding.PortLibraryBinding;
import app.ui.binding.PortLocalFilesBinding;
import app.ui.binding.PortLoginBinding;
import app.ui.binding.ShimmerTitleBindingImpl;
import app.ui.binding.SongItemBinding;
import app.ui.binding.TextPairBinding;
import app.ui.binding.TrackCardBindingImpl;
import app.ui.binding.TrackLineCheckBinding;

// Creates data binders for layouts. It matches each layout tag to the binding class for that
// layout and reports an error when the tag does not fit.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id in the range 251 to 300. The ids follow the alphabetical
   * order of the layout names, from home_fragment at 251 to lyrics_live_large_card_content_view at
   * 300. Each case pairs one id, one tag string and one binding class, so moving or adding an
   * entry means keeping all three together. For example, 275 must receive "layout/library_view_0"
   * and yields a MiniPlayerMotionBinding.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The id picks the case and the tag is then only checked against it. A view whose tag belongs
    // to another layout is rejected by this case instead of being routed to the right one.
    switch(internalId) {
      case  251: {
        // The literal is on the left of equals, so a null tag gives false instead of a
        // NullPointerException and ends in the throw below, with "Received: null" in the message.
        // The match is exact: a tag with any other prefix or suffix than "_0" is rejected, even if
        // the layout name is right.
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        // Each case fails loudly on a wrong tag instead of returning null. A null result is kept
        // for ids this method does not cover, so a bad tag for a known id never looks like an
        // unknown id. The message uses the bare layout name, without the "layout/" prefix or "_0"
        // suffix, and appends whatever tag was passed.
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/home_header_layout_0".equals(tag)) {
          return new HomeTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_layout is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/home_subscription_appeal_card_view_0".equals(tag)) {
          return new CardActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_subscription_appeal_card_view is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/home_title_layout_0".equals(tag)) {
          return new HomeTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_title_layout is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/home_title_view_0".equals(tag)) {
          // The class name need not echo the layout name. The case decides the class, so
          // home_title_view builds a ShimmerTitleBindingImpl here, and renaming by the layout name
          // would break the pairing.
          return new ShimmerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_title_view is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/icon_label_view_0".equals(tag)) {
          return new IconLabelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_label_view is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/image_chooser_menu_view_0".equals(tag)) {
          return new ImageSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_chooser_menu_view is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/indexed_album_line_view_0".equals(tag)) {
          return new SongItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for indexed_album_line_view is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/indexed_artist_line_view_0".equals(tag)) {
          return new ArtistHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for indexed_artist_line_view is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/indexed_playlist_line_view_0".equals(tag)) {
          return new PlaylistLineBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for indexed_playlist_line_view is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/indexed_track_line_view_0".equals(tag)) {
          return new TrackCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for indexed_track_line_view is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/input_suggested_tag_line_view_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for input_suggested_tag_line_view is invalid. Received: " + tag);
      }
      case  263: {
        // interstitial_dialog and interstitial_dialog_view are separate layouts with separate ids
        // and separate binding classes. A tag for one is rejected by the case of the other.
        if ("layout/interstitial_dialog_0".equals(tag)) {
          return new PortInterstitialDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_dialog is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/interstitial_dialog_view_0".equals(tag)) {
          return new InterstitialDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_dialog_view is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/labeled_check_view_0".equals(tag)) {
          return new TrackLineCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for labeled_check_view is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/labeled_seek_bar_view_0".equals(tag)) {
          return new LabeledSeekBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for labeled_seek_bar_view is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/labeled_sub_view_0".equals(tag)) {
          return new LabeledSubViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for labeled_sub_view is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/labeled_switch_view_0".equals(tag)) {
          return new LabeledSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for labeled_switch_view is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/labeled_value_view_0".equals(tag)) {
          return new LabeledValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for labeled_value_view is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/large_card_footer_comment_view_0".equals(tag)) {
          return new LargeCardFooterCommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for large_card_footer_comment_view is invalid. Received: " + tag);
      }
      case  271: {
        // lazy_inflate_home_pager_item (271) and lazy_inflate_pager_item (272) differ only by
        // "home_", and each case accepts only its own full tag.
        if ("layout/lazy_inflate_home_pager_item_0".equals(tag)) {
          return new LazyInflateHomePagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lazy_inflate_home_pager_item is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/lazy_inflate_pager_item_0".equals(tag)) {
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lazy_inflate_pager_item is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/library_fragment_0".equals(tag)) {
          return new PortLibraryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for library_fragment is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/library_offline_line_view_0".equals(tag)) {
          return new LoadingIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for library_offline_line_view is invalid. Received: " + tag);
      }
      case  275: {
        // library_fragment (273) and library_view (275) both start with "library_", yet they build
        // unrelated classes. Only the full tag string tells them apart.
        if ("layout/library_view_0".equals(tag)) {
          return new MiniPlayerMotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for library_view is invalid. Received: " + tag);
      }
      case  276: {
        // Every local_* layout comes as a *_fragment and *_view pair on adjacent ids, for example
        // 276 and 277, each with its own class. Swapping the two tags inside a pair would make
        // both cases throw.
        if ("layout/local_album_detail_fragment_0".equals(tag)) {
          return new LocalAlbumDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_album_detail_fragment is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/local_album_detail_view_0".equals(tag)) {
          return new BottomAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for local_album_detail_view is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/local_albums_fragment_0".equals(tag)) {
          return new PlayerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for local_albums_fragment is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/local_albums_view_0".equals(tag)) {
          return new MiniPlayerBinding21(component, view);
        }
        throw new IllegalArgumentException("The tag for local_albums_view is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/local_artist_detail_fragment_0".equals(tag)) {
          return new MiniPlayerBinding23(component, view);
        }
        throw new IllegalArgumentException("The tag for local_artist_detail_fragment is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/local_artist_detail_view_0".equals(tag)) {
          return new MiniPlayerBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_artist_detail_view is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/local_artists_fragment_0".equals(tag)) {
          return new LocalArtistsToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for local_artists_fragment is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/local_artists_view_0".equals(tag)) {
          return new MiniPlayerBinding31(component, view);
        }
        throw new IllegalArgumentException("The tag for local_artists_view is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/local_compilation_albums_fragment_0".equals(tag)) {
          return new MiniPlayerBinding38(component, view);
        }
        throw new IllegalArgumentException("The tag for local_compilation_albums_fragment is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/local_compilation_albums_view_0".equals(tag)) {
          return new MiniPlayerBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for local_compilation_albums_view is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/local_files_fragment_0".equals(tag)) {
          return new PortLocalFilesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for local_files_fragment is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/local_files_view_0".equals(tag)) {
          return new MiniPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_files_view is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/local_playlist_detail_fragment_0".equals(tag)) {
          return new LocalPlaylistDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for local_playlist_detail_fragment is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/local_playlist_detail_view_0".equals(tag)) {
          return new MiniPlayerBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_playlist_detail_view is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/local_playlists_fragment_0".equals(tag)) {
          return new LocalPlaylistsToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for local_playlists_fragment is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/local_playlists_view_0".equals(tag)) {
          return new IndexScrollerBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for local_playlists_view is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/local_sort_dialog_0".equals(tag)) {
          return new DialogMenuSwitchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for local_sort_dialog is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/local_tracks_fragment_0".equals(tag)) {
          return new LocalTracksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for local_tracks_fragment is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/local_tracks_view_0".equals(tag)) {
          return new IndexScrollerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_tracks_view is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/login_account_button_0".equals(tag)) {
          return new LoginButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_account_button is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new PortLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/login_view_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for login_view is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/lyric_line_view_0".equals(tag)) {
          return new CountLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lyric_line_view is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/lyrics_card_view_0".equals(tag)) {
          return new LyricsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for lyrics_card_view is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/lyrics_live_large_card_content_view_0".equals(tag)) {
          return new LyricsLiveCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lyrics_live_large_card_content_view is invalid. Received: " + tag);
      }
    }
    // Any id outside 251 to 300 falls through the switch and returns null rather than throwing, so
    // null here means only that this method has no case for the id.
    return null;
  }
}
