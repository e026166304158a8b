package fm.awa.liverpool;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ChatMessageBinding;
import app.ui.binding.FavoriteAlbumsBinding;
import app.ui.binding.ImageTitleItemBinding;
import app.ui.binding.IndexScrollerBinding10;
import app.ui.binding.MiniPlayerPaddingBinding2;
import app.ui.binding.MiniPlayerSlimBinding;
import app.ui.binding.PlaceholderBinding;
import app.ui.binding.PlaybackHistoryToolbarBinding;
import app.ui.binding.PoolRecyclerBinding2;
import app.ui.binding.PortRoomRequestArtistDetailBinding;
import app.ui.binding.PortRoomRequestMyPlaylistDetailBinding;
import app.ui.binding.PortRoomRequestTopBinding2;
import app.ui.binding.RecyclerIndexScrollerBinding;
import app.ui.binding.RoomArtistAlbumsBinding;
import app.ui.binding.RoomArtistTracksBinding;
import app.ui.binding.RoomFavoritePlaylistsBinding;
import app.ui.binding.RoomMyPlaylistsBinding;
import app.ui.binding.RoomPlaylistDetailBinding;
import app.ui.binding.QuaraTiaNotifyButtonBinding;
import app.ui.binding.RoomReactionItemBinding;
import app.ui.binding.RoomRequestAlbumDetailBinding;
import app.ui.binding.RoomRequestAlbumDetailBinding2;
import app.ui.binding.RoomRequestBinding;
import app.ui.binding.RoomRequestBinding2;
import app.ui.binding.RoomRequestFavoriteArtistsBinding2;
import app.ui.binding.RoomRequestFavoriteTracksBinding;
import app.presentation.view.binding.RoomRequestPlaylistDetailViewBinding;
import app.ui.binding.RoomRequestSearchEntryBinding;
import app.ui.binding.RoomRequestSearchResultBinding;
import app.ui.binding.RoomRequestSearchResultBinding2;
import app.ui.binding.RoomRequestSearchSeeAllBinding;
import app.ui.binding.RoomRequestTagDetailBinding;
import app.ui.binding.RoomRequestTagDetailBinding2;
import app.ui.binding.RoomRequestUserDetailBinding;
import app.ui.binding.RoomSchedulesBinding;
import app.ui.binding.RoomTitleCallBinding;
import app.ui.binding.RoomToolbarBinding2;
import app.ui.binding.RoomUserDetailBinding;
import app.ui.binding.RoomUserDetailBinding4;
import app.ui.binding.SearchToolbarBinding2;
import app.ui.binding.SharedPoolGridBinding2;
import app.ui.binding.SharedPoolListBinding2;
import app.ui.binding.SharedViewPoolBinding10;
import app.ui.binding.SharedViewPoolBinding14;
import app.ui.binding.SharedViewPoolBinding3;
import app.ui.binding.SharedViewPoolRecyclerBinding9;
import app.ui.binding.SortFilterIndexBinding;
import app.ui.binding.SortFilterIndexBinding2;
import app.ui.binding.SubTitleRecyclerBinding;
import app.ui.binding.TrackItemBinding4;
import c.l.d_2;
import androidx.databinding.DataBindingComponent;

/**
 * Maps a layout id and the tag found on the inflated root view to a concrete ViewDataBinding. This
 * part handles ids 551 through 600. Each case builds exactly one binding class, and the id, tag
 * string and class must stay in step, because a mismatch only shows up at runtime as a wrong
 * binding or an exception.
 */
public class DataBinderMapperImpl extends d_2 {

