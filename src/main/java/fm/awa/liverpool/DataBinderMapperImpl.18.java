package fm.awa.liverpool;

import c.l.d_2;
import java.util.HashMap;

/**
 * Subclass of d_2 that holds, in LayoutIds, the table from layout tag strings to R.layout ids.
 */
public class DataBinderMapperImpl extends d_2 {

    // Maps data binding layout tags to layout resource ids.
    public static class LayoutIds {
        /**
         * HashMap rounds the initial capacity of 798 up to a 1024-slot table. With the default
         * load factor of 0.75, the first resize comes only after 768 entries, so filling the map
         * never rehashes. The field is final, but the map it holds can still be changed, and any
         * code that can see this public field changes the one shared table.
         */
        public static final HashMap<String, Integer> idsByTag = new HashMap<>(798);

        /**
         * Puts one entry per tag into idsByTag and never clears the map first. The block below has
         * 500 puts with distinct keys, so one call leaves 500 entries that map to 498 distinct
         * ids. A second call puts the same pairs again, so the size stays at 500 and no value
         * changes. Before the first call the map is empty, and every get returns null.
         */
        public static void populate() {
            // Every key has the form "<resource directory>/<layout name>_0". The value is the
            // R.layout constant of the same layout name, autoboxed to Integer. A lookup must use
            // the exact string, case included; a tag not in the table makes get return null and
            // does not throw. The alphabetical order of the puts has no effect on lookups, since
            // HashMap keeps no insertion order.
            idsByTag.put("layout/action_menu_button_view_0", R.layout.action_menu_button_view);
            idsByTag.put("layout/action_menu_item_view_0", R.layout.action_menu_item_view);
            // A fragment layout and its view layout are separate resources with separate ids. Each
            // needs its own key, and registering one does not register the other.
            idsByTag.put("layout/add_to_playlist_fragment_0", R.layout.add_to_playlist_fragment);
            idsByTag.put("layout/add_to_playlist_view_0", R.layout.add_to_playlist_view);
            idsByTag.put("layout/album_card_view_0", R.layout.album_card_view);
            idsByTag.put("layout/album_description_fragment_0", R.layout.album_description_fragment);
            idsByTag.put("layout/album_description_view_0", R.layout.album_description_view);
            idsByTag.put("layout/album_detail_fragment_0", R.layout.album_detail_fragment);
            idsByTag.put("layout/album_detail_header_view_0", R.layout.album_detail_header_view);
            idsByTag.put("layout/album_detail_stat_view_0", R.layout.album_detail_stat_view);
            idsByTag.put("layout/album_detail_view_0", R.layout.album_detail_view);
            idsByTag.put("layout/album_large_card_content_fixed_height_view_0", R.layout.album_large_card_content_fixed_height_view);
            idsByTag.put("layout/album_large_card_content_view_0", R.layout.album_large_card_content_view);
            idsByTag.put("layout/album_large_card_view_0", R.layout.album_large_card_view);
            idsByTag.put("layout/album_line_view_0", R.layout.album_line_view);
            // Dialog layouts and their dialog_view layouts are also separate entries. A lookup
            // with the dialog tag never returns the dialog_view id.
            idsByTag.put("layout/album_menu_dialog_0", R.layout.album_menu_dialog);
            idsByTag.put("layout/album_menu_dialog_view_0", R.layout.album_menu_dialog_view);
            idsByTag.put("layout/all_dalrevan_fragment_0", R.layout.all_dalrevan_fragment);
            idsByTag.put("layout/all_dalrevan_view_0", R.layout.all_dalrevan_view);
            idsByTag.put("layout/artist_albums_fragment_0", R.layout.artist_albums_fragment);
            idsByTag.put("layout/artist_albums_view_0", R.layout.artist_albums_view);
            idsByTag.put("layout/artist_biography_fragment_0", R.layout.artist_biography_fragment);
            idsByTag.put("layout/artist_biography_view_0", R.layout.artist_biography_view);
            idsByTag.put("layout/artist_card_view_0", R.layout.artist_card_view);
            idsByTag.put("layout/artist_detail_fragment_0", R.layout.artist_detail_fragment);
            idsByTag.put("layout/artist_detail_header_view_0", R.layout.artist_detail_header_view);
            idsByTag.put("layout/artist_detail_view_0", R.layout.artist_detail_view);
            idsByTag.put("layout/artist_large_card_content_fixed_height_view_0", R.layout.artist_large_card_content_fixed_height_view);
            idsByTag.put("layout/artist_large_card_content_view_0", R.layout.artist_large_card_content_view);
            idsByTag.put("layout/artist_large_card_view_0", R.layout.artist_large_card_view);
            idsByTag.put("layout/artist_line_view_0", R.layout.artist_line_view);
            idsByTag.put("layout/artist_menu_dialog_0", R.layout.artist_menu_dialog);
            idsByTag.put("layout/artist_menu_dialog_view_0", R.layout.artist_menu_dialog_view);
            idsByTag.put("layout/artist_playlists_fragment_0", R.layout.artist_playlists_fragment);
            idsByTag.put("layout/artist_playlists_view_0", R.layout.artist_playlists_view);
            idsByTag.put("layout/artist_tracks_fragment_0", R.layout.artist_tracks_fragment);
            idsByTag.put("layout/artist_tracks_view_0", R.layout.artist_tracks_view);
            idsByTag.put("layout/billing_after_cancel_dialog_0", R.layout.billing_after_cancel_dialog);
            idsByTag.put("layout/billing_involuntary_cancel_dialog_0", R.layout.billing_involuntary_cancel_dialog);
            idsByTag.put("layout/billing_left_days_for_mobile_dialog_0", R.layout.billing_left_days_for_mobile_dialog);
            idsByTag.put("layout/billing_left_days_for_web_dialog_0", R.layout.billing_left_days_for_web_dialog);
            idsByTag.put("layout/blocking_user_line_view_0", R.layout.blocking_user_line_view);
            idsByTag.put("layout/blurred_alert_dialog_0", R.layout.blurred_alert_dialog);
            idsByTag.put("layout/bottom_app_bar_view_0", R.layout.bottom_app_bar_view);
            idsByTag.put("layout/carousel_view_0", R.layout.carousel_view);
            idsByTag.put("layout/change_artist_plan_dialog_0", R.layout.change_artist_plan_dialog);
            idsByTag.put("layout/change_artist_plan_dialog_view_0", R.layout.change_artist_plan_dialog_view);
            idsByTag.put("layout/collapsing_title_view_0", R.layout.collapsing_title_view);
            idsByTag.put("layout/comment_detail_fragment_0", R.layout.comment_detail_fragment);
            idsByTag.put("layout/comment_detail_header_mini_view_0", R.layout.comment_detail_header_mini_view);
            idsByTag.put("layout/comment_detail_view_0", R.layout.comment_detail_view);
            idsByTag.put("layout/comment_edit_view_0", R.layout.comment_edit_view);
            idsByTag.put("layout/comment_input_fragment_0", R.layout.comment_input_fragment);
            idsByTag.put("layout/comment_input_lead_view_0", R.layout.comment_input_lead_view);
            idsByTag.put("layout/comment_input_view_0", R.layout.comment_input_view);
            idsByTag.put("layout/comment_likes_users_fragment_0", R.layout.comment_likes_users_fragment);
            idsByTag.put("layout/comment_likes_users_view_0", R.layout.comment_likes_users_view);
            idsByTag.put("layout/comment_line_header_view_0", R.layout.comment_line_header_view);
            idsByTag.put("layout/comment_line_view_0", R.layout.comment_line_view);
            idsByTag.put("layout/comment_mention_target_view_0", R.layout.comment_mention_target_view);
            idsByTag.put("layout/comment_menu_dialog_0", R.layout.comment_menu_dialog);
            idsByTag.put("layout/comment_menu_dialog_view_0", R.layout.comment_menu_dialog_view);
            idsByTag.put("layout/comment_ranked_artist_line_view_0", R.layout.comment_ranked_artist_line_view);
            idsByTag.put("layout/comment_ranked_artists_fragment_0", R.layout.comment_ranked_artists_fragment);
            idsByTag.put("layout/comment_ranked_artists_view_0", R.layout.comment_ranked_artists_view);
            idsByTag.put("layout/comment_ranked_track_line_view_0", R.layout.comment_ranked_track_line_view);
            idsByTag.put("layout/comment_ranked_tracks_fragment_0", R.layout.comment_ranked_tracks_fragment);
            idsByTag.put("layout/comment_ranked_tracks_view_0", R.layout.comment_ranked_tracks_view);
            idsByTag.put("layout/comment_reply_line_view_0", R.layout.comment_reply_line_view);
            idsByTag.put("layout/comment_reply_menu_dialog_0", R.layout.comment_reply_menu_dialog);
            idsByTag.put("layout/comment_reply_menu_dialog_view_0", R.layout.comment_reply_menu_dialog_view);
            idsByTag.put("layout/comment_reply_show_more_view_0", R.layout.comment_reply_show_more_view);
            idsByTag.put("layout/comment_summary_view_0", R.layout.comment_summary_view);
            idsByTag.put("layout/comment_with_top_replies_line_view_0", R.layout.comment_with_top_replies_line_view);
            idsByTag.put("layout/comments_fragment_0", R.layout.comments_fragment);
            idsByTag.put("layout/comments_header_large_view_0", R.layout.comments_header_large_view);
            idsByTag.put("layout/comments_header_mini_view_0", R.layout.comments_header_mini_view);
            idsByTag.put("layout/comments_view_0", R.layout.comments_view);
            idsByTag.put("layout/custom_font_modal_title_toolbar_view_0", R.layout.custom_font_modal_title_toolbar_view);
            idsByTag.put("layout/deletable_tag_view_0", R.layout.deletable_tag_view);
            idsByTag.put("layout/demographic_input_birth_date_dialog_0", R.layout.demographic_input_birth_date_dialog);
            idsByTag.put("layout/demographic_input_birth_date_dialog_view_0", R.layout.demographic_input_birth_date_dialog_view);
            idsByTag.put("layout/demographic_input_gender_dialog_0", R.layout.demographic_input_gender_dialog);
            idsByTag.put("layout/demographic_input_gender_dialog_view_0", R.layout.demographic_input_gender_dialog_view);
            idsByTag.put("layout/demographic_input_prefecture_jp_dialog_0", R.layout.demographic_input_prefecture_jp_dialog);
            idsByTag.put("layout/demographic_input_prefecture_jp_dialog_view_0", R.layout.demographic_input_prefecture_jp_dialog_view);
            idsByTag.put("layout/dialog_menu_check_view_0", R.layout.dialog_menu_check_view);
            idsByTag.put("layout/dialog_menu_switch_view_0", R.layout.dialog_menu_switch_view);
            idsByTag.put("layout/discovery_megaphone_card_view_0", R.layout.discovery_megaphone_card_view);
            idsByTag.put("layout/download_all_line_view_0", R.layout.download_all_line_view);
            idsByTag.put("layout/download_restore_failed_line_view_0", R.layout.download_restore_failed_line_view);
            idsByTag.put("layout/download_status_album_line_view_0", R.layout.download_status_album_line_view);
            idsByTag.put("layout/download_status_playlist_line_view_0", R.layout.download_status_playlist_line_view);
            idsByTag.put("layout/download_status_small_track_line_view_0", R.layout.download_status_small_track_line_view);
            idsByTag.put("layout/download_status_track_line_view_0", R.layout.download_status_track_line_view);
            idsByTag.put("layout/download_status_view_0", R.layout.download_status_view);
            idsByTag.put("layout/download_storage_line_view_0", R.layout.download_storage_line_view);
            idsByTag.put("layout/downloaded_album_detail_fragment_0", R.layout.downloaded_album_detail_fragment);
            idsByTag.put("layout/downloaded_album_detail_view_0", R.layout.downloaded_album_detail_view);
            idsByTag.put("layout/downloaded_album_fragment_0", R.layout.downloaded_album_fragment);
            idsByTag.put("layout/downloaded_album_view_0", R.layout.downloaded_album_view);
            idsByTag.put("layout/downloaded_artist_album_or_track_view_0", R.layout.downloaded_artist_album_or_track_view);
            idsByTag.put("layout/downloaded_artist_detail_fragment_0", R.layout.downloaded_artist_detail_fragment);
            idsByTag.put("layout/downloaded_artist_detail_view_0", R.layout.downloaded_artist_detail_view);
            idsByTag.put("layout/downloaded_artist_fragment_0", R.layout.downloaded_artist_fragment);
            idsByTag.put("layout/downloaded_artist_view_0", R.layout.downloaded_artist_view);
            idsByTag.put("layout/downloaded_playlist_detail_fragment_0", R.layout.downloaded_playlist_detail_fragment);
            idsByTag.put("layout/downloaded_playlist_detail_view_0", R.layout.downloaded_playlist_detail_view);
            idsByTag.put("layout/downloaded_playlist_fragment_0", R.layout.downloaded_playlist_fragment);
            idsByTag.put("layout/downloaded_playlist_menu_dialog_0", R.layout.downloaded_playlist_menu_dialog);
            idsByTag.put("layout/downloaded_playlist_menu_dialog_view_0", R.layout.downloaded_playlist_menu_dialog_view);
            idsByTag.put("layout/downloaded_playlist_view_0", R.layout.downloaded_playlist_view);
            idsByTag.put("layout/downloaded_sort_dialog_0", R.layout.downloaded_sort_dialog);
            idsByTag.put("layout/downloaded_track_fragment_0", R.layout.downloaded_track_fragment);
            idsByTag.put("layout/downloaded_track_view_0", R.layout.downloaded_track_view);
            // Not every layout name ends in _view, _fragment, _dialog or _activity. The key is
            // built from the layout name as it stands, whatever the ending.
            idsByTag.put("layout/edit_done_button_0", R.layout.edit_done_button);
            idsByTag.put("layout/edit_playlist_add_fragment_0", R.layout.edit_playlist_add_fragment);
            idsByTag.put("layout/edit_playlist_add_from_album_detail_fragment_0", R.layout.edit_playlist_add_from_album_detail_fragment);
            idsByTag.put("layout/edit_playlist_add_from_album_detail_view_0", R.layout.edit_playlist_add_from_album_detail_view);
            idsByTag.put("layout/edit_playlist_add_from_album_fragment_0", R.layout.edit_playlist_add_from_album_fragment);
            idsByTag.put("layout/edit_playlist_add_from_album_view_0", R.layout.edit_playlist_add_from_album_view);
            idsByTag.put("layout/edit_playlist_add_from_artist_albums_fragment_0", R.layout.edit_playlist_add_from_artist_albums_fragment);
            idsByTag.put("layout/edit_playlist_add_from_artist_albums_view_0", R.layout.edit_playlist_add_from_artist_albums_view);
            idsByTag.put("layout/edit_playlist_add_from_artist_detail_fragment_0", R.layout.edit_playlist_add_from_artist_detail_fragment);
            idsByTag.put("layout/edit_playlist_add_from_artist_detail_view_0", R.layout.edit_playlist_add_from_artist_detail_view);
            idsByTag.put("layout/edit_playlist_add_from_artist_fragment_0", R.layout.edit_playlist_add_from_artist_fragment);
            idsByTag.put("layout/edit_playlist_add_from_artist_tracks_fragment_0", R.layout.edit_playlist_add_from_artist_tracks_fragment);
            idsByTag.put("layout/edit_playlist_add_from_artist_tracks_view_0", R.layout.edit_playlist_add_from_artist_tracks_view);
            idsByTag.put("layout/edit_playlist_add_from_artist_view_0", R.layout.edit_playlist_add_from_artist_view);
            idsByTag.put("layout/edit_playlist_add_from_playback_history_fragment_0", R.layout.edit_playlist_add_from_playback_history_fragment);
            idsByTag.put("layout/edit_playlist_add_from_playback_history_view_0", R.layout.edit_playlist_add_from_playback_history_view);
            idsByTag.put("layout/edit_playlist_add_from_playlist_detail_fragment_0", R.layout.edit_playlist_add_from_playlist_detail_fragment);
            idsByTag.put("layout/edit_playlist_add_from_playlist_detail_view_0", R.layout.edit_playlist_add_from_playlist_detail_view);
            idsByTag.put("layout/edit_playlist_add_from_playlist_fragment_0", R.layout.edit_playlist_add_from_playlist_fragment);
            idsByTag.put("layout/edit_playlist_add_from_playlist_view_0", R.layout.edit_playlist_add_from_playlist_view);
            idsByTag.put("layout/edit_playlist_add_from_search_entry_fragment_0", R.layout.edit_playlist_add_from_search_entry_fragment);
            idsByTag.put("layout/edit_playlist_add_from_search_entry_view_0", R.layout.edit_playlist_add_from_search_entry_view);
            idsByTag.put("layout/edit_playlist_add_from_search_fragment_0", R.layout.edit_playlist_add_from_search_fragment);
            idsByTag.put("layout/edit_playlist_add_from_search_result_fragment_0", R.layout.edit_playlist_add_from_search_result_fragment);
            idsByTag.put("layout/edit_playlist_add_from_search_result_view_0", R.layout.edit_playlist_add_from_search_result_view);
            idsByTag.put("layout/edit_playlist_add_from_search_see_all_fragment_0", R.layout.edit_playlist_add_from_search_see_all_fragment);
            idsByTag.put("layout/edit_playlist_add_from_search_see_all_view_0", R.layout.edit_playlist_add_from_search_see_all_view);
            idsByTag.put("layout/edit_playlist_add_from_tag_detail_fragment_0", R.layout.edit_playlist_add_from_tag_detail_fragment);
            idsByTag.put("layout/edit_playlist_add_from_tag_detail_view_0", R.layout.edit_playlist_add_from_tag_detail_view);
            idsByTag.put("layout/edit_playlist_add_from_track_fragment_0", R.layout.edit_playlist_add_from_track_fragment);
            idsByTag.put("layout/edit_playlist_add_from_track_line_view_0", R.layout.edit_playlist_add_from_track_line_view);
            idsByTag.put("layout/edit_playlist_add_from_track_playback_history_fragment_0", R.layout.edit_playlist_add_from_track_playback_history_fragment);
            idsByTag.put("layout/edit_playlist_add_from_track_playback_history_view_0", R.layout.edit_playlist_add_from_track_playback_history_view);
            idsByTag.put("layout/edit_playlist_add_from_track_view_0", R.layout.edit_playlist_add_from_track_view);
            idsByTag.put("layout/edit_playlist_add_from_user_detail_fragment_0", R.layout.edit_playlist_add_from_user_detail_fragment);
            idsByTag.put("layout/edit_playlist_add_from_user_detail_view_0", R.layout.edit_playlist_add_from_user_detail_view);
            idsByTag.put("layout/edit_playlist_add_small_track_line_view_0", R.layout.edit_playlist_add_small_track_line_view);
            idsByTag.put("layout/edit_playlist_add_top_fragment_0", R.layout.edit_playlist_add_top_fragment);
            idsByTag.put("layout/edit_playlist_add_top_view_0", R.layout.edit_playlist_add_top_view);
            idsByTag.put("layout/edit_playlist_add_track_line_view_0", R.layout.edit_playlist_add_track_line_view);
            idsByTag.put("layout/edit_playlist_add_view_0", R.layout.edit_playlist_add_view);
            idsByTag.put("layout/edit_playlist_fragment_0", R.layout.edit_playlist_fragment);
            idsByTag.put("layout/edit_playlist_header_view_0", R.layout.edit_playlist_header_view);
            idsByTag.put("layout/edit_playlist_input_tag_button_view_0", R.layout.edit_playlist_input_tag_button_view);
            idsByTag.put("layout/edit_playlist_input_tag_edit_text_0", R.layout.edit_playlist_input_tag_edit_text);
            idsByTag.put("layout/edit_playlist_input_tag_fragment_0", R.layout.edit_playlist_input_tag_fragment);
            idsByTag.put("layout/edit_playlist_input_tag_view_0", R.layout.edit_playlist_input_tag_view);
            idsByTag.put("layout/edit_playlist_selected_track_card_view_0", R.layout.edit_playlist_selected_track_card_view);
            idsByTag.put("layout/edit_playlist_track_sortable_line_view_0", R.layout.edit_playlist_track_sortable_line_view);
            idsByTag.put("layout/edit_playlist_view_0", R.layout.edit_playlist_view);
            idsByTag.put("layout/edit_room_background_fragment_0", R.layout.edit_room_background_fragment);
            idsByTag.put("layout/edit_room_background_view_0", R.layout.edit_room_background_view);
            idsByTag.put("layout/edit_room_fragment_0", R.layout.edit_room_fragment);
            idsByTag.put("layout/edit_room_pager_fragment_0", R.layout.edit_room_pager_fragment);
            idsByTag.put("layout/edit_room_pager_view_0", R.layout.edit_room_pager_view);
            idsByTag.put("layout/edit_room_selected_content_card_view_0", R.layout.edit_room_selected_content_card_view);
            idsByTag.put("layout/edit_room_selected_contents_view_0", R.layout.edit_room_selected_contents_view);
            idsByTag.put("layout/edit_room_thumbnail_fragment_0", R.layout.edit_room_thumbnail_fragment);
            idsByTag.put("layout/edit_room_thumbnail_view_0", R.layout.edit_room_thumbnail_view);
            idsByTag.put("layout/edit_room_view_0", R.layout.edit_room_view);
            idsByTag.put("layout/edit_search_toolbar_view_0", R.layout.edit_search_toolbar_view);
            idsByTag.put("layout/edit_toolbar_view_0", R.layout.edit_toolbar_view);
            idsByTag.put("layout/emergency_fragment_0", R.layout.emergency_fragment);
            // Activity layouts sit in the same table as fragment and view layouts. Nothing in the
            // key or the value marks what kind of layout it is.
            idsByTag.put("layout/entry_activity_0", R.layout.entry_activity);
            idsByTag.put("layout/equalizer_controller_wrap_view_0", R.layout.equalizer_controller_wrap_view);
            idsByTag.put("layout/equalizer_preset_list_view_0", R.layout.equalizer_preset_list_view);
            idsByTag.put("layout/equalizer_preset_view_0", R.layout.equalizer_preset_view);
            idsByTag.put("layout/equalizer_view_0", R.layout.equalizer_view);
            idsByTag.put("layout/favorite_albums_fragment_0", R.layout.favorite_albums_fragment);
            idsByTag.put("layout/favorite_albums_view_0", R.layout.favorite_albums_view);
            idsByTag.put("layout/favorite_artists_fragment_0", R.layout.favorite_artists_fragment);
            idsByTag.put("layout/favorite_artists_view_0", R.layout.favorite_artists_view);
            idsByTag.put("layout/favorite_button_0", R.layout.favorite_button);
            idsByTag.put("layout/favorite_fragment_0", R.layout.favorite_fragment);
            idsByTag.put("layout/favorite_playlists_fragment_0", R.layout.favorite_playlists_fragment);
            idsByTag.put("layout/favorite_playlists_view_0", R.layout.favorite_playlists_view);
            idsByTag.put("layout/favorite_toast_dialog_0", R.layout.favorite_toast_dialog);
            idsByTag.put("layout/favorite_tracks_fragment_0", R.layout.favorite_tracks_fragment);
            idsByTag.put("layout/favorite_tracks_view_0", R.layout.favorite_tracks_view);
            idsByTag.put("layout/favorite_user_line_view_0", R.layout.favorite_user_line_view);
            idsByTag.put("layout/favorite_users_fragment_0", R.layout.favorite_users_fragment);
            idsByTag.put("layout/favorite_users_view_0", R.layout.favorite_users_view);
            idsByTag.put("layout/favorited_users_fragment_0", R.layout.favorited_users_fragment);
            idsByTag.put("layout/favorited_users_view_0", R.layout.favorited_users_view);
            idsByTag.put("layout/favorites_panel_view_0", R.layout.favorites_panel_view);
            idsByTag.put("layout/favorites_sort_dialog_0", R.layout.favorites_sort_dialog);
            idsByTag.put("layout/fixed_height_pop_view_0", R.layout.fixed_height_pop_view);
            idsByTag.put("layout/flex_box_view_0", R.layout.flex_box_view);
            idsByTag.put("layout/flip_text_view_0", R.layout.flip_text_view);
            idsByTag.put("layout/focus_fragment_0", R.layout.focus_fragment);
            idsByTag.put("layout/focus_hero_card_view_0", R.layout.focus_hero_card_view);
            idsByTag.put("layout/focus_view_0", R.layout.focus_view);
            idsByTag.put("layout/for_you_album_large_card_view_0", R.layout.for_you_album_large_card_view);
            idsByTag.put("layout/for_you_artist_large_card_view_0", R.layout.for_you_artist_large_card_view);
            idsByTag.put("layout/for_you_fragment_0", R.layout.for_you_fragment);
            idsByTag.put("layout/for_you_lyrics_live_card_view_0", R.layout.for_you_lyrics_live_card_view);
            idsByTag.put("layout/for_you_multiple_album_line_card_view_0", R.layout.for_you_multiple_album_line_card_view);
            idsByTag.put("layout/for_you_multiple_artist_line_card_view_0", R.layout.for_you_multiple_artist_line_card_view);
            idsByTag.put("layout/for_you_multiple_playlist_line_card_view_0", R.layout.for_you_multiple_playlist_line_card_view);
            idsByTag.put("layout/for_you_multiple_track_line_card_view_0", R.layout.for_you_multiple_track_line_card_view);
            idsByTag.put("layout/for_you_notification_card_view_0", R.layout.for_you_notification_card_view);
            idsByTag.put("layout/for_you_playlist_large_card_view_0", R.layout.for_you_playlist_large_card_view);
            idsByTag.put("layout/for_you_reason_text_view_0", R.layout.for_you_reason_text_view);
            idsByTag.put("layout/for_you_reason_view_0", R.layout.for_you_reason_view);
            idsByTag.put("layout/for_you_recommended_room_item_view_0", R.layout.for_you_recommended_room_item_view);
            idsByTag.put("layout/for_you_room_see_all_view_0", R.layout.for_you_room_see_all_view);
            idsByTag.put("layout/for_you_room_walk_through_item_view_0", R.layout.for_you_room_walk_through_item_view);
            idsByTag.put("layout/for_you_section_header_view_0", R.layout.for_you_section_header_view);
            idsByTag.put("layout/for_you_track_gallery_card_view_0", R.layout.for_you_track_gallery_card_view);
            idsByTag.put("layout/for_you_track_large_card_view_0", R.layout.for_you_track_large_card_view);
            idsByTag.put("layout/for_you_track_playback_history_item_see_all_view_0", R.layout.for_you_track_playback_history_item_see_all_view);
            idsByTag.put("layout/for_you_track_playback_history_item_view_0", R.layout.for_you_track_playback_history_item_view);
            idsByTag.put("layout/for_you_update_button_0", R.layout.for_you_update_button);
            idsByTag.put("layout/for_you_view_0", R.layout.for_you_view);
            idsByTag.put("layout/free_highlight_playback_alert_view_0", R.layout.free_highlight_playback_alert_view);
            idsByTag.put("layout/full_screen_image_dialog_0", R.layout.full_screen_image_dialog);
            idsByTag.put("layout/general_list_content_fragment_0", R.layout.general_list_content_fragment);
            idsByTag.put("layout/general_list_content_view_0", R.layout.general_list_content_view);
            idsByTag.put("layout/genre_comments_fragment_0", R.layout.genre_comments_fragment);
            idsByTag.put("layout/genre_comments_view_0", R.layout.genre_comments_view);
            idsByTag.put("layout/genre_content_decorations_fragment_0", R.layout.genre_content_decorations_fragment);
            idsByTag.put("layout/genre_content_decorations_view_0", R.layout.genre_content_decorations_view);
            idsByTag.put("layout/genre_detail_fragment_0", R.layout.genre_detail_fragment);
            idsByTag.put("layout/genre_detail_view_0", R.layout.genre_detail_view);
            idsByTag.put("layout/genre_line_view_0", R.layout.genre_line_view);
            idsByTag.put("layout/genre_mood_card_view_0", R.layout.genre_mood_card_view);
            idsByTag.put("layout/genre_mood_essentials_playlists_fragment_0", R.layout.genre_mood_essentials_playlists_fragment);
            idsByTag.put("layout/genre_mood_essentials_playlists_view_0", R.layout.genre_mood_essentials_playlists_view);
            idsByTag.put("layout/genre_mood_fragment_0", R.layout.genre_mood_fragment);
            idsByTag.put("layout/genre_mood_view_0", R.layout.genre_mood_view);
            idsByTag.put("layout/genre_new_albums_fragment_0", R.layout.genre_new_albums_fragment);
            idsByTag.put("layout/genre_new_albums_view_0", R.layout.genre_new_albums_view);
            idsByTag.put("layout/get_standard_dialog_0", R.layout.get_standard_dialog);
            idsByTag.put("layout/get_standard_dialog_view_0", R.layout.get_standard_dialog_view);
            idsByTag.put("layout/guide_view_0", R.layout.guide_view);
            idsByTag.put("layout/home_fragment_0", R.layout.home_fragment);
            idsByTag.put("layout/home_header_layout_0", R.layout.home_header_layout);
            idsByTag.put("layout/home_subscription_appeal_card_view_0", R.layout.home_subscription_appeal_card_view);
            idsByTag.put("layout/home_title_layout_0", R.layout.home_title_layout);
            idsByTag.put("layout/home_title_view_0", R.layout.home_title_view);
            idsByTag.put("layout/icon_label_view_0", R.layout.icon_label_view);
            idsByTag.put("layout/image_chooser_menu_view_0", R.layout.image_chooser_menu_view);
            idsByTag.put("layout/indexed_album_line_view_0", R.layout.indexed_album_line_view);
            idsByTag.put("layout/indexed_artist_line_view_0", R.layout.indexed_artist_line_view);
            idsByTag.put("layout/indexed_playlist_line_view_0", R.layout.indexed_playlist_line_view);
            idsByTag.put("layout/indexed_track_line_view_0", R.layout.indexed_track_line_view);
            idsByTag.put("layout/input_suggested_tag_line_view_0", R.layout.input_suggested_tag_line_view);
            idsByTag.put("layout/interstitial_dialog_0", R.layout.interstitial_dialog);
            idsByTag.put("layout/interstitial_dialog_view_0", R.layout.interstitial_dialog_view);
            idsByTag.put("layout/labeled_check_view_0", R.layout.labeled_check_view);
            idsByTag.put("layout/labeled_seek_bar_view_0", R.layout.labeled_seek_bar_view);
            idsByTag.put("layout/labeled_sub_view_0", R.layout.labeled_sub_view);
            idsByTag.put("layout/labeled_switch_view_0", R.layout.labeled_switch_view);
            idsByTag.put("layout/labeled_value_view_0", R.layout.labeled_value_view);
            idsByTag.put("layout/large_card_footer_comment_view_0", R.layout.large_card_footer_comment_view);
            idsByTag.put("layout/lazy_inflate_home_pager_item_0", R.layout.lazy_inflate_home_pager_item);
            idsByTag.put("layout/lazy_inflate_pager_item_0", R.layout.lazy_inflate_pager_item);
            idsByTag.put("layout/library_fragment_0", R.layout.library_fragment);
            idsByTag.put("layout/library_offline_line_view_0", R.layout.library_offline_line_view);
            idsByTag.put("layout/library_view_0", R.layout.library_view);
            idsByTag.put("layout/local_album_detail_fragment_0", R.layout.local_album_detail_fragment);
            idsByTag.put("layout/local_album_detail_view_0", R.layout.local_album_detail_view);
            idsByTag.put("layout/local_albums_fragment_0", R.layout.local_albums_fragment);
            idsByTag.put("layout/local_albums_view_0", R.layout.local_albums_view);
            idsByTag.put("layout/local_artist_detail_fragment_0", R.layout.local_artist_detail_fragment);
            idsByTag.put("layout/local_artist_detail_view_0", R.layout.local_artist_detail_view);
            idsByTag.put("layout/local_artists_fragment_0", R.layout.local_artists_fragment);
            idsByTag.put("layout/local_artists_view_0", R.layout.local_artists_view);
            idsByTag.put("layout/local_compilation_albums_fragment_0", R.layout.local_compilation_albums_fragment);
            idsByTag.put("layout/local_compilation_albums_view_0", R.layout.local_compilation_albums_view);
            idsByTag.put("layout/local_files_fragment_0", R.layout.local_files_fragment);
            idsByTag.put("layout/local_files_view_0", R.layout.local_files_view);
            idsByTag.put("layout/local_playlist_detail_fragment_0", R.layout.local_playlist_detail_fragment);
            idsByTag.put("layout/local_playlist_detail_view_0", R.layout.local_playlist_detail_view);
            idsByTag.put("layout/local_playlists_fragment_0", R.layout.local_playlists_fragment);
            idsByTag.put("layout/local_playlists_view_0", R.layout.local_playlists_view);
            idsByTag.put("layout/local_sort_dialog_0", R.layout.local_sort_dialog);
            idsByTag.put("layout/local_tracks_fragment_0", R.layout.local_tracks_fragment);
            idsByTag.put("layout/local_tracks_view_0", R.layout.local_tracks_view);
            idsByTag.put("layout/login_account_button_0", R.layout.login_account_button);
            idsByTag.put("layout/login_fragment_0", R.layout.login_fragment);
            idsByTag.put("layout/login_view_0", R.layout.login_view);
            idsByTag.put("layout/lyric_line_view_0", R.layout.lyric_line_view);
            idsByTag.put("layout/lyrics_card_view_0", R.layout.lyrics_card_view);
            idsByTag.put("layout/lyrics_live_large_card_content_view_0", R.layout.lyrics_live_large_card_content_view);
            idsByTag.put("layout/lyrics_live_view_0", R.layout.lyrics_live_view);
            idsByTag.put("layout/main_activity_0", R.layout.main_activity);
            idsByTag.put("layout/maintenance_activity_0", R.layout.maintenance_activity);
            idsByTag.put("layout/megaphone_line_view_0", R.layout.megaphone_line_view);
            idsByTag.put("layout/menu_account_detail_view_0", R.layout.menu_account_detail_view);
            idsByTag.put("layout/menu_app_bar_view_0", R.layout.menu_app_bar_view);
            idsByTag.put("layout/menu_items_view_0", R.layout.menu_items_view);
            idsByTag.put("layout/menu_section_view_0", R.layout.menu_section_view);
            idsByTag.put("layout/menu_sub_section_view_0", R.layout.menu_sub_section_view);
            idsByTag.put("layout/menu_subscription_section_view_0", R.layout.menu_subscription_section_view);
            idsByTag.put("layout/menu_view_0", R.layout.menu_view);
            idsByTag.put("layout/message_line_view_0", R.layout.message_line_view);
            idsByTag.put("layout/mood_detail_fragment_0", R.layout.mood_detail_fragment);
            idsByTag.put("layout/mood_detail_view_0", R.layout.mood_detail_view);
            idsByTag.put("layout/mood_official_playlists_fragment_0", R.layout.mood_official_playlists_fragment);
            idsByTag.put("layout/mood_official_playlists_view_0", R.layout.mood_official_playlists_view);
            idsByTag.put("layout/multiple_album_line_item_view_0", R.layout.multiple_album_line_item_view);
            idsByTag.put("layout/multiple_artist_line_item_view_0", R.layout.multiple_artist_line_item_view);
            idsByTag.put("layout/multiple_playlist_line_item_view_0", R.layout.multiple_playlist_line_item_view);
            idsByTag.put("layout/multiple_track_line_item_view_0", R.layout.multiple_track_line_item_view);
            idsByTag.put("layout/music_charts_fragment_0", R.layout.music_charts_fragment);
            idsByTag.put("layout/music_charts_view_0", R.layout.music_charts_view);
            idsByTag.put("layout/music_recognition_button_view_0", R.layout.music_recognition_button_view);
            idsByTag.put("layout/music_recognition_history_fragment_0", R.layout.music_recognition_history_fragment);
            idsByTag.put("layout/music_recognition_history_line_view_0", R.layout.music_recognition_history_line_view);
            idsByTag.put("layout/music_recognition_history_view_0", R.layout.music_recognition_history_view);
            idsByTag.put("layout/music_recognition_humming_card_view_0", R.layout.music_recognition_humming_card_view);
            idsByTag.put("layout/music_recognition_humming_fragment_0", R.layout.music_recognition_humming_fragment);
            idsByTag.put("layout/music_recognition_humming_view_0", R.layout.music_recognition_humming_view);
            idsByTag.put("layout/music_recognition_line_view_0", R.layout.music_recognition_line_view);
            idsByTag.put("layout/music_recognition_listening_fragment_0", R.layout.music_recognition_listening_fragment);
            idsByTag.put("layout/music_recognition_listening_view_0", R.layout.music_recognition_listening_view);
            idsByTag.put("layout/music_recognition_retry_fragment_0", R.layout.music_recognition_retry_fragment);
            idsByTag.put("layout/music_recognition_retry_view_0", R.layout.music_recognition_retry_view);
            idsByTag.put("layout/music_recognition_track_request_fragment_0", R.layout.music_recognition_track_request_fragment);
            idsByTag.put("layout/music_recognition_track_request_view_0", R.layout.music_recognition_track_request_view);
            idsByTag.put("layout/my_playlist_detail_fragment_0", R.layout.my_playlist_detail_fragment);
            idsByTag.put("layout/my_playlist_detail_header_view_0", R.layout.my_playlist_detail_header_view);
            idsByTag.put("layout/my_playlist_detail_view_0", R.layout.my_playlist_detail_view);
            idsByTag.put("layout/my_playlist_menu_dialog_0", R.layout.my_playlist_menu_dialog);
            idsByTag.put("layout/my_playlist_menu_dialog_view_0", R.layout.my_playlist_menu_dialog_view);
            idsByTag.put("layout/my_playlist_sort_dialog_0", R.layout.my_playlist_sort_dialog);
            idsByTag.put("layout/my_playlists_fragment_0", R.layout.my_playlists_fragment);
            idsByTag.put("layout/my_playlists_view_0", R.layout.my_playlists_view);
            idsByTag.put("layout/my_profile_edit_fragment_0", R.layout.my_profile_edit_fragment);
            idsByTag.put("layout/my_profile_edit_view_0", R.layout.my_profile_edit_view);
            idsByTag.put("layout/my_profile_fragment_0", R.layout.my_profile_fragment);
            idsByTag.put("layout/my_profile_header_view_0", R.layout.my_profile_header_view);
            idsByTag.put("layout/my_profile_menu_dialog_0", R.layout.my_profile_menu_dialog);
            idsByTag.put("layout/my_profile_menu_dialog_view_0", R.layout.my_profile_menu_dialog_view);
            idsByTag.put("layout/my_profile_view_0", R.layout.my_profile_view);
            idsByTag.put("layout/navigatable_message_line_view_0", R.layout.navigatable_message_line_view);
            idsByTag.put("layout/new_music_attention_card_view_0", R.layout.new_music_attention_card_view);
            idsByTag.put("layout/new_music_fragment_0", R.layout.new_music_fragment);
            idsByTag.put("layout/new_music_view_0", R.layout.new_music_view);
            idsByTag.put("layout/not_downloaded_album_fragment_0", R.layout.not_downloaded_album_fragment);
            idsByTag.put("layout/not_downloaded_album_view_0", R.layout.not_downloaded_album_view);
            idsByTag.put("layout/not_downloaded_artist_detail_fragment_0", R.layout.not_downloaded_artist_detail_fragment);
            idsByTag.put("layout/not_downloaded_artist_detail_view_0", R.layout.not_downloaded_artist_detail_view);
            idsByTag.put("layout/not_downloaded_artist_fragment_0", R.layout.not_downloaded_artist_fragment);
            idsByTag.put("layout/not_downloaded_artist_line_view_0", R.layout.not_downloaded_artist_line_view);
            idsByTag.put("layout/not_downloaded_artist_view_0", R.layout.not_downloaded_artist_view);
            idsByTag.put("layout/not_downloaded_playlist_fragment_0", R.layout.not_downloaded_playlist_fragment);
            idsByTag.put("layout/not_downloaded_playlist_view_0", R.layout.not_downloaded_playlist_view);
            idsByTag.put("layout/not_downloaded_track_fragment_0", R.layout.not_downloaded_track_fragment);
            idsByTag.put("layout/not_downloaded_track_view_0", R.layout.not_downloaded_track_view);
            idsByTag.put("layout/notification_banner_pager_view_0", R.layout.notification_banner_pager_view);
            idsByTag.put("layout/notification_banner_view_0", R.layout.notification_banner_view);
            idsByTag.put("layout/notification_detail_fragment_0", R.layout.notification_detail_fragment);
            idsByTag.put("layout/notification_detail_playlist_line_view_0", R.layout.notification_detail_playlist_line_view);
            idsByTag.put("layout/notification_detail_view_0", R.layout.notification_detail_view);
            idsByTag.put("layout/notification_fragment_0", R.layout.notification_fragment);
            idsByTag.put("layout/notification_line_basic_view_0", R.layout.notification_line_basic_view);
            idsByTag.put("layout/notification_line_carousel_view_0", R.layout.notification_line_carousel_view);
            idsByTag.put("layout/notification_line_content_view_0", R.layout.notification_line_content_view);
            idsByTag.put("layout/notification_thumb_album_more_view_0", R.layout.notification_thumb_album_more_view);
            idsByTag.put("layout/notification_thumb_album_view_0", R.layout.notification_thumb_album_view);
            idsByTag.put("layout/notification_thumb_artist_more_view_0", R.layout.notification_thumb_artist_more_view);
            idsByTag.put("layout/notification_thumb_artist_view_0", R.layout.notification_thumb_artist_view);
            idsByTag.put("layout/notification_thumb_playlist_more_view_0", R.layout.notification_thumb_playlist_more_view);
            idsByTag.put("layout/notification_thumb_playlist_view_0", R.layout.notification_thumb_playlist_view);
            idsByTag.put("layout/notification_thumb_room_view_0", R.layout.notification_thumb_room_view);
            idsByTag.put("layout/notification_thumb_user_more_view_0", R.layout.notification_thumb_user_more_view);
            idsByTag.put("layout/notification_thumb_user_view_0", R.layout.notification_thumb_user_view);
            idsByTag.put("layout/notification_view_0", R.layout.notification_view);
            idsByTag.put("layout/dalrevan_fragment_0", R.layout.dalrevan_fragment);
            idsByTag.put("layout/dalrevan_view_0", R.layout.dalrevan_view);
            idsByTag.put("layout/pending_download_fragment_0", R.layout.pending_download_fragment);
            idsByTag.put("layout/pending_download_header_line_view_0", R.layout.pending_download_header_line_view);
            idsByTag.put("layout/pending_download_view_0", R.layout.pending_download_view);
            idsByTag.put("layout/permission_rationale_dialog_0", R.layout.permission_rationale_dialog);
            idsByTag.put("layout/pick_photo_dialog_0", R.layout.pick_photo_dialog);
            idsByTag.put("layout/pick_photo_view_0", R.layout.pick_photo_view);
            idsByTag.put("layout/plan_description_section_view_0", R.layout.plan_description_section_view);
            idsByTag.put("layout/play_pause_button_0", R.layout.play_pause_button);
            idsByTag.put("layout/play_shuffle_view_0", R.layout.play_shuffle_view);
            idsByTag.put("layout/playback_tooltips_view_0", R.layout.playback_tooltips_view);
            idsByTag.put("layout/player_detail_background_view_0", R.layout.player_detail_background_view);
            idsByTag.put("layout/player_detail_controller_line_seek_view_0", R.layout.player_detail_controller_line_seek_view);
            idsByTag.put("layout/player_detail_controller_round_seek_view_0", R.layout.player_detail_controller_round_seek_view);
            idsByTag.put("layout/player_detail_footer_view_0", R.layout.player_detail_footer_view);
            idsByTag.put("layout/player_detail_fragment_0", R.layout.player_detail_fragment);
            idsByTag.put("layout/player_detail_header_view_0", R.layout.player_detail_header_view);
            idsByTag.put("layout/player_detail_jacket_fragment_0", R.layout.player_detail_jacket_fragment);
            idsByTag.put("layout/player_detail_jacket_view_0", R.layout.player_detail_jacket_view);
            idsByTag.put("layout/player_detail_lyrics_view_0", R.layout.player_detail_lyrics_view);
            idsByTag.put("layout/player_detail_track_info_view_0", R.layout.player_detail_track_info_view);
            // This key and the plain "layout" key on the next line both map to
            // R.layout.player_detail_view. HashMap matches the whole string, so a tag with the
            // "layout-h568dp" directory finds nothing under the plain key, and the plain tag finds
            // nothing here. Because both values are the same id, going back from that id cannot
            // tell which directory the tag came from.
            idsByTag.put("layout-h568dp/player_detail_view_0", R.layout.player_detail_view);
            // Default-directory key for the layout on the line above. Removing either key leaves
            // that variant's tag unmapped, while the other still resolves to the same id.
            idsByTag.put("layout/player_detail_view_0", R.layout.player_detail_view);
            idsByTag.put("layout/player_full_screen_lyrics_fragment_0", R.layout.player_full_screen_lyrics_fragment);
            idsByTag.put("layout/player_full_screen_lyrics_view_0", R.layout.player_full_screen_lyrics_view);
            idsByTag.put("layout/player_lyrics_internal_fragment_0", R.layout.player_lyrics_internal_fragment);
            idsByTag.put("layout/player_lyrics_internal_view_0", R.layout.player_lyrics_internal_view);
            idsByTag.put("layout/player_mini_fragment_0", R.layout.player_mini_fragment);
            idsByTag.put("layout/player_mini_page_view_0", R.layout.player_mini_page_view);
            idsByTag.put("layout/player_mini_view_0", R.layout.player_mini_view);
            idsByTag.put("layout/player_option_dialog_0", R.layout.player_option_dialog);
            idsByTag.put("layout/player_option_entry_fragment_0", R.layout.player_option_entry_fragment);
            idsByTag.put("layout/player_option_equalizer_fragment_0", R.layout.player_option_equalizer_fragment);
            idsByTag.put("layout/player_option_sleep_timer_fragment_0", R.layout.player_option_sleep_timer_fragment);
            idsByTag.put("layout/player_option_toolbar_view_0", R.layout.player_option_toolbar_view);
            idsByTag.put("layout/player_queue_fragment_0", R.layout.player_queue_fragment);
            idsByTag.put("layout/player_queue_header_view_0", R.layout.player_queue_header_view);
            idsByTag.put("layout/player_queue_line_view_0", R.layout.player_queue_line_view);
            idsByTag.put("layout/player_queue_view_0", R.layout.player_queue_view);
            idsByTag.put("layout/playlist_card_view_0", R.layout.playlist_card_view);
            idsByTag.put("layout/playlist_description_fragment_0", R.layout.playlist_description_fragment);
            idsByTag.put("layout/playlist_description_view_0", R.layout.playlist_description_view);
            idsByTag.put("layout/playlist_detail_fragment_0", R.layout.playlist_detail_fragment);
            idsByTag.put("layout/playlist_detail_header_view_0", R.layout.playlist_detail_header_view);
            idsByTag.put("layout/playlist_detail_stat_view_0", R.layout.playlist_detail_stat_view);
            idsByTag.put("layout/playlist_detail_track_line_view_0", R.layout.playlist_detail_track_line_view);
            idsByTag.put("layout/playlist_detail_view_0", R.layout.playlist_detail_view);
            idsByTag.put("layout/playlist_featured_artist_view_0", R.layout.playlist_featured_artist_view);
            idsByTag.put("layout/playlist_image_view_0", R.layout.playlist_image_view);
            idsByTag.put("layout/playlist_large_card_content_fixed_height_view_0", R.layout.playlist_large_card_content_fixed_height_view);
            idsByTag.put("layout/playlist_large_card_content_view_0", R.layout.playlist_large_card_content_view);
            idsByTag.put("layout/playlist_large_card_view_0", R.layout.playlist_large_card_view);
            idsByTag.put("layout/playlist_line_view_0", R.layout.playlist_line_view);
            idsByTag.put("layout/playlist_menu_dialog_0", R.layout.playlist_menu_dialog);
            idsByTag.put("layout/playlist_menu_dialog_view_0", R.layout.playlist_menu_dialog_view);
            idsByTag.put("layout/playlist_package_line_view_0", R.layout.playlist_package_line_view);
            idsByTag.put("layout/playlist_with_lanmerix_large_card_view_0", R.layout.playlist_with_lanmerix_large_card_view);
            idsByTag.put("layout/lanmerix_charts_detail_fragment_0", R.layout.lanmerix_charts_detail_fragment);
            idsByTag.put("layout/lanmerix_charts_detail_view_0", R.layout.lanmerix_charts_detail_view);
            idsByTag.put("layout/lanmerix_charts_fragment_0", R.layout.lanmerix_charts_fragment);
            idsByTag.put("layout/lanmerix_charts_view_0", R.layout.lanmerix_charts_view);
            idsByTag.put("layout/pop_view_0", R.layout.pop_view);
            idsByTag.put("layout/preview_player_line_view_0", R.layout.preview_player_line_view);
            idsByTag.put("layout/problem_report_complete_fragment_0", R.layout.problem_report_complete_fragment);
            // Same pattern as player_detail_view: the "layout-ja" and "layout" tags both map to
            // R.layout.problem_report_complete_view. A new directory variant of an existing layout
            // needs its own key with the same value; it must not replace the existing key.
            idsByTag.put("layout-ja/problem_report_complete_view_0", R.layout.problem_report_complete_view);
            idsByTag.put("layout/problem_report_complete_view_0", R.layout.problem_report_complete_view);
            idsByTag.put("layout/problem_report_detail_fragment_0", R.layout.problem_report_detail_fragment);
            idsByTag.put("layout/problem_report_detail_view_0", R.layout.problem_report_detail_view);
            idsByTag.put("layout/problem_report_fragment_0", R.layout.problem_report_fragment);
            idsByTag.put("layout/problem_report_kind_fragment_0", R.layout.problem_report_kind_fragment);
            idsByTag.put("layout/problem_report_kind_view_0", R.layout.problem_report_kind_view);
            idsByTag.put("layout/publication_button_0", R.layout.publication_button);
            idsByTag.put("layout/pull_to_indicator_view_0", R.layout.pull_to_indicator_view);
            idsByTag.put("layout/quick_play_item_line_view_0", R.layout.quick_play_item_line_view);
            idsByTag.put("layout/quick_play_widget_configure_activity_0", R.layout.quick_play_widget_configure_activity);
            idsByTag.put("layout/quick_play_widget_configure_view_0", R.layout.quick_play_widget_configure_view);
            idsByTag.put("layout/quoted_comment_line_view_0", R.layout.quoted_comment_line_view);
            idsByTag.put("layout/quoted_comment_reply_line_view_0", R.layout.quoted_comment_reply_line_view);
            idsByTag.put("layout/ranked_playlist_card_view_0", R.layout.ranked_playlist_card_view);
            idsByTag.put("layout/ranked_playlists_fragment_0", R.layout.ranked_playlists_fragment);
            idsByTag.put("layout/ranked_playlists_view_0", R.layout.ranked_playlists_view);
            idsByTag.put("layout/ranked_user_card_view_0", R.layout.ranked_user_card_view);
            idsByTag.put("layout/ranked_user_line_view_0", R.layout.ranked_user_line_view);
            idsByTag.put("layout/request_permission_fragment_0", R.layout.request_permission_fragment);
            idsByTag.put("layout/request_permission_view_0", R.layout.request_permission_view);
            idsByTag.put("layout/reset_email_dialog_0", R.layout.reset_email_dialog);
            idsByTag.put("layout/reset_email_dialog_view_0", R.layout.reset_email_dialog_view);
            idsByTag.put("layout/restrict_tap_to_seek_fragment_0", R.layout.restrict_tap_to_seek_fragment);
            idsByTag.put("layout/restrict_tap_to_seek_view_0", R.layout.restrict_tap_to_seek_view);
            idsByTag.put("layout/room_activity_view_0", R.layout.room_activity_view);
            idsByTag.put("layout/room_banner_pager_view_0", R.layout.room_banner_pager_view);
            idsByTag.put("layout/room_banner_view_0", R.layout.room_banner_view);
            idsByTag.put("layout/room_block_view_0", R.layout.room_block_view);
            idsByTag.put("layout/room_card_view_0", R.layout.room_card_view);
            idsByTag.put("layout/room_chat_bubble_view_0", R.layout.room_chat_bubble_view);
            idsByTag.put("layout/room_default_title_call_view_0", R.layout.room_default_title_call_view);
            idsByTag.put("layout/room_description_view_0", R.layout.room_description_view);
            idsByTag.put("layout/room_detail_countdown_view_0", R.layout.room_detail_countdown_view);
            idsByTag.put("layout/room_detail_fragment_0", R.layout.room_detail_fragment);
            idsByTag.put("layout/room_detail_pager_fragment_0", R.layout.room_detail_pager_fragment);
            idsByTag.put("layout/room_detail_pager_view_0", R.layout.room_detail_pager_view);
            idsByTag.put("layout/room_detail_view_0", R.layout.room_detail_view);
            // Key and value both use the name room_finised_fragment exactly as written. If the
            // R.layout field is renamed and only the value is updated, the code still compiles,
            // but the old tag stays in the table and the new tag maps to nothing.
            idsByTag.put("layout/room_finised_fragment_0", R.layout.room_finised_fragment);
            // This key and the neighbouring room_finished entries use a different spelling from
            // the line above. Each key must match its tag exactly as spelled.
            idsByTag.put("layout/room_finished_header_view_0", R.layout.room_finished_header_view);
            idsByTag.put("layout/room_finished_owner_line_view_0", R.layout.room_finished_owner_line_view);
            idsByTag.put("layout/room_finished_view_0", R.layout.room_finished_view);
            idsByTag.put("layout/room_fixed_message_line_view_0", R.layout.room_fixed_message_line_view);
            idsByTag.put("layout/room_input_fragment_0", R.layout.room_input_fragment);
            idsByTag.put("layout/room_input_view_0", R.layout.room_input_view);
            idsByTag.put("layout/room_mini_player_view_0", R.layout.room_mini_player_view);
            idsByTag.put("layout/room_network_error_view_0", R.layout.room_network_error_view);
            idsByTag.put("layout/room_not_found_dialog_0", R.layout.room_not_found_dialog);
            idsByTag.put("layout/room_pinned_message_view_0", R.layout.room_pinned_message_view);
            // A new layout gets its own put in this block. HashMap.put silently replaces the value
            // of a key that is already present, so a repeated tag keeps only the id from the later
            // put.
            idsByTag.put("layout/room_play_start_line_view_0", R.layout.room_play_start_line_view);
        }
    }
}
