package fm.awa.liverpool;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommentInputBinding2;
import app.ui.binding.QuotedCommentBinding;
import app.ui.binding.CustomFontToolbarBinding;
import app.ui.binding.DownloadStatusItemBinding;
import app.ui.binding.CommentInputLeadBinding2;
import app.ui.binding.CommentRankedTracksBinding;
import app.ui.binding.ListItemDeleteBinding;
import app.ui.binding.PlaylistItemBinding;
import app.ui.binding.CommentInputBinding4;
import app.ui.binding.MiniPlayerBinding10;
import app.ui.binding.BirthDateInputBinding;
import app.ui.binding.TrackImageItemBinding;
import app.ui.binding.CommentLikesUsersBinding2;
import app.ui.binding.CommentItemBinding2;
import app.ui.binding.PortDemographicBirthDateBinding;
import app.ui.binding.DownloadStatusItemBinding2;
import app.ui.binding.SharedViewPoolBinding9;
import app.ui.binding.CommentReplyMenuDialogBinding;
import app.ui.binding.DemographicInputGenderDialogBinding;
import app.ui.binding.DownloadStatusBinding3;
import app.ui.binding.CommentLineHeaderBinding2;
import app.ui.binding.ReplyMenuDialogBindingImpl;
import app.ui.binding.DemographicGenderInputBinding;
import app.ui.binding.ItemActionBinding;
import app.ui.binding.CommentLineItemBinding;
import app.ui.binding.ShowMoreRepliesBinding;
import app.ui.binding.PrefectureJpDialogBinding;
import app.ui.binding.DownloadedAlbumDetailBinding;
import app.ui.binding.CommentMentionTargetBinding2;
import app.ui.binding.CommentSummaryViewBinding;
import app.ui.binding.PrefectureJpDialogBinding3;
import app.ui.binding.MiniPlayerBinding27;
import app.ui.binding.CommentMenuDialogBinding;
import app.ui.binding.CommentBinding2;
import app.ui.binding.DialogMenuCheckBinding2;
import app.ui.binding.DownloadedAlbumBinding2;
import app.ui.binding.CommentMenuDialogBindingImpl;
import app.ui.binding.CommentsFragmentBinding;
import app.ui.binding.DialogMenuSwitchBinding4;
import app.ui.binding.QuotedCommentItemBinding;
import app.ui.binding.CommentsHeaderLargeViewBinding;
import app.ui.binding.ContentHeaderBinding;
import app.ui.binding.CommentInputLeadBinding3;
import app.ui.binding.CommentRankedArtistsBinding;
import app.ui.binding.CommentsHeaderMiniBinding;
import app.ui.binding.LinearLayoutClickBinding;
import app.ui.binding.CommentEditBinding;
import app.ui.binding.MiniPlayerBinding43;
import app.ui.binding.CommentInputBinding6;
import app.ui.binding.ItemRestoreBinding;

