package fm.awa.liverpool;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.l.d_2;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.NavigatableMessageBinding;
import app.ui.binding.PendingDownloadsBinding;
import app.ui.binding.ArtistHeaderBinding;
import app.ui.binding.MessageActionsBinding;
import app.ui.binding.TrackInfoBinding;
import app.ui.binding.MiniPlayerBottomBarBinding3;
import app.ui.binding.ArtistImageBinding2;
import app.ui.binding.PortPickPhotoBinding;
import app.ui.binding.NewMusicBinding2;
import app.ui.binding.PagerBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.PlayerCameraBinding;
import app.ui.binding.MiniPlayerHeaderBinding;
import app.ui.binding.ImageClickItemBinding;
import app.ui.binding.RoundedImageItemBinding;
import app.ui.binding.SectionTitleBinding;
import app.ui.binding.NotDownloadedAlbumBinding;
import app.ui.binding.NotificationDetailBinding;
import app.ui.binding.EntityImageBinding4;
import app.ui.binding.SingleImageBinding2;
import app.ui.binding.MiniPlayerBottomBarBinding4;
import app.ui.binding.EntityItemBinding;
import app.ui.binding.UserItemBinding;
import app.ui.binding.UserImageBinding2;
import app.ui.binding.PlayShuffleBinding;
import app.ui.binding.NotDownloadedArtistDetailBinding;
import app.ui.binding.SharedViewPoolBinding16;
import app.ui.binding.PlaybackTooltipsBinding2;
import app.ui.binding.BottomPlayerBinding;
import app.ui.binding.NotificationToolbarBinding;
import app.ui.binding.NotificationViewBinding;
import app.ui.binding.PlayerDetailBackgroundBinding;
import app.ui.binding.NotDownloadedArtistBinding;
import app.ui.binding.ArtistItemBinding2;
import app.ui.binding.CarouselNotificationBinding;
import app.ui.binding.MiniPlayerBarBinding2;
import app.ui.binding.PlayerControlsBinding3;
import app.ui.binding.MiniPlayerBarBinding3;
import app.ui.binding.NotificationLineContentBinding3;
import app.ui.binding.PendingDownloadBinding;
import app.ui.binding.NotificationThumbAlbumMoreBinding;
import app.ui.binding.NotDownloadedPlaylistBinding;
import app.ui.binding.PlaybackControlsBinding2;
import app.ui.binding.NotificationThumbAlbumBinding;
import app.ui.binding.UserProfileBindingImpl;
import app.ui.binding.MiniPlayerBindingImpl2;
import app.ui.binding.MiniPlayerBindingImpl4;
import app.ui.binding.NotificationLineBasicBinding;
import app.ui.binding.OfficialPlaylistersBinding;
import app.ui.binding.PlayerSeekBarBinding2;

/**
 * Maps a layout id and the tag found on an inflated root view to the binding class for that
 * layout. This file covers ids 351 to 400. Each id accepts exactly one tag string and produces
 * exactly one binding class.
 */
public class DataBinderMapperImpl extends d_2 {

