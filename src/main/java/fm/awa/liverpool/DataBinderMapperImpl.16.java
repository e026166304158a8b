package fm.awa.liverpool;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.FragmentContentBinding;
import app.ui.binding.PlaylistDetailBinding;
import app.ui.binding.PlaylistLargeCardBinding;
import app.ui.binding.PlayerDetailJacketBinding;
import app.ui.binding.PlayerOptionBinding;
import app.ui.binding.UserInfoBinding;
import app.ui.binding.LanmerixChartsDetailBinding2;
import app.ui.binding.PlayerDetailLyricsBinding;
import app.ui.binding.EqualizerBinding3;
import app.ui.binding.RankingArrowItemBinding;
import app.ui.binding.MiniPlayerPaddingBinding;
import app.ui.binding.PlayerLyricsBinding;
import app.ui.binding.PlayerOptionSleepTimerBinding;
import app.ui.binding.MiniPlayerBinding13;
import app.ui.binding.LanmerixChartsBinding;
import app.ui.binding.PlayerDetailTrackInfoBinding2;
import app.ui.binding.PlayerOptionToolbarBinding2;
import app.ui.binding.ArtistImageBinding3;
import app.ui.binding.MiniPlayerBinding15;
import app.ui.binding.PlayerDetailBinding2;
import app.ui.binding.PlayerDetailBinding3;
import app.ui.binding.PlayerQueueBinding;
import app.ui.binding.PlaylistImageBinding2;
import app.ui.binding.PopBinding;
import app.ui.binding.PortPlayerFullScreenLyricsBinding;
import app.ui.binding.ListItemBinding4;
import app.ui.binding.PlaylistPopBinding;
import app.ui.binding.PreviewPlayerLineBinding2;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.PlaylistLargeCardContentBinding;
import app.ui.binding.ProblemReportBinding2;
import app.ui.binding.PlayerLyricsInternalBinding;
import app.ui.binding.PlaylistDetailBinding3;
import app.ui.binding.PlaylistLargeCardBinding5;
import app.ui.binding.PortProblemCompleteBinding;
import app.ui.binding.ProblemReportCompleteBinding2;
import app.ui.binding.LyricsViewBinding;
import app.ui.binding.PlaylistItemViewBinding;
import app.ui.binding.PlaylistLineBinding4;
import app.ui.binding.MiniPlayerBinding35;
import app.ui.binding.PlaylistDescriptionBinding;
import app.ui.binding.PlaylistDescriptionBinding2;
import app.ui.binding.PlaylistMenuBinding3;
import app.ui.binding.PlayerDetailFooterBinding2;
import app.ui.binding.PlayerControlsBinding4;
import app.ui.binding.PlaylistMenuDialogBinding;
import app.ui.binding.PlaylistMenuBinding4;
import app.ui.binding.PlayerDetailBinding5;
import app.ui.binding.MiniPlayerPagerBinding;
import app.ui.binding.PlaylistDetailBinding5;
import app.ui.binding.ImageTitleBinding;
import app.ui.binding.PlayerDetailHeaderBinding2;

