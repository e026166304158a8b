package fm.awa.liverpool;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids in this block run without gaps from 751 to 794, and the switch below has one case
   * for each. A new layout needs an id that no other layout uses, and it must match the id the
   * caller passes as internalId.
   */
  private static final int LAYOUT_TRACKDETAILHEADERVIEW = 751;

  private static final int LAYOUT_TRACKDETAILSTATVIEW = 752;

  private static final int LAYOUT_TRACKDETAILVIEW = 753;

  private static final int LAYOUT_TRACKGALLERYCARDCONTENTVIEW = 754;

  private static final int LAYOUT_TRACKHISTORYNAVIGATIONVIEW = 755;

  private static final int LAYOUT_TRACKLARGECARDCONTENTFIXEDHEIGHTVIEW = 756;

  private static final int LAYOUT_TRACKLARGECARDCONTENTVIEW = 757;

  private static final int LAYOUT_TRACKLARGECARDVIEW = 758;

  private static final int LAYOUT_TRACKLINEVIEW = 759;

  private static final int LAYOUT_TRACKLYRICSFRAGMENT = 760;

  private static final int LAYOUT_TRACKLYRICSVIEW = 761;

  private static final int LAYOUT_TRACKMENUDIALOG = 762;

  private static final int LAYOUT_TRACKMENUDIALOGVIEW = 763;

  private static final int LAYOUT_TRACKPLAYBACKHISTORYFRAGMENT = 764;

  private static final int LAYOUT_TRACKPLAYBACKHISTORYVIEW = 765;

  private static final int LAYOUT_TRACKPLAYLISTSFRAGMENT = 766;

  private static final int LAYOUT_TRACKPLAYLISTSVIEW = 767;

  private static final int LAYOUT_TRENDSCOMMENTCONTENTCARDVIEW = 768;

  private static final int LAYOUT_TRENDSFRAGMENT = 769;

  private static final int LAYOUT_TRENDSVIEW = 770;

  private static final int LAYOUT_TRIALENDDIALOG = 771;

  private static final int LAYOUT_TRIALENDDIALOGVIEW = 772;

  private static final int LAYOUT_TRIANGLEBADGEVIEW = 773;

  private static final int LAYOUT_UPDATEREQUIREDACTIVITY = 774;

  private static final int LAYOUT_USERBIOGRAPHYFRAGMENT = 775;

  private static final int LAYOUT_USERBIOGRAPHYVIEW = 776;

  private static final int LAYOUT_USERBLOCKACTIONMENUITEMVIEW = 777;

  private static final int LAYOUT_USERCARDVIEW = 778;

  private static final int LAYOUT_USERCOMMENTSFRAGMENT = 779;

  private static final int LAYOUT_USERCOMMENTSVIEW = 780;

  private static final int LAYOUT_USERLINEVIEW = 781;

  private static final int LAYOUT_USERPLAYLISTSFRAGMENT = 782;

  private static final int LAYOUT_USERPLAYLISTSVIEW = 783;

  private static final int LAYOUT_USERPROFILEDEMOGRAPHICVIEW = 784;

  private static final int LAYOUT_USERPROFILEFRAGMENT = 785;

  private static final int LAYOUT_USERPROFILEHEADERINTERNALVIEW = 786;

  private static final int LAYOUT_USERPROFILEHEADERVIEW = 787;

  private static final int LAYOUT_USERPROFILEMENUDIALOG = 788;

  private static final int LAYOUT_USERPROFILEMENUDIALOGVIEW = 789;

  private static final int LAYOUT_USERPROFILEMESSAGEVIEW = 790;

  private static final int LAYOUT_USERPROFILEPLAYLISTVIEW = 791;

  private static final int LAYOUT_USERPROFILEVIEW = 792;

  private static final int LAYOUT_WEBMODALFRAGMENT = 793;

  private static final int LAYOUT_WEBMODALVIEW = 794;

  // Creates the binding for layouts 751 to 794 once the view's tag matches the layout.
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids from 751 to 794 are handled here. Any other id falls through to the null return at
    // the end of the method.
    switch(internalId) {
      case  LAYOUT_TRACKDETAILHEADERVIEW: {
        // The literal is the receiver of equals, so a null tag never throws a
        // NullPointerException. It just fails the match and reaches the IllegalArgumentException
        // below.
        if ("layout/track_detail_header_view_0".equals(tag)) {
          // The binding class name does not follow the layout name. This case alone ties
          // track_detail_header_view to PlayerControlBinding3, so the pairing cannot be worked out
          // from the names.
          return new app.ui.binding.PlayerControlBinding3(component, view);
        }
        // A known layout id with a tag that does not match means the inflated view does not come
        // from the expected layout file. It fails here instead of building a binding over the
        // wrong views. A null tag is reported as "Received: null".
        throw new IllegalArgumentException("The tag for track_detail_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKDETAILSTATVIEW: {
        if ("layout/track_detail_stat_view_0".equals(tag)) {
          return new app.ui.binding.ItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for track_detail_stat_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKDETAILVIEW: {
        if ("layout/track_detail_view_0".equals(tag)) {
          return new app.ui.binding.MiniPlayerVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKGALLERYCARDCONTENTVIEW: {
        if ("layout/track_gallery_card_content_view_0".equals(tag)) {
          return new app.ui.binding.TrackGalleryCardContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for track_gallery_card_content_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKHISTORYNAVIGATIONVIEW: {
        if ("layout/track_history_navigation_view_0".equals(tag)) {
          return new app.ui.binding.TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_history_navigation_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKLARGECARDCONTENTFIXEDHEIGHTVIEW: {
        if ("layout/track_large_card_content_fixed_height_view_0".equals(tag)) {
          return new app.ui.binding.PlayerPopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_large_card_content_fixed_height_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKLARGECARDCONTENTVIEW: {
        if ("layout/track_large_card_content_view_0".equals(tag)) {
          return new app.ui.binding.TrackCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_large_card_content_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKLARGECARDVIEW: {
        if ("layout/track_large_card_view_0".equals(tag)) {
          return new app.ui.binding.LargeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_large_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKLINEVIEW: {
        if ("layout/track_line_view_0".equals(tag)) {
          return new app.ui.binding.TrackLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_line_view is invalid. Received: " + tag);
      }
      // track_lyrics_fragment and track_lyrics_view are separate layouts with separate ids and
      // separate binding classes. Editing one of them leaves the other's mapping unchanged.
      case  LAYOUT_TRACKLYRICSFRAGMENT: {
        if ("layout/track_lyrics_fragment_0".equals(tag)) {
          return new app.ui.binding.TrackLyricsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for track_lyrics_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKLYRICSVIEW: {
        if ("layout/track_lyrics_view_0".equals(tag)) {
          return new app.ui.binding.PortTrackLyricsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_lyrics_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKMENUDIALOG: {
        if ("layout/track_menu_dialog_0".equals(tag)) {
          return new app.ui.binding.TrackMenuDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for track_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKMENUDIALOGVIEW: {
        if ("layout/track_menu_dialog_view_0".equals(tag)) {
          return new app.ui.binding.PortTrackMenuDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_menu_dialog_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKPLAYBACKHISTORYFRAGMENT: {
        if ("layout/track_playback_history_fragment_0".equals(tag)) {
          return new app.ui.binding.TrackPlaybackHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_playback_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKPLAYBACKHISTORYVIEW: {
        if ("layout/track_playback_history_view_0".equals(tag)) {
          return new app.ui.binding.MiniPlayerBottomBarBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for track_playback_history_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKPLAYLISTSFRAGMENT: {
        if ("layout/track_playlists_fragment_0".equals(tag)) {
          return new app.ui.binding.PlaylistToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_playlists_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKPLAYLISTSVIEW: {
        if ("layout/track_playlists_view_0".equals(tag)) {
          return new app.ui.binding.MiniPlayerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for track_playlists_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRENDSCOMMENTCONTENTCARDVIEW: {
        if ("layout/trends_comment_content_card_view_0".equals(tag)) {
          return new app.ui.binding.EntityImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for trends_comment_content_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRENDSFRAGMENT: {
        if ("layout/trends_fragment_0".equals(tag)) {
          return new app.ui.binding.PortTrendsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trends_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRENDSVIEW: {
        if ("layout/trends_view_0".equals(tag)) {
          return new app.ui.binding.MiniBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trends_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIALENDDIALOG: {
        if ("layout/trial_end_dialog_0".equals(tag)) {
          return new app.ui.binding.TrialEndDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_end_dialog is invalid. Received: " + tag);
      }
      // trial_end_dialog and trial_end_dialog_view map to different classes,
      // TrialEndDialogBinding2 and TrialEndDialogBinding4. Both tags must stay distinct so that
      // each layout reaches its own class.
      case  LAYOUT_TRIALENDDIALOGVIEW: {
        if ("layout/trial_end_dialog_view_0".equals(tag)) {
          return new app.ui.binding.TrialEndDialogBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_end_dialog_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIANGLEBADGEVIEW: {
        if ("layout/triangle_badge_view_0".equals(tag)) {
          // This is the only case whose binding constructor takes an array of views. The single
          // view is therefore wrapped in a one-element array, for example {view}, and not passed
          // directly.
          return new app.ui.binding.TriangleBadgeBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for triangle_badge_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEREQUIREDACTIVITY: {
        if ("layout/update_required_activity_0".equals(tag)) {
          return new app.ui.binding.TitleUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for update_required_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERBIOGRAPHYFRAGMENT: {
        if ("layout/user_biography_fragment_0".equals(tag)) {
          return new app.ui.binding.UserBiographyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_biography_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERBIOGRAPHYVIEW: {
        if ("layout/user_biography_view_0".equals(tag)) {
          return new app.ui.binding.UserBiographyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_biography_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERBLOCKACTIONMENUITEMVIEW: {
        // This layout id can be inflated from two resource folders, and the tag names the folder.
        // The "layout-ja" variant gets its own binding class, because its view hierarchy may
        // differ from the default layout's. The two tags are distinct strings, so the order of
        // these checks does not change the result.
        if ("layout-ja/user_block_action_menu_item_view_0".equals(tag)) {
          return new app.ui.binding.UserBlockActionMenuItemBinding3(component, view);
        }
        // This is the default-folder variant of the same layout. A tag that matches neither
        // variant, including null, falls through to the exception below.
        if ("layout/user_block_action_menu_item_view_0".equals(tag)) {
          return new app.ui.binding.UserBlockActionMenuItemBinding2(component, view);
        }
        // The error message names only the layout, not which variant was expected, because either
        // of the two tags above would have been accepted.
        throw new IllegalArgumentException("The tag for user_block_action_menu_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCARDVIEW: {
        if ("layout/user_card_view_0".equals(tag)) {
          return new app.ui.binding.UserCardViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCOMMENTSFRAGMENT: {
        if ("layout/user_comments_fragment_0".equals(tag)) {
          return new app.ui.binding.UserCommentsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_comments_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCOMMENTSVIEW: {
        if ("layout/user_comments_view_0".equals(tag)) {
          return new app.ui.binding.SharedViewPoolBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for user_comments_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLINEVIEW: {
        if ("layout/user_line_view_0".equals(tag)) {
          return new app.ui.binding.UserEntityImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_line_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPLAYLISTSFRAGMENT: {
        if ("layout/user_playlists_fragment_0".equals(tag)) {
          return new app.ui.binding.UserPlaylistsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_playlists_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPLAYLISTSVIEW: {
        if ("layout/user_playlists_view_0".equals(tag)) {
          // The tag must match the exact string, including the folder prefix and the "_0" suffix.
          // A layout placed in a different folder needs its own check with its own binding class,
          // like the "layout-ja" case above.
          return new app.ui.binding.SharedViewPoolRecyclerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for user_playlists_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEDEMOGRAPHICVIEW: {
        if ("layout/user_profile_demographic_view_0".equals(tag)) {
          return new app.ui.binding.DemographicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_demographic_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEFRAGMENT: {
        if ("layout/user_profile_fragment_0".equals(tag)) {
          return new app.ui.binding.UserProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEHEADERINTERNALVIEW: {
        if ("layout/user_profile_header_internal_view_0".equals(tag)) {
          return new app.ui.binding.UserProfileHeaderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_header_internal_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEHEADERVIEW: {
        if ("layout/user_profile_header_view_0".equals(tag)) {
          return new app.ui.binding.FavoriteHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEMENUDIALOG: {
        if ("layout/user_profile_menu_dialog_0".equals(tag)) {
          return new app.ui.binding.UserProfileMenuDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEMENUDIALOGVIEW: {
        if ("layout/user_profile_menu_dialog_view_0".equals(tag)) {
          return new app.ui.binding.PortUserProfileMenuDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_menu_dialog_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEMESSAGEVIEW: {
        if ("layout/user_profile_message_view_0".equals(tag)) {
          return new app.ui.binding.UnblockMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_message_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEPLAYLISTVIEW: {
        if ("layout/user_profile_playlist_view_0".equals(tag)) {
          return new app.ui.binding.RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_playlist_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEVIEW: {
        if ("layout/user_profile_view_0".equals(tag)) {
          return new app.ui.binding.UserProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBMODALFRAGMENT: {
        if ("layout/web_modal_fragment_0".equals(tag)) {
          return new app.ui.binding.WebModalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for web_modal_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBMODALVIEW: {
        if ("layout/web_modal_view_0".equals(tag)) {
          return new app.ui.binding.WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for web_modal_view is invalid. Received: " + tag);
      }
    }
    // Null means this method does not handle the given id. It is returned only for ids outside 751
    // to 794. Every id inside that range either returns a binding or throws.
    return null;
  }
}