    // Creates the binding for the given layout id after checking the view's layout tag
    public final ViewDataBinding h(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        // Every id from 551 to 600 has its own case. Every case ends in either return or throw, so
        // no case falls through into the next. The cases follow the alphabetical order of the
        // layout names they check, from room_queue_notify_new_request_button to
        // room_user_detail_fragment, which makes a missing or shifted id easy to spot.
        switch (i) {
            case 551:
                // The tag is compared by calling String.equals on the literal, so a null or
                // non-String obj simply fails the match rather than throwing a
                // NullPointerException here. It then reaches the IllegalArgumentException below.
                // The match is exact, so both the "layout/" prefix and the "_0" suffix must be
                // present.
                if ("layout/room_queue_notify_new_request_button_0".equals(obj)) {
                    return new QuaraTiaNotifyButtonBinding(dataBindingComponent, view);
                }
                // A known id with an unexpected tag is treated as an error, never as "no binding":
                // unlike an unknown id, it does not yield null. The message joins obj by string
                // concatenation, so a null tag reads "Received: null". For example, id 551 with
                // tag "layout/room_reaction_item_view_0" throws here, because that tag belongs to
                // 552.
                throw new IllegalArgumentException("The tag for room_queue_notify_new_request_button is invalid. Received: " + obj);
            case 552:
                if ("layout/room_reaction_item_view_0".equals(obj)) {
                    return new RoomReactionItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_reaction_item_view is invalid. Received: " + obj);
            // Fragment and view layouts of the same screen take adjacent ids, fragment first, as
            // with 553 and 554 for album detail. Each gets its own binding class, and the two are
            // not interchangeable.
            case 553:
                if ("layout/room_request_album_detail_fragment_0".equals(obj)) {
                    return new RoomRequestAlbumDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_album_detail_fragment is invalid. Received: " + obj);
            case 554:
                if ("layout/room_request_album_detail_view_0".equals(obj)) {
                    return new RoomRequestAlbumDetailBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_album_detail_view is invalid. Received: " + obj);
            case 555:
                if ("layout/room_request_artist_albums_fragment_0".equals(obj)) {
                    return new RoomArtistAlbumsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_artist_albums_fragment is invalid. Received: " + obj);
            case 556:
                if ("layout/room_request_artist_albums_view_0".equals(obj)) {
                    // The class built for a case need not share the layout's name:
                    // room_request_artist_albums_view produces SharedPoolListBinding2. When
                    // changing one, find the class by its case, not by its name.
                    return new SharedPoolListBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_artist_albums_view is invalid. Received: " + obj);
            case 557:
                if ("layout/room_request_artist_detail_fragment_0".equals(obj)) {
                    return new PortRoomRequestArtistDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_artist_detail_fragment is invalid. Received: " + obj);
            case 558:
                if ("layout/room_request_artist_detail_view_0".equals(obj)) {
                    return new SharedViewPoolRecyclerBinding9(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_artist_detail_view is invalid. Received: " + obj);
            case 559:
                if ("layout/room_request_artist_tracks_fragment_0".equals(obj)) {
                    return new RoomArtistTracksBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_artist_tracks_fragment is invalid. Received: " + obj);
            case 560:
                if ("layout/room_request_artist_tracks_view_0".equals(obj)) {
                    return new SharedViewPoolBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_artist_tracks_view is invalid. Received: " + obj);
            case 561:
                if ("layout/room_request_favorite_albums_fragment_0".equals(obj)) {
                    return new FavoriteAlbumsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_favorite_albums_fragment is invalid. Received: " + obj);
            case 562:
                if ("layout/room_request_favorite_albums_view_0".equals(obj)) {
                    return new SortFilterIndexBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_favorite_albums_view is invalid. Received: " + obj);
            case 563:
                if ("layout/room_request_favorite_artists_fragment_0".equals(obj)) {
                    return new RoomRequestFavoriteArtistsBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_favorite_artists_fragment is invalid. Received: " + obj);
            case 564:
                if ("layout/room_request_favorite_artists_view_0".equals(obj)) {
                    return new IndexScrollerBinding10(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_favorite_artists_view is invalid. Received: " + obj);
            case 565:
                if ("layout/room_request_favorite_playlists_fragment_0".equals(obj)) {
                    return new RoomFavoritePlaylistsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_favorite_playlists_fragment is invalid. Received: " + obj);
            case 566:
                if ("layout/room_request_favorite_playlists_view_0".equals(obj)) {
                    return new SortFilterIndexBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_favorite_playlists_view is invalid. Received: " + obj);
            case 567:
                if ("layout/room_request_favorite_tracks_fragment_0".equals(obj)) {
                    return new RoomRequestFavoriteTracksBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_favorite_tracks_fragment is invalid. Received: " + obj);
            case 568:
                if ("layout/room_request_favorite_tracks_view_0".equals(obj)) {
                    return new RecyclerIndexScrollerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_favorite_tracks_view is invalid. Received: " + obj);
            case 569:
                // room_request_fragment (569) and room_request_view (592) are far apart because
                // alphabetical order places the other room_request_* layouts between them.
                if ("layout/room_request_fragment_0".equals(obj)) {
                    return new RoomRequestBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_fragment is invalid. Received: " + obj);
            case 570:
                if ("layout/room_request_my_playlist_detail_fragment_0".equals(obj)) {
                    return new PortRoomRequestMyPlaylistDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_my_playlist_detail_fragment is invalid. Received: " + obj);
            case 571:
                if ("layout/room_request_my_playlist_detail_view_0".equals(obj)) {
                    return new PlaceholderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_my_playlist_detail_view is invalid. Received: " + obj);
            case 572:
                if ("layout/room_request_my_playlists_fragment_0".equals(obj)) {
                    return new RoomMyPlaylistsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_my_playlists_fragment is invalid. Received: " + obj);
            case 573:
                if ("layout/room_request_my_playlists_view_0".equals(obj)) {
                    return new MiniPlayerSlimBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_my_playlists_view is invalid. Received: " + obj);
            case 574:
                if ("layout/room_request_playlist_detail_fragment_0".equals(obj)) {
                    return new RoomPlaylistDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_playlist_detail_fragment is invalid. Received: " + obj);
            case 575:
                if ("layout/room_request_playlist_detail_view_0".equals(obj)) {
                    // Unlike the other bindings here, this class is imported from
                    // app.presentation.view.binding, so moving or renaming it also touches that
                    // import.
                    return new RoomRequestPlaylistDetailViewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_playlist_detail_view is invalid. Received: " + obj);
            case 576:
                if ("layout/room_request_search_entry_fragment_0".equals(obj)) {
                    return new RoomRequestSearchEntryBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_search_entry_fragment is invalid. Received: " + obj);
            case 577:
                if ("layout/room_request_search_entry_view_0".equals(obj)) {
                    return new SharedViewPoolBinding14(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_search_entry_view is invalid. Received: " + obj);
            case 578:
                if ("layout/room_request_search_fragment_0".equals(obj)) {
                    return new SearchToolbarBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_search_fragment is invalid. Received: " + obj);
            case 579:
                if ("layout/room_request_search_result_fragment_0".equals(obj)) {
                    return new RoomRequestSearchResultBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_search_result_fragment is invalid. Received: " + obj);
            case 580:
                if ("layout/room_request_search_result_view_0".equals(obj)) {
                    return new RoomRequestSearchResultBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_search_result_view is invalid. Received: " + obj);
            case 581:
                if ("layout/room_request_search_see_all_fragment_0".equals(obj)) {
                    return new RoomRequestSearchSeeAllBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_search_see_all_fragment is invalid. Received: " + obj);
            case 582:
                if ("layout/room_request_search_see_all_view_0".equals(obj)) {
                    return new SharedPoolGridBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_search_see_all_view is invalid. Received: " + obj);
            case 583:
                if ("layout/room_request_suggested_track_line_view_0".equals(obj)) {
                    return new TrackItemBinding4(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_suggested_track_line_view is invalid. Received: " + obj);
            case 584:
                if ("layout/room_request_tag_detail_fragment_0".equals(obj)) {
                    return new RoomRequestTagDetailBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_tag_detail_fragment is invalid. Received: " + obj);
            case 585:
                if ("layout/room_request_tag_detail_view_0".equals(obj)) {
                    return new RoomRequestTagDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_tag_detail_view is invalid. Received: " + obj);
            case 586:
                if ("layout/room_request_top_fragment_0".equals(obj)) {
                    return new PortRoomRequestTopBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_top_fragment is invalid. Received: " + obj);
            case 587:
                if ("layout/room_request_top_view_0".equals(obj)) {
                    return new SubTitleRecyclerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_top_view is invalid. Received: " + obj);
            case 588:
                if ("layout/room_request_track_playback_history_fragment_0".equals(obj)) {
                    return new PlaybackHistoryToolbarBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_track_playback_history_fragment is invalid. Received: " + obj);
            case 589:
                if ("layout/room_request_track_playback_history_view_0".equals(obj)) {
                    return new SharedViewPoolBinding10(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_track_playback_history_view is invalid. Received: " + obj);
            case 590:
                if ("layout/room_request_user_detail_fragment_0".equals(obj)) {
                    return new RoomUserDetailBinding4(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_user_detail_fragment is invalid. Received: " + obj);
            case 591:
                if ("layout/room_request_user_detail_view_0".equals(obj)) {
                    return new RoomRequestUserDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_user_detail_view is invalid. Received: " + obj);
            case 592:
                if ("layout/room_request_view_0".equals(obj)) {
                    return new RoomRequestBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_view is invalid. Received: " + obj);
            case 593:
                // room_schedule_line_view sorts before room_schedules_fragment because "_" comes
                // before "s" in character order, which is why the line view takes 593.
                if ("layout/room_schedule_line_view_0".equals(obj)) {
                    return new ImageTitleItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_schedule_line_view is invalid. Received: " + obj);
            case 594:
                if ("layout/room_schedules_fragment_0".equals(obj)) {
                    return new RoomSchedulesBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_schedules_fragment is invalid. Received: " + obj);
            case 595:
                if ("layout/room_schedules_view_0".equals(obj)) {
                    return new MiniPlayerPaddingBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_schedules_view is invalid. Received: " + obj);
            case 596:
                if ("layout/room_suggested_tracks_view_0".equals(obj)) {
                    return new PoolRecyclerBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_suggested_tracks_view is invalid. Received: " + obj);
            case 597:
                if ("layout/room_title_call_view_0".equals(obj)) {
                    return new RoomTitleCallBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_title_call_view is invalid. Received: " + obj);
            case 598:
                if ("layout/room_toolbar_view_0".equals(obj)) {
                    return new RoomToolbarBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_toolbar_view is invalid. Received: " + obj);
            case 599:
                if ("layout/room_topic_message_line_view_0".equals(obj)) {
                    return new ChatMessageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_topic_message_line_view is invalid. Received: " + obj);
            case 600:
                if ("layout/room_user_detail_fragment_0".equals(obj)) {
                    return new RoomUserDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_user_detail_fragment is invalid. Received: " + obj);
            // Ids outside 551 to 600 return null instead of throwing, and obj is not examined for
            // them, so callers must check the result before using it.
            default:
                return null;
        }
    }

}
