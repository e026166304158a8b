package fm.awa.liverpool;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ContainerBinding;
import app.ui.binding.ArrowUserCardBinding;
import app.ui.binding.ArtistProfileBinding;
import app.ui.binding.ArtistTitleBinding;
import app.ui.binding.CardArtworkBinding;
import app.ui.binding.CountDownBinding;
import app.ui.binding.DialogMessageBinding;
import app.ui.binding.EllipsizeItemBinding;
import app.ui.binding.EmailInputBinding;
import app.ui.binding.MiniPlayerHeaderBinding3;
import app.ui.binding.MyPlaylistPublicationBinding;
import app.ui.binding.NowPlayingBackgroundBinding;
import app.ui.binding.PlaylistLargeCardContentBinding3;
import app.ui.binding.PortRoomInputBinding;
import app.ui.binding.ProblemReportBinding4;
import app.ui.binding.ProblemReportBinding6;
import app.ui.binding.ProblemReportDetailBinding2;
import app.ui.binding.ProblemReportMenuBinding;
import app.ui.binding.PullToIndicatorViewBinding;
import app.ui.binding.QuickPlayWidgetConfigureBinding;
import app.ui.binding.QuotedCommentLineBinding2;
import app.ui.binding.QuotedCommentReplyLineBinding2;
import app.ui.binding.RankedPlaylistsBinding;
import app.ui.binding.RankingItemBinding;
import app.ui.binding.RecyclerViewSeparatorBinding;
import app.ui.binding.RequestPermissionBinding;
import app.ui.binding.ResetEmailDialogBinding2;
import app.ui.binding.RestrictTapToSeekBinding;
import app.ui.binding.RoomActivityBinding2;
import app.ui.binding.RoomBlockBinding2;
import app.ui.binding.RoomChatBubbleBinding;
import app.ui.binding.RoomDescriptionBinding2;
import app.ui.binding.RoomDescriptionBinding4;
import app.ui.binding.RoomDetailBinding2;
import app.ui.binding.RoomDetailPagerBinding2;
import app.ui.binding.RoomFinishedBinding;
import app.ui.binding.RoomInputBinding2;
import app.ui.binding.RoomLayoutBinding;
import app.ui.binding.RoomMiniPlayerItemBinding;
import app.ui.binding.RoomNetworkErrorBinding2;
import app.ui.binding.RoomPinnedMessageBinding;
import app.ui.binding.RoomPopTitleCallViewBinding;
import app.ui.binding.RoomPreOpenToolbarBinding;
import app.ui.binding.RoomTitleCallBinding3;
import app.ui.binding.ShuffleAreaBinding;
import app.ui.binding.SubscriptionAppealBinding4;
import app.ui.binding.TitleDescriptionBindingImpl;
import app.ui.binding.UserAreaBinding;
import app.ui.binding.ViewPagerBinding3;
import app.ui.binding.ViewPagerBinding4;
import java.util.HashMap;

