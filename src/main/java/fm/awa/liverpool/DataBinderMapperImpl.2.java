package fm.awa.liverpool;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AddToPlaylistBinding;
import app.ui.binding.AlbumDescriptionBinding;
import app.ui.binding.AlbumDescriptionBinding3;
import app.ui.binding.AlbumLargeCardContentBinding;
import app.ui.binding.AlbumLargeCardContentBinding3;
import app.ui.binding.AlbumLineBinding3;
import app.ui.binding.AlbumMenuDialogBinding2;
import app.ui.binding.ActionMenuItemBinding2;
import app.ui.binding.BralaVoBinding2;
import app.ui.binding.ArtistAlbumsBinding;
import app.ui.binding.ArtistBiographyBinding;
import app.ui.binding.ArtistBiographyBinding3;
import app.ui.binding.ArtistCardBinding3;
import app.ui.binding.ArtistDetailBinding2;
import app.ui.binding.ArtistDetailHeaderViewBinding;
import app.ui.binding.ArtistImagePopBinding;
import app.ui.binding.ArtistLargeCardContentBinding2;
import app.ui.binding.ArtistLargeCardContentBinding3;
import app.ui.binding.ArtistLineViewBinding;
import app.ui.binding.ArtistMenuBinding;
import app.ui.binding.ArtistMenuBinding2;
import app.ui.binding.ArtistPlaylistsBindingImpl;
import app.ui.binding.ArtistTracksBinding;
import app.ui.binding.BottomAppBarBinding4;
import app.ui.binding.ChangeArtistPlanBinding;
import app.ui.binding.ChangeArtistPlanDialogBinding;
import app.ui.binding.CollapsingTitleBinding2;
import app.ui.binding.CommentDetailBindingImpl;
import app.ui.binding.CommentDetailHeaderBinding;
import app.ui.binding.CommentLineHeaderBinding2;
import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.EntityImageBinding3;
import app.ui.binding.ErrorBannerBinding;
import app.ui.binding.ImageBindingImpl;
import app.ui.binding.IndexedListBinding;
import app.ui.binding.MiniPlayerBinding;
import app.ui.binding.MiniPlayerBinding13;
import app.ui.binding.MiniPlayerBinding15;
import app.ui.binding.MiniPlayerBinding20;
import app.ui.binding.MiniPlayerBinding29;
import app.ui.binding.MiniPlayerBinding36;
import app.ui.binding.MiniPlayerBinding37;
import app.ui.binding.MiniPlayerBindingImpl2;
import app.ui.binding.NowPlayingControlsBinding;
import app.ui.binding.OverlayImageBinding;
import app.ui.binding.PlayPauseRowBinding;
import app.ui.binding.PlaylistImageBinding2;
import app.ui.binding.PopContentBinding;
import app.ui.binding.PortAlbumDetailBinding;
import app.ui.binding.PortAlbumMenuDialogBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.QuotedCommentReplyLineBinding2;
import app.ui.binding.SearchFromPhotoResultBinding;
import app.ui.binding.SearchWithAnotherButtonBinding;
import app.ui.binding.SharedViewPoolBinding13;
import app.ui.binding.SingleImageBinding;
import app.ui.binding.SingleImageBinding2;
import app.ui.binding.SubscriptionBinding;
import app.ui.binding.TitleWithCloseBinding;
import app.ui.binding.TitledActionBinding;
import app.ui.binding.TriangleBadgeBinding2;
import app.ui.binding.UserCardBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 794 is only the initial capacity; SparseIntArray grows if more entries are put.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(794);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below. A layout this class returns null for may
    // still be bound by one of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalritia.databinding.DataBinderMapperImpl());
    result.add(new fm.awa.app_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single root view. layoutId is the key into LAYOUT_IDS, which translates it to this
   * mapper's own 1-based numbering.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so 0 marks a layout this mapper
    // does not own. Localized ids start at 1, which keeps 0 free for that meaning.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required before any group is chosen. A known layout whose root view has no tag
      // therefore fails here with a RuntimeException, not with a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one helper per group.
      switch((localizedLayoutId - 1) / 50) {
        // Group index is (id - 1) / 50. Ids 1 to 50 go to group 0 and 51 to 100 to group 1, so id
        // 462 lands in group 9. The last case, 15, covers ids 751 to 800. Each case must call the
        // helper whose switch holds exactly that id range, or the helper misses and returns null.
        case 0:  {
          return bindLayoutGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 2:  {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 3:  {
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        }
        case 4:  {
          return getDataBinder8(component, view, localizedLayoutId, tag);
        }
        case 5:  {
          return getDataBinder3(component, view, localizedLayoutId, tag);
        }
        case 6:  {
          return getDataBinder9(component, view, localizedLayoutId, tag);
        }
        case 7:  {
          return getDataBinder4(component, view, localizedLayoutId, tag);
        }
        case 8:  {
          return getDataBinder5(component, view, localizedLayoutId, tag);
        }
        case 9:  {
          return getDataBinderByTag(component, view, localizedLayoutId, tag);
        }
        case 10:  {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 11:  {
          return getDataBinder(component, view, localizedLayoutId, tag);
        }
        case 12:  {
          return getDataBinder6(component, view, localizedLayoutId, tag);
        }
        case 13:  {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
        case 14:  {
          return getLayoutBinder(component, view, localizedLayoutId, tag);
        }
        case 15:  {
          return getDataBinder7(component, view, localizedLayoutId, tag);
        }
        // Ids above 800 reach this empty branch and fall through to null, after the tag check
        // above has already run.
        default: {
        }
       }
    }
    // Returning null rather than throwing leaves the layout id to the other mappers listed in
    // collectDependencies.
    return null;
  }

  /**
   * Variant for bindings built over several root views. It uses the same LAYOUT_IDS translation
   * but an explicit per-id switch instead of groups.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below always exists.
    if (views == null || views.length == 0) {
     return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the tags of the remaining views in the array are
      // never checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch is keyed on the full localized id, not on its group, and lists only some
      // layouts. Any other known id falls out and returns null below.
      switch(localizedLayoutId) {
        case  462: {
          // Each case accepts one exact tag string. Any other non-null tag throws
          // IllegalArgumentException naming the expected layout and the tag received.
          if ("layout/quoted_comment_reply_line_view_0".equals(tag)) {
            return new QuotedCommentReplyLineBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for quoted_comment_reply_line_view is invalid. Received: " + tag);
        }
        case  432: {
          if ("layout/playlist_detail_view_0".equals(tag)) {
            return new MiniPlayerBinding13(component, views);
          }
          throw new IllegalArgumentException("The tag for playlist_detail_view is invalid. Received: " + tag);
        }
        case  713: {
          if ("layout/station_playing_state_view_0".equals(tag)) {
            return new ImageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for station_playing_state_view is invalid. Received: " + tag);
        }
        case  638: {
          if ("layout/search_with_another_section_view_0".equals(tag)) {
            return new SearchWithAnotherButtonBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_with_another_section_view is invalid. Received: " + tag);
        }
        case  395: {
          if ("layout/play_pause_button_0".equals(tag)) {
            return new SingleImageBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for play_pause_button is invalid. Received: " + tag);
        }
        case  773: {
          if ("layout/triangle_badge_view_0".equals(tag)) {
            return new TriangleBadgeBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for triangle_badge_view is invalid. Received: " + tag);
        }
        case  434: {
          if ("layout/playlist_image_view_0".equals(tag)) {
            return new PlaylistImageBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for playlist_image_view is invalid. Received: " + tag);
        }
        case  614: {
          if ("layout/sample_image_card_view_0".equals(tag)) {
            return new EntityImageBinding3(component, views);
          }
          throw new IllegalArgumentException("The tag for sample_image_card_view is invalid. Received: " + tag);
        }
        case  625: {
          if ("layout/search_from_photo_result_seal_view_0".equals(tag)) {
            return new SearchFromPhotoResultBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_result_seal_view is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/comment_line_header_view_0".equals(tag)) {
            return new CommentLineHeaderBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for comment_line_header_view is invalid. Received: " + tag);
        }
        case  696: {
          if ("layout/small_loading_view_0".equals(tag)) {
            return new ProgressBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for small_loading_view is invalid. Received: " + tag);
        }
        case  446: {
          if ("layout/lanmerix_charts_view_0".equals(tag)) {
            return new MiniPlayerBinding15(component, views);
          }
          throw new IllegalArgumentException("The tag for lanmerix_charts_view is invalid. Received: " + tag);
        }
        case  387: {
          if ("layout/dalrevan_view_0".equals(tag)) {
            return new app.ui.binding.MiniPlayerBarBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for dalrevan_view is invalid. Received: " + tag);
        }
        case  624: {
          if ("layout/search_from_photo_result_header_image_view_0".equals(tag)) {
            return new SingleImageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_result_header_image_view is invalid. Received: " + tag);
        }
        case  733: {
          if ("layout/tag_campaign_line_view_0".equals(tag)) {
            return new OverlayImageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for tag_campaign_line_view is invalid. Received: " + tag);
        }
       }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "unknown" answer for both a null tag and an unregistered one, the same 0 that
    // LAYOUT_IDS gives for an unknown id.
    if (tag == null) {
      return 0;
    }
    // A tag missing from the map gives null, which becomes 0 here. Unboxing that null directly
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles localized ids 1 to 50, the range of group 0. Other ids return null, but the dispatcher
   * above only sends ids from that range here.
   */
  public final ViewDataBinding bindLayoutGroupOne(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  1: {
        // The tag must equal this exact string. Anything else, including the tag of another
        // layout, throws IllegalArgumentException reporting the tag received.
        if ("layout/action_menu_button_view_0".equals(tag)) {
          return new ActionMenuItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for action_menu_button_view is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/action_menu_item_view_0".equals(tag)) {
          return new app.ui.binding.ActionMenuItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for action_menu_item_view is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/add_to_playlist_fragment_0".equals(tag)) {
          return new AddToPlaylistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_to_playlist_fragment is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/add_to_playlist_view_0".equals(tag)) {
          return new IndexedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_to_playlist_view is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/album_card_view_0".equals(tag)) {
          return new PlayPauseRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_card_view is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/album_description_fragment_0".equals(tag)) {
          return new AlbumDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_description_fragment is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/album_description_view_0".equals(tag)) {
          return new AlbumDescriptionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for album_description_view is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/album_detail_fragment_0".equals(tag)) {
          return new PortAlbumDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_detail_fragment is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/album_detail_header_view_0".equals(tag)) {
          return new NowPlayingControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_detail_header_view is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/album_detail_stat_view_0".equals(tag)) {
          return new TitledActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_detail_stat_view is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/album_detail_view_0".equals(tag)) {
          return new MiniPlayerBinding36(component, view);
        }
        throw new IllegalArgumentException("The tag for album_detail_view is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/album_large_card_content_fixed_height_view_0".equals(tag)) {
          return new PopContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_large_card_content_fixed_height_view is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/album_large_card_content_view_0".equals(tag)) {
          return new AlbumLargeCardContentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for album_large_card_content_view is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/album_large_card_view_0".equals(tag)) {
          return new AlbumLargeCardContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_large_card_view is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/album_line_view_0".equals(tag)) {
          return new AlbumLineBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for album_line_view is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/album_menu_dialog_0".equals(tag)) {
          return new PortAlbumMenuDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_menu_dialog is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/album_menu_dialog_view_0".equals(tag)) {
          return new AlbumMenuDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for album_menu_dialog_view is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/all_dalrevan_fragment_0".equals(tag)) {
          return new BralaVoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for all_dalrevan_fragment is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/all_dalrevan_view_0".equals(tag)) {
          return new MiniPlayerBinding20(component, view);
        }
        throw new IllegalArgumentException("The tag for all_dalrevan_view is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/artist_albums_fragment_0".equals(tag)) {
          return new ArtistAlbumsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_albums_fragment is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/artist_albums_view_0".equals(tag)) {
          return new MiniPlayerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_albums_view is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/artist_biography_fragment_0".equals(tag)) {
          return new ArtistBiographyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_biography_fragment is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/artist_biography_view_0".equals(tag)) {
          return new ArtistBiographyBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_biography_view is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/artist_card_view_0".equals(tag)) {
          return new ArtistCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_card_view is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/artist_detail_fragment_0".equals(tag)) {
          return new ArtistDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_detail_fragment is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/artist_detail_header_view_0".equals(tag)) {
          return new ArtistDetailHeaderViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_detail_header_view is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/artist_detail_view_0".equals(tag)) {
          return new app.ui.binding.ArtistDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_detail_view is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/artist_large_card_content_fixed_height_view_0".equals(tag)) {
          return new ArtistImagePopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_large_card_content_fixed_height_view is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/artist_large_card_content_view_0".equals(tag)) {
          return new ArtistLargeCardContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_large_card_content_view is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/artist_large_card_view_0".equals(tag)) {
          return new ArtistLargeCardContentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_large_card_view is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/artist_line_view_0".equals(tag)) {
          return new ArtistLineViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_line_view is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/artist_menu_dialog_0".equals(tag)) {
          return new ArtistMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_menu_dialog is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/artist_menu_dialog_view_0".equals(tag)) {
          return new ArtistMenuBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_menu_dialog_view is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/artist_playlists_fragment_0".equals(tag)) {
          return new ArtistPlaylistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_playlists_fragment is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/artist_playlists_view_0".equals(tag)) {
          return new MiniPlayerBinding29(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_playlists_view is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/artist_tracks_fragment_0".equals(tag)) {
          return new ArtistTracksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_tracks_fragment is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/artist_tracks_view_0".equals(tag)) {
          return new MiniPlayerBinding37(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_tracks_view is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/billing_after_cancel_dialog_0".equals(tag)) {
          return new TitleWithCloseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_after_cancel_dialog is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/billing_involuntary_cancel_dialog_0".equals(tag)) {
          return new ErrorBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_involuntary_cancel_dialog is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/billing_left_days_for_mobile_dialog_0".equals(tag)) {
          return new MiniPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_left_days_for_mobile_dialog is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/billing_left_days_for_web_dialog_0".equals(tag)) {
          return new SubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_left_days_for_web_dialog is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/blocking_user_line_view_0".equals(tag)) {
          return new UserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for blocking_user_line_view is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/blurred_alert_dialog_0".equals(tag)) {
          return new DialogButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for blurred_alert_dialog is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/bottom_app_bar_view_0".equals(tag)) {
          return new BottomAppBarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_app_bar_view is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/carousel_view_0".equals(tag)) {
          return new SharedViewPoolBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_view is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/change_artist_plan_dialog_0".equals(tag)) {
          return new ChangeArtistPlanDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_artist_plan_dialog is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/change_artist_plan_dialog_view_0".equals(tag)) {
          return new ChangeArtistPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_artist_plan_dialog_view is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/collapsing_title_view_0".equals(tag)) {
          return new CollapsingTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for collapsing_title_view is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/comment_detail_fragment_0".equals(tag)) {
          return new CommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_detail_fragment is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/comment_detail_header_mini_view_0".equals(tag)) {
          return new CommentDetailHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_detail_header_mini_view is invalid. Received: " + tag);
      }
    }
    return null;
  }
}