/**
 * Maps a numeric layout id plus the root view's tag to a new binding for that layout. Each case
 * pairs one id with one tag string, and both must agree or creation fails, so an id and its tag
 * have to be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding for ids 51 through 100. Throws IllegalArgumentException when one of
   * those ids arrives with any other tag, and returns null for every other id. The component is
   * passed straight to each binding constructor without a check here.
   */
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case ends in either a return or a throw, so none falls through to the next. The braces
    // do not stop fall-through, so a case added without its own return or throw would run the
    // following layout's tag check.
    switch(layoutId) {
      // Ids 51 through 100 are contiguous, one per layout, and follow the alphabetical order of
      // the layout names in the tags.
      case 51: {
        // The literal is compared against the tag rather than the other way round, so a null tag
        // gives false and reaches the throw instead of causing a NullPointerException. Only the
        // tag ending in "_0" is accepted. A view carrying any other suffix for the same layout
        // name is rejected.
        if ("layout/comment_detail_view_0".equals(tag)) {
          return new CommentInputLeadBinding3(component, view);
        }
        // A known id with a mismatched tag is an error rather than a null result, so such a view
        // is never silently left without a binding. The message includes the received tag, which
        // prints as "null" when the view has none.
        throw new IllegalArgumentException("The tag for comment_detail_view is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/comment_edit_view_0".equals(tag)) {
          return new CommentEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_edit_view is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/comment_input_fragment_0".equals(tag)) {
          return new CommentInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_input_fragment is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/comment_input_lead_view_0".equals(tag)) {
          return new CommentInputLeadBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_input_lead_view is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/comment_input_view_0".equals(tag)) {
          return new CommentInputBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_input_view is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/comment_likes_users_fragment_0".equals(tag)) {
          return new CommentLikesUsersBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_likes_users_fragment is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/comment_likes_users_view_0".equals(tag)) {
          // The binding class for each layout is fixed by this switch and is not derived from the
          // layout name. Several cases construct classes whose names differ from their layout, so
          // find the layout's tag here before changing which class it gets.
          return new SharedViewPoolBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_likes_users_view is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/comment_line_header_view_0".equals(tag)) {
          // This binding's constructor takes an array of root views rather than a single view. The
          // one root is therefore wrapped in a one-element array, unlike every other case, which
          // passes the view directly.
          return new CommentLineHeaderBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_line_header_view is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/comment_line_view_0".equals(tag)) {
          return new CommentLineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_line_view is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/comment_mention_target_view_0".equals(tag)) {
          return new CommentMentionTargetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_mention_target_view is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/comment_menu_dialog_0".equals(tag)) {
          return new CommentMenuDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_menu_dialog is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/comment_menu_dialog_view_0".equals(tag)) {
          return new CommentMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_menu_dialog_view is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/comment_ranked_artist_line_view_0".equals(tag)) {
          return new QuotedCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_ranked_artist_line_view is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/comment_ranked_artists_fragment_0".equals(tag)) {
          return new CommentRankedArtistsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_ranked_artists_fragment is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/comment_ranked_artists_view_0".equals(tag)) {
          return new MiniPlayerBinding43(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_ranked_artists_view is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/comment_ranked_track_line_view_0".equals(tag)) {
          return new QuotedCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_ranked_track_line_view is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/comment_ranked_tracks_fragment_0".equals(tag)) {
          return new CommentRankedTracksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_ranked_tracks_fragment is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/comment_ranked_tracks_view_0".equals(tag)) {
          return new MiniPlayerBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_ranked_tracks_view is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/comment_reply_line_view_0".equals(tag)) {
          return new CommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_reply_line_view is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/comment_reply_menu_dialog_0".equals(tag)) {
          return new CommentReplyMenuDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_reply_menu_dialog is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/comment_reply_menu_dialog_view_0".equals(tag)) {
          return new ReplyMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_reply_menu_dialog_view is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/comment_reply_show_more_view_0".equals(tag)) {
          return new ShowMoreRepliesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_reply_show_more_view is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/comment_summary_view_0".equals(tag)) {
          return new CommentSummaryViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_summary_view is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/comment_with_top_replies_line_view_0".equals(tag)) {
          return new CommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_with_top_replies_line_view is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/comments_fragment_0".equals(tag)) {
          return new CommentsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_fragment is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/comments_header_large_view_0".equals(tag)) {
          return new CommentsHeaderLargeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_header_large_view is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/comments_header_mini_view_0".equals(tag)) {
          return new CommentsHeaderMiniBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_header_mini_view is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/comments_view_0".equals(tag)) {
          return new CommentInputBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_view is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/custom_font_modal_title_toolbar_view_0".equals(tag)) {
          return new CustomFontToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_font_modal_title_toolbar_view is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/deletable_tag_view_0".equals(tag)) {
          return new ListItemDeleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for deletable_tag_view is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/demographic_input_birth_date_dialog_0".equals(tag)) {
          return new BirthDateInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for demographic_input_birth_date_dialog is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/demographic_input_birth_date_dialog_view_0".equals(tag)) {
          return new PortDemographicBirthDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for demographic_input_birth_date_dialog_view is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/demographic_input_gender_dialog_0".equals(tag)) {
          return new DemographicInputGenderDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for demographic_input_gender_dialog is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/demographic_input_gender_dialog_view_0".equals(tag)) {
          return new DemographicGenderInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for demographic_input_gender_dialog_view is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/demographic_input_prefecture_jp_dialog_0".equals(tag)) {
          return new PrefectureJpDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for demographic_input_prefecture_jp_dialog is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/demographic_input_prefecture_jp_dialog_view_0".equals(tag)) {
          return new PrefectureJpDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for demographic_input_prefecture_jp_dialog_view is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_menu_check_view_0".equals(tag)) {
          return new DialogMenuCheckBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_menu_check_view is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_menu_switch_view_0".equals(tag)) {
          return new DialogMenuSwitchBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_menu_switch_view is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/discovery_megaphone_card_view_0".equals(tag)) {
          return new ContentHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_megaphone_card_view is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/download_all_line_view_0".equals(tag)) {
          return new LinearLayoutClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_all_line_view is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/download_restore_failed_line_view_0".equals(tag)) {
          return new ItemRestoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_restore_failed_line_view is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/download_status_album_line_view_0".equals(tag)) {
          return new DownloadStatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_status_album_line_view is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/download_status_playlist_line_view_0".equals(tag)) {
          return new PlaylistItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_status_playlist_line_view is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/download_status_small_track_line_view_0".equals(tag)) {
          return new TrackImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_status_small_track_line_view is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/download_status_track_line_view_0".equals(tag)) {
          return new DownloadStatusItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for download_status_track_line_view is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/download_status_view_0".equals(tag)) {
          return new DownloadStatusBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for download_status_view is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/download_storage_line_view_0".equals(tag)) {
          return new ItemActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_storage_line_view is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/downloaded_album_detail_fragment_0".equals(tag)) {
          return new DownloadedAlbumDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_album_detail_fragment is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/downloaded_album_detail_view_0".equals(tag)) {
          return new MiniPlayerBinding27(component, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_album_detail_view is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/downloaded_album_fragment_0".equals(tag)) {
          return new DownloadedAlbumBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_album_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, including any id whose case is removed above.
    // Returning null here, instead of throwing, lets the caller treat the id as not handled by
    // this mapper.
    return null;
  }
}