/**
 * Maps each layout id to one generated binding class after checking the root view's tag. The
 * binding class name is not derived from the layout name. For example, 453
 * (problem_report_fragment) builds a ContainerBinding and 469 (request_permission_view) builds a
 * NowPlayingBackgroundBinding. When a case changes, its id, its tag string and its class have to
 * change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the view's tag for layout ids 451 to 500 and creates the matching binding.
  public final ViewDataBinding getDataBinderByTag(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case accepts exactly one tag string and returns or throws, so no case falls through to
    // the next. The check calls equals on the string literal. A null tag therefore fails the check
    // and throws IllegalArgumentException with "Received: null", never a NullPointerException. A
    // wrong tag for a known id is reported as an error rather than as a null result, so a caller
    // can tell it apart from an id this method does not handle.
    switch(layoutId) {
      // The tag is the layout name with a "layout/" prefix and a "_0" suffix, and the error
      // message uses the bare name. For 451, the tag "layout/problem_report_detail_fragment_0" is
      // accepted, and any other value is reported against "problem_report_detail_fragment". A tag
      // for the same layout with a different suffix still throws here.
      case 451: {
        if ("layout/problem_report_detail_fragment_0".equals(tag)) {
          return new ProblemReportBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for problem_report_detail_fragment is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/problem_report_detail_view_0".equals(tag)) {
          return new ProblemReportDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for problem_report_detail_view is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/problem_report_fragment_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for problem_report_fragment is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/problem_report_kind_fragment_0".equals(tag)) {
          return new ProblemReportBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for problem_report_kind_fragment is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/problem_report_kind_view_0".equals(tag)) {
          return new ProblemReportMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for problem_report_kind_view is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/publication_button_0".equals(tag)) {
          return new MyPlaylistPublicationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publication_button is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/pull_to_indicator_view_0".equals(tag)) {
          return new PullToIndicatorViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pull_to_indicator_view is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/quick_play_item_line_view_0".equals(tag)) {
          return new ShuffleAreaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_play_item_line_view is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/quick_play_widget_configure_activity_0".equals(tag)) {
          return new QuickPlayWidgetConfigureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_play_widget_configure_activity is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/quick_play_widget_configure_view_0".equals(tag)) {
          return new RecyclerViewSeparatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_play_widget_configure_view is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/quoted_comment_line_view_0".equals(tag)) {
          return new QuotedCommentLineBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for quoted_comment_line_view is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/quoted_comment_reply_line_view_0".equals(tag)) {
          // This is the only case that passes the view wrapped in a one-element View array; every
          // other case passes the view itself. The constructor here takes its root views as an
          // array, so passing the bare view would not match it.
          return new QuotedCommentReplyLineBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for quoted_comment_reply_line_view is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/ranked_playlist_card_view_0".equals(tag)) {
          return new PlaylistLargeCardContentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for ranked_playlist_card_view is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/ranked_playlists_fragment_0".equals(tag)) {
          return new RankedPlaylistsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ranked_playlists_fragment is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/ranked_playlists_view_0".equals(tag)) {
          return new MiniPlayerHeaderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for ranked_playlists_view is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/ranked_user_card_view_0".equals(tag)) {
          return new ArrowUserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ranked_user_card_view is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/ranked_user_line_view_0".equals(tag)) {
          return new RankingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ranked_user_line_view is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/request_permission_fragment_0".equals(tag)) {
          return new RequestPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for request_permission_fragment is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/request_permission_view_0".equals(tag)) {
          return new NowPlayingBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for request_permission_view is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/reset_email_dialog_0".equals(tag)) {
          return new ResetEmailDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_email_dialog is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/reset_email_dialog_view_0".equals(tag)) {
          return new EmailInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_email_dialog_view is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/restrict_tap_to_seek_fragment_0".equals(tag)) {
          return new RestrictTapToSeekBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for restrict_tap_to_seek_fragment is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/restrict_tap_to_seek_view_0".equals(tag)) {
          return new SubscriptionAppealBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for restrict_tap_to_seek_view is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/room_activity_view_0".equals(tag)) {
          return new RoomActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for room_activity_view is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/room_banner_pager_view_0".equals(tag)) {
          return new ViewPagerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for room_banner_pager_view is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/room_banner_view_0".equals(tag)) {
          return new CardArtworkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_banner_view is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/room_block_view_0".equals(tag)) {
          return new RoomBlockBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for room_block_view is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/room_card_view_0".equals(tag)) {
          return new ArtistProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_card_view is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/room_chat_bubble_view_0".equals(tag)) {
          return new RoomChatBubbleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_chat_bubble_view is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/room_default_title_call_view_0".equals(tag)) {
          return new RoomTitleCallBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for room_default_title_call_view is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/room_description_view_0".equals(tag)) {
          return new RoomDescriptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for room_description_view is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/room_detail_countdown_view_0".equals(tag)) {
          return new CountDownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_detail_countdown_view is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/room_detail_fragment_0".equals(tag)) {
          return new RoomDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for room_detail_fragment is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/room_detail_pager_fragment_0".equals(tag)) {
          return new RoomDetailPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for room_detail_pager_fragment is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/room_detail_pager_view_0".equals(tag)) {
          return new ViewPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for room_detail_pager_view is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/room_detail_view_0".equals(tag)) {
          return new RoomLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_detail_view is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/room_finised_fragment_0".equals(tag)) {
          return new RoomFinishedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_finised_fragment is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/room_finished_header_view_0".equals(tag)) {
          return new TitleDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_finished_header_view is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/room_finished_owner_line_view_0".equals(tag)) {
          return new UserAreaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_finished_owner_line_view is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/room_finished_view_0".equals(tag)) {
          return new RoomDescriptionBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for room_finished_view is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/room_fixed_message_line_view_0".equals(tag)) {
          return new ArtistTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_fixed_message_line_view is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/room_input_fragment_0".equals(tag)) {
          return new PortRoomInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_input_fragment is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/room_input_view_0".equals(tag)) {
          return new RoomInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for room_input_view is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/room_mini_player_view_0".equals(tag)) {
          return new RoomMiniPlayerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_mini_player_view is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/room_network_error_view_0".equals(tag)) {
          return new RoomNetworkErrorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for room_network_error_view is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/room_not_found_dialog_0".equals(tag)) {
          return new DialogMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_not_found_dialog is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/room_pinned_message_view_0".equals(tag)) {
          return new RoomPinnedMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_pinned_message_view is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/room_play_start_line_view_0".equals(tag)) {
          return new EllipsizeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_play_start_line_view is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/room_pop_title_call_view_0".equals(tag)) {
          return new RoomPopTitleCallViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_pop_title_call_view is invalid. Received: " + tag);
      }
      case 500: {
        if ("layout/room_pre_open_fragment_0".equals(tag)) {
          return new RoomPreOpenToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_pre_open_fragment is invalid. Received: " + tag);
      }
    }
    // Only layout ids outside 451 to 500 reach this line, because every case above either returns
    // a binding or throws. Null here means this method has no binding for the id, which is
    // different from a rejected tag.
    return null;
  }

  // Layout ids by layout tag, filled on first use.
  public static class LayoutIds {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 798 is rounded up to a
     * table of 1024. That table holds up to 768 entries before it resizes. If more tags than that
     * are added, the map grows once during class initialization.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(798);
    static {
      // The map is filled in the static initializer, so it is complete before any code can read
      // LayoutIds.idsByTag. Class initialization also runs only once, even when several threads
      // touch the class at the same time.
      populate();
      // populate runs before populate2. Any tag that both of them put into the map keeps the value
      // written by populate2, because HashMap.put replaces the existing value for an equal key.
      populate2();
    }
  }
}
