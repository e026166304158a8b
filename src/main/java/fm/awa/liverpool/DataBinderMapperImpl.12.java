package fm.awa.liverpool;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.ArtistLargeCardBinding;
import app.ui.binding.ArtworkCardBinding;
import app.ui.binding.MiniPlayerBottomBarBinding;
import app.ui.binding.RestrictionDialogBinding;
import app.ui.binding.ForYouBinding;
import app.ui.binding.TextLabelBinding;
import app.ui.binding.GenreToolbarBinding;
import app.ui.binding.RestrictionDialogBinding2;
import app.ui.binding.ForYouLyricsLiveCardBinding;
import app.ui.binding.ForYouTrackGalleryCardBinding;
import app.ui.binding.MiniPlayerBinding11;
import app.ui.binding.GuideBinding;
import app.ui.binding.MultipleAlbumLineItemBinding;
import app.ui.binding.LargeCardContentBinding;
import app.ui.binding.GenreDetailBinding;
import app.ui.binding.MultipleArtistReasonBinding;
import app.ui.binding.ArrowItemBinding;
import app.ui.binding.MiniPlayerHeaderBinding2;
import app.ui.binding.PlayerMenuBinding;
import app.ui.binding.ForYouLineItemsBinding;
import app.ui.binding.EntityImageBinding5;
import app.ui.binding.ClickableTextBinding;
import app.ui.binding.PopViewBinding2;
import app.ui.binding.MultipleTrackLineBinding;
import app.ui.binding.ClickableFrameBinding;
import app.ui.binding.ParallaxImageBinding2;
import app.ui.binding.SharedViewPoolBinding20;
import app.ui.binding.ShapeImageItemBinding;
import app.ui.binding.BottomAppBarBinding5;
import app.ui.binding.GenreMoodEssentialsPlaylistsBindingImpl;
import app.ui.binding.TwoTextBinding3;
import app.ui.binding.PlaylistLargeCardBinding4;
import app.ui.binding.FreeHighlightAlertBinding;
import app.ui.binding.MiniPlayerBinding30;
import app.ui.binding.PortFocusBinding2;
import app.ui.binding.ForYouReasonBinding;
import app.ui.binding.PlaylistImageBinding4;
import app.ui.binding.PortGenreMoodBinding;
import app.ui.binding.InfoAreaBinding;
import app.ui.binding.ForYouReasonBinding3;
import app.ui.binding.TopGenreEssentialsPlaylistsRealmProxy;
import app.ui.binding.BottomAppBarBinding7;
import app.ui.binding.MiniPlayerBottomBarBinding5;
import app.ui.binding.UserImageCardBinding;
import app.ui.binding.MiniPlayerCompactBinding;
import app.ui.binding.GenreNewAlbumsBinding;
import app.ui.binding.ForYouAlbumLargeCardBinding;
import app.ui.binding.ForYouRoomSeeAllBinding;
import app.ui.binding.GenreCommentsBindingImpl;
import app.ui.binding.BottomAppBarBinding8;