  // Creates the binding for layout ids 351 to 400 after checking the root view's tag.
  public final ViewDataBinding getViewDataBindingForLayouts351To400(DataBindingComponent component, View view, int viewId, Object tag) {
    // Stays null for the whole method. Every matched case either returns or throws, so this value
    // is returned only for ids outside 351 to 400.
    ViewDataBinding binding = null;
    // Every case follows the same rule. The id selects the expected tag "layout/<name>_0". A
    // matching tag returns a new binding built on the given component and view, and any other tag
    // throws. No case falls through to the next one.
    switch(viewId) {
      case 351:
        // The literal is the receiver of equals, so a null tag does not raise NullPointerException
        // here. It fails the comparison and reaches the throw below with "Received: null" in the
        // message. Only the "_0" suffix is accepted, so a tag with the same layout name and any
        // other suffix is rejected as well.
        if ("layout/my_profile_view_0".equals(tag)) {
          return new UserProfileBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps two outcomes apart: a known id with a wrong or
        // missing tag fails here, while an unknown id yields null from the end of the method.
        throw new IllegalArgumentException("The tag for my_profile_view is invalid. Received: " + tag);
      case 352:
        if ("layout/navigatable_message_line_view_0".equals(tag)) {
          return new NavigatableMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigatable_message_line_view is invalid. Received: " + tag);
      case 353:
        if ("layout/new_music_attention_card_view_0".equals(tag)) {
          return new TrackInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_music_attention_card_view is invalid. Received: " + tag);
      case 354:
        if ("layout/new_music_fragment_0".equals(tag)) {
          return new NewMusicBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for new_music_fragment is invalid. Received: " + tag);
      case 355:
        if ("layout/new_music_view_0".equals(tag)) {
          // The binding class comes from this table, not from the layout name. Id 355 with tag
          // "layout/new_music_view_0" yields MiniPlayerHeaderBinding. When an entry changes, its
          // id, tag string, error text and class have to change together.
          return new MiniPlayerHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_music_view is invalid. Received: " + tag);
      case 356:
        if ("layout/not_downloaded_album_fragment_0".equals(tag)) {
          return new NotDownloadedAlbumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_album_fragment is invalid. Received: " + tag);
      case 357:
        if ("layout/not_downloaded_album_view_0".equals(tag)) {
          return new MiniPlayerBottomBarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_album_view is invalid. Received: " + tag);
      case 358:
        if ("layout/not_downloaded_artist_detail_fragment_0".equals(tag)) {
          return new NotDownloadedArtistDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_artist_detail_fragment is invalid. Received: " + tag);
      case 359:
        if ("layout/not_downloaded_artist_detail_view_0".equals(tag)) {
          return new BottomPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_artist_detail_view is invalid. Received: " + tag);
      case 360:
        if ("layout/not_downloaded_artist_fragment_0".equals(tag)) {
          return new NotDownloadedArtistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_artist_fragment is invalid. Received: " + tag);
      case 361:
        if ("layout/not_downloaded_artist_line_view_0".equals(tag)) {
          return new ArtistItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_artist_line_view is invalid. Received: " + tag);
      case 362:
        if ("layout/not_downloaded_artist_view_0".equals(tag)) {
          return new MiniPlayerBarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_artist_view is invalid. Received: " + tag);
      case 363:
        if ("layout/not_downloaded_playlist_fragment_0".equals(tag)) {
          return new NotDownloadedPlaylistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_playlist_fragment is invalid. Received: " + tag);
      case 364:
        if ("layout/not_downloaded_playlist_view_0".equals(tag)) {
          return new MiniPlayerBindingImpl4(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_playlist_view is invalid. Received: " + tag);
      case 365:
        if ("layout/not_downloaded_track_fragment_0".equals(tag)) {
          return new PendingDownloadsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_track_fragment is invalid. Received: " + tag);
      case 366:
        if ("layout/not_downloaded_track_view_0".equals(tag)) {
          return new MiniPlayerBottomBarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_track_view is invalid. Received: " + tag);
      case 367:
        if ("layout/notification_banner_pager_view_0".equals(tag)) {
          return new PagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_banner_pager_view is invalid. Received: " + tag);
      case 368:
        if ("layout/notification_banner_view_0".equals(tag)) {
          return new ImageClickItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_banner_view is invalid. Received: " + tag);
      case 369:
        if ("layout/notification_detail_fragment_0".equals(tag)) {
          return new NotificationDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_detail_fragment is invalid. Received: " + tag);
      case 370:
        if ("layout/notification_detail_playlist_line_view_0".equals(tag)) {
          return new EntityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_detail_playlist_line_view is invalid. Received: " + tag);
      case 371:
        if ("layout/notification_detail_view_0".equals(tag)) {
          return new SharedViewPoolBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_detail_view is invalid. Received: " + tag);
      case 372:
        if ("layout/notification_fragment_0".equals(tag)) {
          return new NotificationToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
      case 373:
        if ("layout/notification_line_basic_view_0".equals(tag)) {
          return new NotificationLineBasicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_line_basic_view is invalid. Received: " + tag);
      case 374:
        if ("layout/notification_line_carousel_view_0".equals(tag)) {
          return new CarouselNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_line_carousel_view is invalid. Received: " + tag);
      case 375:
        if ("layout/notification_line_content_view_0".equals(tag)) {
          return new NotificationLineContentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_line_content_view is invalid. Received: " + tag);
      case 376:
        if ("layout/notification_thumb_album_more_view_0".equals(tag)) {
          return new NotificationThumbAlbumMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_album_more_view is invalid. Received: " + tag);
      case 377:
        if ("layout/notification_thumb_album_view_0".equals(tag)) {
          return new NotificationThumbAlbumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_album_view is invalid. Received: " + tag);
      case 378:
        if ("layout/notification_thumb_artist_more_view_0".equals(tag)) {
          return new ArtistHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_artist_more_view is invalid. Received: " + tag);
      case 379:
        if ("layout/notification_thumb_artist_view_0".equals(tag)) {
          return new ArtistImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_artist_view is invalid. Received: " + tag);
      case 380:
        if ("layout/notification_thumb_playlist_more_view_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_playlist_more_view is invalid. Received: " + tag);
      case 381:
        if ("layout/notification_thumb_playlist_view_0".equals(tag)) {
          return new RoundedImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_playlist_view is invalid. Received: " + tag);
      case 382:
        if ("layout/notification_thumb_room_view_0".equals(tag)) {
          return new EntityImageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_room_view is invalid. Received: " + tag);
      case 383:
        if ("layout/notification_thumb_user_more_view_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_user_more_view is invalid. Received: " + tag);
      case 384:
        if ("layout/notification_thumb_user_view_0".equals(tag)) {
          return new UserImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_user_view is invalid. Received: " + tag);
      case 385:
        if ("layout/notification_view_0".equals(tag)) {
          return new NotificationViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_view is invalid. Received: " + tag);
      case 386:
        if ("layout/dalrevan_fragment_0".equals(tag)) {
          return new OfficialPlaylistersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dalrevan_fragment is invalid. Received: " + tag);
      case 387:
        if ("layout/dalrevan_view_0".equals(tag)) {
          // Built from a one-element View array holding the root view instead of from the view
          // itself, as is the binding for id 395. The other cases in this range pass the view
          // directly.
          return new MiniPlayerBarBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for dalrevan_view is invalid. Received: " + tag);
      case 388:
        if ("layout/pending_download_fragment_0".equals(tag)) {
          return new PendingDownloadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_download_fragment is invalid. Received: " + tag);
      case 389:
        if ("layout/pending_download_header_line_view_0".equals(tag)) {
          return new PlaybackControlsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_download_header_line_view is invalid. Received: " + tag);
      case 390:
        if ("layout/pending_download_view_0".equals(tag)) {
          return new MiniPlayerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_download_view is invalid. Received: " + tag);
      case 391:
        if ("layout/permission_rationale_dialog_0".equals(tag)) {
          return new MessageActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_rationale_dialog is invalid. Received: " + tag);
      case 392:
        if ("layout/pick_photo_dialog_0".equals(tag)) {
          return new PortPickPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pick_photo_dialog is invalid. Received: " + tag);
      case 393:
        if ("layout/pick_photo_view_0".equals(tag)) {
          return new PlayerCameraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pick_photo_view is invalid. Received: " + tag);
      case 394:
        if ("layout/plan_description_section_view_0".equals(tag)) {
          return new SectionTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_description_section_view is invalid. Received: " + tag);
      case 395:
        if ("layout/play_pause_button_0".equals(tag)) {
          // Second case in this range that wraps the root view in a one-element array; see id 387.
          return new SingleImageBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for play_pause_button is invalid. Received: " + tag);
      case 396:
        if ("layout/play_shuffle_view_0".equals(tag)) {
          return new PlayShuffleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for play_shuffle_view is invalid. Received: " + tag);
      case 397:
        if ("layout/playback_tooltips_view_0".equals(tag)) {
          return new PlaybackTooltipsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for playback_tooltips_view is invalid. Received: " + tag);
      case 398:
        if ("layout/player_detail_background_view_0".equals(tag)) {
          return new PlayerDetailBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_background_view is invalid. Received: " + tag);
      case 399:
        if ("layout/player_detail_controller_line_seek_view_0".equals(tag)) {
          return new PlayerSeekBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_controller_line_seek_view is invalid. Received: " + tag);
      // Upper bound of this method's range. Id 401 or higher matches no case and returns null.
      case 400:
        if ("layout/player_detail_controller_round_seek_view_0".equals(tag)) {
          return new PlayerControlsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_controller_round_seek_view is invalid. Received: " + tag);
    }
    // Reached only when viewId is outside 351 to 400. A caller has to treat null as "not handled
    // in this range" and cannot assume a non-null result.
    return binding;
  }
}