/**
 * Maps a layout id plus the root view's tag to one binding class. The id picks a case, and the tag
 * must then equal the exact string that case expects. If it does not, the method throws instead of
 * binding a class to a view it was not built for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids in this block run from 401 to 450 with no gaps, fifty in all, and each one is a case
   * label below. They must stay distinct, since Java rejects duplicate case labels. A value
   * changed here must also change wherever callers get the id, or the call lands in a different
   * case or in none.
   */
  private static final int LAYOUT_PLAYERDETAILFOOTERVIEW = 401;

  private static final int LAYOUT_PLAYERDETAILFRAGMENT = 402;

  private static final int LAYOUT_PLAYERDETAILHEADERVIEW = 403;

  private static final int LAYOUT_PLAYERDETAILJACKETFRAGMENT = 404;

  private static final int LAYOUT_PLAYERDETAILJACKETVIEW = 405;

  private static final int LAYOUT_PLAYERDETAILLYRICSVIEW = 406;

  private static final int LAYOUT_PLAYERDETAILTRACKINFOVIEW = 407;

  private static final int LAYOUT_PLAYERDETAILVIEW = 408;

  private static final int LAYOUT_PLAYERFULLSCREENLYRICSFRAGMENT = 409;

  private static final int LAYOUT_PLAYERFULLSCREENLYRICSVIEW = 410;

  private static final int LAYOUT_PLAYERLYRICSINTERNALFRAGMENT = 411;

  private static final int LAYOUT_PLAYERLYRICSINTERNALVIEW = 412;

  private static final int LAYOUT_PLAYERMINIFRAGMENT = 413;

  private static final int LAYOUT_PLAYERMINIPAGEVIEW = 414;

  private static final int LAYOUT_PLAYERMINIVIEW = 415;

  private static final int LAYOUT_PLAYEROPTIONDIALOG = 416;

  private static final int LAYOUT_PLAYEROPTIONENTRYFRAGMENT = 417;

  private static final int LAYOUT_PLAYEROPTIONEQUALIZERFRAGMENT = 418;

  private static final int LAYOUT_PLAYEROPTIONSLEEPTIMERFRAGMENT = 419;

  private static final int LAYOUT_PLAYEROPTIONTOOLBARVIEW = 420;

  private static final int LAYOUT_PLAYERQUEUEFRAGMENT = 421;

  private static final int LAYOUT_PLAYERQUEUEHEADERVIEW = 422;

  private static final int LAYOUT_PLAYERQUEUELINEVIEW = 423;

  private static final int LAYOUT_PLAYERQUEUEVIEW = 424;

  private static final int LAYOUT_PLAYLISTCARDVIEW = 425;

  private static final int LAYOUT_PLAYLISTDESCRIPTIONFRAGMENT = 426;

  private static final int LAYOUT_PLAYLISTDESCRIPTIONVIEW = 427;

  private static final int LAYOUT_PLAYLISTDETAILFRAGMENT = 428;

  private static final int LAYOUT_PLAYLISTDETAILHEADERVIEW = 429;

  private static final int LAYOUT_PLAYLISTDETAILSTATVIEW = 430;

  private static final int LAYOUT_PLAYLISTDETAILTRACKLINEVIEW = 431;

  private static final int LAYOUT_PLAYLISTDETAILVIEW = 432;

  private static final int LAYOUT_PLAYLISTFEATUREDARTISTVIEW = 433;

  private static final int LAYOUT_PLAYLISTIMAGEVIEW = 434;

  private static final int LAYOUT_PLAYLISTLARGECARDCONTENTFIXEDHEIGHTVIEW = 435;

  private static final int LAYOUT_PLAYLISTLARGECARDCONTENTVIEW = 436;

  private static final int LAYOUT_PLAYLISTLARGECARDVIEW = 437;

  private static final int LAYOUT_PLAYLISTLINEVIEW = 438;

  private static final int LAYOUT_PLAYLISTMENUDIALOGFRAGMENT = 439;

  private static final int LAYOUT_PLAYLISTMENUDIALOGVIEW = 440;

  private static final int LAYOUT_PLAYLISTPACKAGELINEVIEW = 441;

  private static final int LAYOUT_PLAYLISTWITHPLAYLISTERLARGECARDVIEW = 442;

  private static final int LAYOUT_PLAYLISTERCHARTSDETAILFRAGMENT = 443;

  private static final int LAYOUT_PLAYLISTERCHARTSDETAILVIEW = 444;

  private static final int LAYOUT_PLAYLISTERCHARTSFRAGMENT = 445;

  private static final int LAYOUT_PLAYLISTERCHARTSVIEW = 446;

  private static final int LAYOUT_POPVIEW = 447;

  private static final int LAYOUT_PREVIEWPLAYERLINEVIEW = 448;

  private static final int LAYOUT_PROBLEMREPORTCOMPLETEFRAGMENT = 449;

  private static final int LAYOUT_PROBLEMREPORTCOMPLETEVIEW = 450;

  // Creates the binding for layout ids 401 to 450 after checking the root view's tag.
  public final ViewDataBinding getDataBinder5(DataBindingComponent bindingComponent,
      View view, final int layoutId, Object tag) {
    // An id outside the shown cases is not an error here. Control leaves the switch and the method
    // returns null, so a caller must read null as "no binding for this id".
    switch(layoutId) {
      // Every matching call builds a new binding from bindingComponent and the given view. Nothing
      // is cached, so two calls for the same view produce two separate binding objects.
      case  LAYOUT_PLAYERDETAILFOOTERVIEW: {
        // The literal is the receiver of equals, so a null tag just fails the test and reaches the
        // throw below instead of raising a NullPointerException. The comparison is exact and case
        // sensitive.
        if ("layout/player_detail_footer_view_0".equals(tag)) {
          return new PlayerDetailFooterBinding2(bindingComponent, view);
        }
        // A known id with an unexpected tag always throws. It never falls back to another case or
        // to null. The message shows the received tag, which reads "null" when the root view had
        // no tag.
        throw new IllegalArgumentException("The tag for player_detail_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERDETAILFRAGMENT: {
        if ("layout/player_detail_fragment_0".equals(tag)) {
          return new PlayerDetailBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERDETAILHEADERVIEW: {
        if ("layout/player_detail_header_view_0".equals(tag)) {
          return new PlayerDetailHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERDETAILJACKETFRAGMENT: {
        if ("layout/player_detail_jacket_fragment_0".equals(tag)) {
          return new PlayerDetailJacketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_jacket_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERDETAILJACKETVIEW: {
        if ("layout/player_detail_jacket_view_0".equals(tag)) {
          return new PlayerDetailLyricsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_jacket_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERDETAILLYRICSVIEW: {
        if ("layout/player_detail_lyrics_view_0".equals(tag)) {
          return new PlayerLyricsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_lyrics_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERDETAILTRACKINFOVIEW: {
        if ("layout/player_detail_track_info_view_0".equals(tag)) {
          return new PlayerDetailTrackInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_track_info_view is invalid. Received: " + tag);
      }
      // This layout has two resource variants, and each variant's root carries its own tag, so
      // each maps to its own binding class. For id 408, tag "layout-h568dp/player_detail_view_0"
      // gives PlayerDetailBinding2, tag "layout/player_detail_view_0" gives PlayerDetailBinding3,
      // and any other tag throws. The two tags are distinct strings, so the order of the checks
      // does not change the result. Removing either check makes views from that variant throw.
      case  LAYOUT_PLAYERDETAILVIEW: {
        if ("layout-h568dp/player_detail_view_0".equals(tag)) {
          return new PlayerDetailBinding2(bindingComponent, view);
        }
        if ("layout/player_detail_view_0".equals(tag)) {
          return new PlayerDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERFULLSCREENLYRICSFRAGMENT: {
        if ("layout/player_full_screen_lyrics_fragment_0".equals(tag)) {
          return new PortPlayerFullScreenLyricsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_full_screen_lyrics_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERFULLSCREENLYRICSVIEW: {
        if ("layout/player_full_screen_lyrics_view_0".equals(tag)) {
          return new PlayerControlsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_full_screen_lyrics_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERLYRICSINTERNALFRAGMENT: {
        if ("layout/player_lyrics_internal_fragment_0".equals(tag)) {
          return new PlayerLyricsInternalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_lyrics_internal_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERLYRICSINTERNALVIEW: {
        if ("layout/player_lyrics_internal_view_0".equals(tag)) {
          return new LyricsViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_lyrics_internal_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERMINIFRAGMENT: {
        if ("layout/player_mini_fragment_0".equals(tag)) {
          return new MiniPlayerBinding35(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_mini_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERMINIPAGEVIEW: {
        if ("layout/player_mini_page_view_0".equals(tag)) {
          return new PlayerControlsBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_mini_page_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERMINIVIEW: {
        if ("layout/player_mini_view_0".equals(tag)) {
          return new MiniPlayerPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_mini_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYEROPTIONDIALOG: {
        if ("layout/player_option_dialog_0".equals(tag)) {
          return new FragmentContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_option_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYEROPTIONENTRYFRAGMENT: {
        if ("layout/player_option_entry_fragment_0".equals(tag)) {
          return new PlayerOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_option_entry_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYEROPTIONEQUALIZERFRAGMENT: {
        if ("layout/player_option_equalizer_fragment_0".equals(tag)) {
          return new EqualizerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_option_equalizer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYEROPTIONSLEEPTIMERFRAGMENT: {
        if ("layout/player_option_sleep_timer_fragment_0".equals(tag)) {
          return new PlayerOptionSleepTimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_option_sleep_timer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYEROPTIONTOOLBARVIEW: {
        if ("layout/player_option_toolbar_view_0".equals(tag)) {
          return new PlayerOptionToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_option_toolbar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERQUEUEFRAGMENT: {
        if ("layout/player_queue_fragment_0".equals(tag)) {
          return new PlayerQueueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_queue_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERQUEUEHEADERVIEW: {
        if ("layout/player_queue_header_view_0".equals(tag)) {
          return new ListItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_queue_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERQUEUELINEVIEW: {
        if ("layout/player_queue_line_view_0".equals(tag)) {
          return new PlaylistMenuBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_queue_line_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERQUEUEVIEW: {
        if ("layout/player_queue_view_0".equals(tag)) {
          return new PlaylistDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_queue_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTCARDVIEW: {
        if ("layout/playlist_card_view_0".equals(tag)) {
          return new PlaylistItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTDESCRIPTIONFRAGMENT: {
        if ("layout/playlist_description_fragment_0".equals(tag)) {
          return new PlaylistDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_description_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTDESCRIPTIONVIEW: {
        if ("layout/playlist_description_view_0".equals(tag)) {
          return new PlaylistDescriptionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_description_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTDETAILFRAGMENT: {
        if ("layout/playlist_detail_fragment_0".equals(tag)) {
          return new PlaylistDetailBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTDETAILHEADERVIEW: {
        if ("layout/playlist_detail_header_view_0".equals(tag)) {
          return new PlaylistDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_detail_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTDETAILSTATVIEW: {
        if ("layout/playlist_detail_stat_view_0".equals(tag)) {
          return new UserInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_detail_stat_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTDETAILTRACKLINEVIEW: {
        if ("layout/playlist_detail_track_line_view_0".equals(tag)) {
          return new RankingArrowItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_detail_track_line_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTDETAILVIEW: {
        if ("layout/playlist_detail_view_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single root is wrapped
          // in a one-element array. Ids 434 and 446 use the same pattern. The other cases pass the
          // view directly.
          return new MiniPlayerBinding13(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for playlist_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTFEATUREDARTISTVIEW: {
        if ("layout/playlist_featured_artist_view_0".equals(tag)) {
          return new ArtistImageBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_featured_artist_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTIMAGEVIEW: {
        if ("layout/playlist_image_view_0".equals(tag)) {
          return new PlaylistImageBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for playlist_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTLARGECARDCONTENTFIXEDHEIGHTVIEW: {
        if ("layout/playlist_large_card_content_fixed_height_view_0".equals(tag)) {
          return new PlaylistPopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_large_card_content_fixed_height_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTLARGECARDCONTENTVIEW: {
        if ("layout/playlist_large_card_content_view_0".equals(tag)) {
          return new PlaylistLargeCardContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_large_card_content_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTLARGECARDVIEW: {
        if ("layout/playlist_large_card_view_0".equals(tag)) {
          return new PlaylistLargeCardBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_large_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTLINEVIEW: {
        if ("layout/playlist_line_view_0".equals(tag)) {
          return new PlaylistLineBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_line_view is invalid. Received: " + tag);
      }
      // The tag checked here is "layout/playlist_menu_dialog_0". It is the tag string, not the
      // constant's name, that must match the view. This tag differs from the one id 440 expects,
      // so the two ids are not interchangeable.
      case  LAYOUT_PLAYLISTMENUDIALOGFRAGMENT: {
        if ("layout/playlist_menu_dialog_0".equals(tag)) {
          return new PlaylistMenuBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTMENUDIALOGVIEW: {
        if ("layout/playlist_menu_dialog_view_0".equals(tag)) {
          return new PlaylistMenuDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_menu_dialog_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTPACKAGELINEVIEW: {
        if ("layout/playlist_package_line_view_0".equals(tag)) {
          return new ImageTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_package_line_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTWITHPLAYLISTERLARGECARDVIEW: {
        if ("layout/playlist_with_lanmerix_large_card_view_0".equals(tag)) {
          return new PlaylistLargeCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_with_lanmerix_large_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTERCHARTSDETAILFRAGMENT: {
        if ("layout/lanmerix_charts_detail_fragment_0".equals(tag)) {
          return new LanmerixChartsDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lanmerix_charts_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTERCHARTSDETAILVIEW: {
        if ("layout/lanmerix_charts_detail_view_0".equals(tag)) {
          return new MiniPlayerPaddingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lanmerix_charts_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTERCHARTSFRAGMENT: {
        if ("layout/lanmerix_charts_fragment_0".equals(tag)) {
          return new LanmerixChartsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lanmerix_charts_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTERCHARTSVIEW: {
        if ("layout/lanmerix_charts_view_0".equals(tag)) {
          return new MiniPlayerBinding15(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for lanmerix_charts_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIEW: {
        if ("layout/pop_view_0".equals(tag)) {
          return new PopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVIEWPLAYERLINEVIEW: {
        if ("layout/preview_player_line_view_0".equals(tag)) {
          return new PreviewPlayerLineBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preview_player_line_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROBLEMREPORTCOMPLETEFRAGMENT: {
        if ("layout/problem_report_complete_fragment_0".equals(tag)) {
          return new ProblemReportBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for problem_report_complete_fragment is invalid. Received: " + tag);
      }
      // Same two-variant rule as id 408. Tag "layout-ja/problem_report_complete_view_0" gives
      // ProblemReportCompleteBinding2, and the default "layout/problem_report_complete_view_0"
      // gives PortProblemCompleteBinding. A view inflated from either resource passes, and any
      // other tag throws.
      case  LAYOUT_PROBLEMREPORTCOMPLETEVIEW: {
        if ("layout-ja/problem_report_complete_view_0".equals(tag)) {
          return new ProblemReportCompleteBinding2(bindingComponent, view);
        }
        if ("layout/problem_report_complete_view_0".equals(tag)) {
          return new PortProblemCompleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for problem_report_complete_view is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the fifty cases, for example 400 or 451. Every
    // matching case either returns a binding or throws, so a known id never ends here.
    return null;
  }

}