/**
 * Maps layout ids 201 to 250 onto binding classes, one case per id with no gaps. Each case holds
 * three values that must change together: the id, the expected tag string and the binding class.
 * The class names do not follow the layout names, so the case itself is the only record of which
 * class serves which layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201 to 250, after checking that the tag matches the layout.
  public final ViewDataBinding getDataBinderByTag(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls through into the
    // next case. Any id outside 201 to 250 skips the switch and reaches the null return below.
    switch (layoutId) {
      case 201: {
        // The literal is the receiver of equals, so a null tag or a tag that is not a String
        // simply fails the match and reaches the throw, never a NullPointerException. Only the
        // exact "_0" form is accepted, so "layout/favorites_sort_dialog_1" throws just like a
        // wrong name.
        if ("layout/favorites_sort_dialog_0".equals(tag)) {
          // Layout favorites_sort_dialog is served by PlayerMenuBinding, not by a class named
          // after the layout. Renaming or swapping classes here changes which views a layout binds
          // to.
          return new PlayerMenuBinding(component, view);
        }
        // The tag goes into the message through string concatenation, so a null tag reads
        // "Received: null". A matching id with a wrong tag is always an error, unlike an unknown
        // id, which yields null.
        throw new IllegalArgumentException("The tag for favorites_sort_dialog is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fixed_height_pop_view_0".equals(tag)) {
          return new PopViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fixed_height_pop_view is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/flex_box_view_0".equals(tag)) {
          return new SharedViewPoolBinding20(component, view);
        }
        throw new IllegalArgumentException("The tag for flex_box_view is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/flip_text_view_0".equals(tag)) {
          return new TwoTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for flip_text_view is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/focus_fragment_0".equals(tag)) {
          return new PortFocusBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for focus_fragment is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/focus_hero_card_view_0".equals(tag)) {
          return new InfoAreaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for focus_hero_card_view is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/focus_view_0".equals(tag)) {
          return new MiniPlayerBottomBarBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for focus_view is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/for_you_album_large_card_view_0".equals(tag)) {
          return new ForYouAlbumLargeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_album_large_card_view is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/for_you_artist_large_card_view_0".equals(tag)) {
          return new ArtistLargeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_artist_large_card_view is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/for_you_fragment_0".equals(tag)) {
          return new ForYouBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_fragment is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/for_you_lyrics_live_card_view_0".equals(tag)) {
          return new ForYouLyricsLiveCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_lyrics_live_card_view is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/for_you_multiple_album_line_card_view_0".equals(tag)) {
          return new MultipleAlbumLineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_multiple_album_line_card_view is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/for_you_multiple_artist_line_card_view_0".equals(tag)) {
          return new MultipleArtistReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_multiple_artist_line_card_view is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/for_you_multiple_playlist_line_card_view_0".equals(tag)) {
          return new ForYouLineItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_multiple_playlist_line_card_view is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/for_you_multiple_track_line_card_view_0".equals(tag)) {
          return new MultipleTrackLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_multiple_track_line_card_view is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/for_you_notification_card_view_0".equals(tag)) {
          return new ShapeImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_notification_card_view is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/for_you_playlist_large_card_view_0".equals(tag)) {
          return new PlaylistLargeCardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_playlist_large_card_view is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/for_you_reason_text_view_0".equals(tag)) {
          return new ForYouReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_reason_text_view is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/for_you_reason_view_0".equals(tag)) {
          return new ForYouReasonBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_reason_view is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/for_you_recommended_room_item_view_0".equals(tag)) {
          return new UserImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_recommended_room_item_view is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/for_you_room_see_all_view_0".equals(tag)) {
          return new ForYouRoomSeeAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_room_see_all_view is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/for_you_room_walk_through_item_view_0".equals(tag)) {
          return new ArtworkCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_room_walk_through_item_view is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/for_you_section_header_view_0".equals(tag)) {
          return new TextLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_section_header_view is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/for_you_track_gallery_card_view_0".equals(tag)) {
          return new ForYouTrackGalleryCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_track_gallery_card_view is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/for_you_track_large_card_view_0".equals(tag)) {
          return new LargeCardContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_track_large_card_view is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/for_you_track_playback_history_item_see_all_view_0".equals(tag)) {
          return new ArrowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_track_playback_history_item_see_all_view is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/for_you_track_playback_history_item_view_0".equals(tag)) {
          return new EntityImageBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_track_playback_history_item_view is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/for_you_update_button_0".equals(tag)) {
          return new ClickableFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_update_button is invalid. Received: " + tag);
      }
      case 229: {
        // From here on, most layouts come in pairs, a "_fragment" layout and a "_view" layout,
        // each with its own id and class. Examples are 234/235, 236/237, 238/239, 242/243, 244/245
        // and 246/247. Keep both members of a pair in step when adding or moving ids.
        if ("layout/for_you_view_0".equals(tag)) {
          return new BottomAppBarBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_view is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/free_highlight_playback_alert_view_0".equals(tag)) {
          return new FreeHighlightAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for free_highlight_playback_alert_view is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/full_screen_image_dialog_0".equals(tag)) {
          return new PlaylistImageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for full_screen_image_dialog is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/general_list_content_fragment_0".equals(tag)) {
          return new TopGenreEssentialsPlaylistsRealmProxy(component, view);
        }
        throw new IllegalArgumentException("The tag for general_list_content_fragment is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/general_list_content_view_0".equals(tag)) {
          return new MiniPlayerCompactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for general_list_content_view is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/genre_comments_fragment_0".equals(tag)) {
          return new GenreCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_comments_fragment is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/genre_comments_view_0".equals(tag)) {
          return new MiniPlayerBottomBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_comments_view is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/genre_content_decorations_fragment_0".equals(tag)) {
          return new GenreToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_content_decorations_fragment is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/genre_content_decorations_view_0".equals(tag)) {
          return new MiniPlayerBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_content_decorations_view is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/genre_detail_fragment_0".equals(tag)) {
          return new GenreDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_detail_fragment is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/genre_detail_view_0".equals(tag)) {
          return new MiniPlayerHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_detail_view is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/genre_line_view_0".equals(tag)) {
          return new ClickableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_line_view is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/genre_mood_card_view_0".equals(tag)) {
          return new ParallaxImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_mood_card_view is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/genre_mood_essentials_playlists_fragment_0".equals(tag)) {
          return new GenreMoodEssentialsPlaylistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_mood_essentials_playlists_fragment is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/genre_mood_essentials_playlists_view_0".equals(tag)) {
          return new MiniPlayerBinding30(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_mood_essentials_playlists_view is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/genre_mood_fragment_0".equals(tag)) {
          return new PortGenreMoodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_mood_fragment is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/genre_mood_view_0".equals(tag)) {
          return new BottomAppBarBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_mood_view is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/genre_new_albums_fragment_0".equals(tag)) {
          return new GenreNewAlbumsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_new_albums_fragment is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/genre_new_albums_view_0".equals(tag)) {
          return new BottomAppBarBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_new_albums_view is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/get_standard_dialog_0".equals(tag)) {
          return new RestrictionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for get_standard_dialog is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/get_standard_dialog_view_0".equals(tag)) {
          return new RestrictionDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for get_standard_dialog_view is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/guide_view_0".equals(tag)) {
          return new GuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_view is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId falls outside 201 to 250. Callers get null here, never an
    // IllegalArgumentException, so they must handle a missing binding on their own.
    return null;
  }
}
