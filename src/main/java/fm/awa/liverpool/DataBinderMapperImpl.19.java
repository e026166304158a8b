package fm.awa.liverpool;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps the tags that the androidx data binding library finds on inflated views to layout resource
 * ids. DataBinderMapper is the library hook through which those lookups are answered.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Table that maps layout resource tags to their layout ids.
   */
  public static class LayoutIds {
    /**
     * The initial capacity is sized for the whole tag table, not just the entries below. With
     * HashMap's default load factor of 0.75, a request for 798 is rounded up to 1024 buckets,
     * which resize to 2048 once more than 768 entries are stored. Lookups use exact,
     * case-sensitive string equality. A tag that was never put in the table gets null from get(),
     * so a caller that unboxes the result straight to int would throw.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(798);

    /**
     * Adds the entries for this range of layout names to the shared static table. Every key here
     * is paired with the same id on each call, so running it twice leaves the table unchanged. The
     * method writes to a plain HashMap without locking, so it has to finish before other threads
     * read idsByTag.
     */
    public static void populate2() {
      // Each key is the resource folder name, a slash, the layout file name and the suffix "_0".
      // For example, "layout/room_pre_open_view_0" is folder "layout", file room_pre_open_view,
      // suffix "_0". If a layout file is renamed or removed, the R.layout reference stops
      // compiling. A mistyped key string still compiles, and that tag then quietly resolves to
      // null. Entries are listed in name order only for readability, since HashMap ignores
      // insertion order. If a key is repeated, put() keeps the last id given for it.
      idsByTag.put("layout/room_pop_title_call_view_0", R.layout.room_pop_title_call_view);
      idsByTag.put("layout/room_pre_open_fragment_0", R.layout.room_pre_open_fragment);
      idsByTag.put("layout/room_pre_open_view_0", R.layout.room_pre_open_view);
      idsByTag.put("layout/room_queue_add_album_detail_fragment_0", R.layout.room_queue_add_album_detail_fragment);
      idsByTag.put("layout/room_queue_add_album_detail_view_0", R.layout.room_queue_add_album_detail_view);
      idsByTag.put("layout/room_queue_add_album_line_view_0", R.layout.room_queue_add_album_line_view);
      idsByTag.put("layout/room_queue_add_artist_albums_fragment_0", R.layout.room_queue_add_artist_albums_fragment);
      idsByTag.put("layout/room_queue_add_artist_albums_view_0", R.layout.room_queue_add_artist_albums_view);
      idsByTag.put("layout/room_queue_add_artist_detail_fragment_0", R.layout.room_queue_add_artist_detail_fragment);
      idsByTag.put("layout/room_queue_add_artist_detail_view_0", R.layout.room_queue_add_artist_detail_view);
      idsByTag.put("layout/room_queue_add_artist_tracks_fragment_0", R.layout.room_queue_add_artist_tracks_fragment);
      idsByTag.put("layout/room_queue_add_artist_tracks_view_0", R.layout.room_queue_add_artist_tracks_view);
      idsByTag.put("layout/room_queue_add_favorite_albums_fragment_0", R.layout.room_queue_add_favorite_albums_fragment);
      idsByTag.put("layout/room_queue_add_favorite_albums_view_0", R.layout.room_queue_add_favorite_albums_view);
      idsByTag.put("layout/room_queue_add_favorite_artists_fragment_0", R.layout.room_queue_add_favorite_artists_fragment);
      idsByTag.put("layout/room_queue_add_favorite_artists_view_0", R.layout.room_queue_add_favorite_artists_view);
      idsByTag.put("layout/room_queue_add_favorite_playlists_fragment_0", R.layout.room_queue_add_favorite_playlists_fragment);
      idsByTag.put("layout/room_queue_add_favorite_playlists_view_0", R.layout.room_queue_add_favorite_playlists_view);
      idsByTag.put("layout/room_queue_add_favorite_tracks_fragment_0", R.layout.room_queue_add_favorite_tracks_fragment);
      idsByTag.put("layout/room_queue_add_favorite_tracks_view_0", R.layout.room_queue_add_favorite_tracks_view);
      idsByTag.put("layout/room_queue_add_fragment_0", R.layout.room_queue_add_fragment);
      idsByTag.put("layout/room_queue_add_my_playlist_detail_fragment_0", R.layout.room_queue_add_my_playlist_detail_fragment);
      idsByTag.put("layout/room_queue_add_my_playlist_detail_view_0", R.layout.room_queue_add_my_playlist_detail_view);
      idsByTag.put("layout/room_queue_add_my_playlists_fragment_0", R.layout.room_queue_add_my_playlists_fragment);
      idsByTag.put("layout/room_queue_add_my_playlists_view_0", R.layout.room_queue_add_my_playlists_view);
      idsByTag.put("layout/room_queue_add_playlist_detail_fragment_0", R.layout.room_queue_add_playlist_detail_fragment);
      idsByTag.put("layout/room_queue_add_playlist_detail_view_0", R.layout.room_queue_add_playlist_detail_view);
      idsByTag.put("layout/room_queue_add_playlist_line_view_0", R.layout.room_queue_add_playlist_line_view);
      idsByTag.put("layout/room_queue_add_search_entry_fragment_0", R.layout.room_queue_add_search_entry_fragment);
      idsByTag.put("layout/room_queue_add_search_entry_view_0", R.layout.room_queue_add_search_entry_view);
      idsByTag.put("layout/room_queue_add_search_fragment_0", R.layout.room_queue_add_search_fragment);
      idsByTag.put("layout/room_queue_add_search_result_fragment_0", R.layout.room_queue_add_search_result_fragment);
      idsByTag.put("layout/room_queue_add_search_result_view_0", R.layout.room_queue_add_search_result_view);
      idsByTag.put("layout/room_queue_add_search_see_all_fragment_0", R.layout.room_queue_add_search_see_all_fragment);
      idsByTag.put("layout/room_queue_add_search_see_all_view_0", R.layout.room_queue_add_search_see_all_view);
      idsByTag.put("layout/room_queue_add_tag_detail_fragment_0", R.layout.room_queue_add_tag_detail_fragment);
      idsByTag.put("layout/room_queue_add_tag_detail_view_0", R.layout.room_queue_add_tag_detail_view);
      idsByTag.put("layout/room_queue_add_top_fragment_0", R.layout.room_queue_add_top_fragment);
      idsByTag.put("layout/room_queue_add_top_view_0", R.layout.room_queue_add_top_view);
      idsByTag.put("layout/room_queue_add_track_line_view_0", R.layout.room_queue_add_track_line_view);
      idsByTag.put("layout/room_queue_add_track_playback_history_fragment_0", R.layout.room_queue_add_track_playback_history_fragment);
      idsByTag.put("layout/room_queue_add_track_playback_history_view_0", R.layout.room_queue_add_track_playback_history_view);
      idsByTag.put("layout/room_queue_add_user_detail_fragment_0", R.layout.room_queue_add_user_detail_fragment);
      idsByTag.put("layout/room_queue_add_user_detail_view_0", R.layout.room_queue_add_user_detail_view);
      idsByTag.put("layout/room_queue_add_view_0", R.layout.room_queue_add_view);
      idsByTag.put("layout/room_queue_management_fragment_0", R.layout.room_queue_management_fragment);
      idsByTag.put("layout/room_queue_management_next_play_view_0", R.layout.room_queue_management_next_play_view);
      idsByTag.put("layout/room_queue_management_now_playing_view_0", R.layout.room_queue_management_now_playing_view);
      idsByTag.put("layout/room_queue_management_section_title_view_0", R.layout.room_queue_management_section_title_view);
      idsByTag.put("layout/room_queue_management_toolbar_view_0", R.layout.room_queue_management_toolbar_view);
      idsByTag.put("layout/room_queue_management_track_line_view_0", R.layout.room_queue_management_track_line_view);
      idsByTag.put("layout/room_queue_management_view_0", R.layout.room_queue_management_view);
      idsByTag.put("layout/room_queue_notify_new_request_button_0", R.layout.room_queue_notify_new_request_button);
      idsByTag.put("layout/room_reaction_item_view_0", R.layout.room_reaction_item_view);
      idsByTag.put("layout/room_request_album_detail_fragment_0", R.layout.room_request_album_detail_fragment);
      idsByTag.put("layout/room_request_album_detail_view_0", R.layout.room_request_album_detail_view);
      idsByTag.put("layout/room_request_artist_albums_fragment_0", R.layout.room_request_artist_albums_fragment);
      idsByTag.put("layout/room_request_artist_albums_view_0", R.layout.room_request_artist_albums_view);
      idsByTag.put("layout/room_request_artist_detail_fragment_0", R.layout.room_request_artist_detail_fragment);
      idsByTag.put("layout/room_request_artist_detail_view_0", R.layout.room_request_artist_detail_view);
      idsByTag.put("layout/room_request_artist_tracks_fragment_0", R.layout.room_request_artist_tracks_fragment);
      idsByTag.put("layout/room_request_artist_tracks_view_0", R.layout.room_request_artist_tracks_view);
      idsByTag.put("layout/room_request_favorite_albums_fragment_0", R.layout.room_request_favorite_albums_fragment);
      idsByTag.put("layout/room_request_favorite_albums_view_0", R.layout.room_request_favorite_albums_view);
      idsByTag.put("layout/room_request_favorite_artists_fragment_0", R.layout.room_request_favorite_artists_fragment);
      idsByTag.put("layout/room_request_favorite_artists_view_0", R.layout.room_request_favorite_artists_view);
      idsByTag.put("layout/room_request_favorite_playlists_fragment_0", R.layout.room_request_favorite_playlists_fragment);
      idsByTag.put("layout/room_request_favorite_playlists_view_0", R.layout.room_request_favorite_playlists_view);
      idsByTag.put("layout/room_request_favorite_tracks_fragment_0", R.layout.room_request_favorite_tracks_fragment);
      idsByTag.put("layout/room_request_favorite_tracks_view_0", R.layout.room_request_favorite_tracks_view);
      idsByTag.put("layout/room_request_fragment_0", R.layout.room_request_fragment);
      idsByTag.put("layout/room_request_my_playlist_detail_fragment_0", R.layout.room_request_my_playlist_detail_fragment);
      idsByTag.put("layout/room_request_my_playlist_detail_view_0", R.layout.room_request_my_playlist_detail_view);
      idsByTag.put("layout/room_request_my_playlists_fragment_0", R.layout.room_request_my_playlists_fragment);
      idsByTag.put("layout/room_request_my_playlists_view_0", R.layout.room_request_my_playlists_view);
      idsByTag.put("layout/room_request_playlist_detail_fragment_0", R.layout.room_request_playlist_detail_fragment);
      idsByTag.put("layout/room_request_playlist_detail_view_0", R.layout.room_request_playlist_detail_view);
      idsByTag.put("layout/room_request_search_entry_fragment_0", R.layout.room_request_search_entry_fragment);
      idsByTag.put("layout/room_request_search_entry_view_0", R.layout.room_request_search_entry_view);
      idsByTag.put("layout/room_request_search_fragment_0", R.layout.room_request_search_fragment);
      idsByTag.put("layout/room_request_search_result_fragment_0", R.layout.room_request_search_result_fragment);
      idsByTag.put("layout/room_request_search_result_view_0", R.layout.room_request_search_result_view);
      idsByTag.put("layout/room_request_search_see_all_fragment_0", R.layout.room_request_search_see_all_fragment);
      idsByTag.put("layout/room_request_search_see_all_view_0", R.layout.room_request_search_see_all_view);
      idsByTag.put("layout/room_request_suggested_track_line_view_0", R.layout.room_request_suggested_track_line_view);
      idsByTag.put("layout/room_request_tag_detail_fragment_0", R.layout.room_request_tag_detail_fragment);
      idsByTag.put("layout/room_request_tag_detail_view_0", R.layout.room_request_tag_detail_view);
      idsByTag.put("layout/room_request_top_fragment_0", R.layout.room_request_top_fragment);
      idsByTag.put("layout/room_request_top_view_0", R.layout.room_request_top_view);
      idsByTag.put("layout/room_request_track_playback_history_fragment_0", R.layout.room_request_track_playback_history_fragment);
      idsByTag.put("layout/room_request_track_playback_history_view_0", R.layout.room_request_track_playback_history_view);
      idsByTag.put("layout/room_request_user_detail_fragment_0", R.layout.room_request_user_detail_fragment);
      idsByTag.put("layout/room_request_user_detail_view_0", R.layout.room_request_user_detail_view);
      idsByTag.put("layout/room_request_view_0", R.layout.room_request_view);
      idsByTag.put("layout/room_schedule_line_view_0", R.layout.room_schedule_line_view);
      idsByTag.put("layout/room_schedules_fragment_0", R.layout.room_schedules_fragment);
      idsByTag.put("layout/room_schedules_view_0", R.layout.room_schedules_view);
      idsByTag.put("layout/room_suggested_tracks_view_0", R.layout.room_suggested_tracks_view);
      idsByTag.put("layout/room_title_call_view_0", R.layout.room_title_call_view);
      idsByTag.put("layout/room_toolbar_view_0", R.layout.room_toolbar_view);
      idsByTag.put("layout/room_topic_message_line_view_0", R.layout.room_topic_message_line_view);
      idsByTag.put("layout/room_user_detail_fragment_0", R.layout.room_user_detail_fragment);
      idsByTag.put("layout/room_user_detail_view_0", R.layout.room_user_detail_view);
      idsByTag.put("layout/room_user_join_line_view_0", R.layout.room_user_join_line_view);
      idsByTag.put("layout/room_user_message_line_view_0", R.layout.room_user_message_line_view);
      idsByTag.put("layout/room_walk_through_fragment_0", R.layout.room_walk_through_fragment);
      idsByTag.put("layout/room_walk_through_item_view_0", R.layout.room_walk_through_item_view);
      idsByTag.put("layout/room_walk_through_view_0", R.layout.room_walk_through_view);
      idsByTag.put("layout/room_with_reason_card_view_0", R.layout.room_with_reason_card_view);
      idsByTag.put("layout/rooms_empty_view_0", R.layout.rooms_empty_view);
      idsByTag.put("layout/rooms_fragment_0", R.layout.rooms_fragment);
      idsByTag.put("layout/rooms_toolbar_view_0", R.layout.rooms_toolbar_view);
      idsByTag.put("layout/rooms_view_0", R.layout.rooms_view);
      idsByTag.put("layout/round_button_0", R.layout.round_button);
      idsByTag.put("layout/round_floating_button_0", R.layout.round_floating_button);
      idsByTag.put("layout/sample_image_card_view_0", R.layout.sample_image_card_view);
      idsByTag.put("layout/search_enter_line_view_0", R.layout.search_enter_line_view);
      idsByTag.put("layout/search_entry_fragment_0", R.layout.search_entry_fragment);
      idsByTag.put("layout/search_entry_view_0", R.layout.search_entry_view);
      idsByTag.put("layout/search_fragment_0", R.layout.search_fragment);
      idsByTag.put("layout/search_from_photo_analyzing_fragment_0", R.layout.search_from_photo_analyzing_fragment);
      idsByTag.put("layout/search_from_photo_analyzing_view_0", R.layout.search_from_photo_analyzing_view);
      idsByTag.put("layout/search_from_photo_failure_fragment_0", R.layout.search_from_photo_failure_fragment);
      idsByTag.put("layout/search_from_photo_failure_view_0", R.layout.search_from_photo_failure_view);
      idsByTag.put("layout/search_from_photo_fragment_0", R.layout.search_from_photo_fragment);
      idsByTag.put("layout/search_from_photo_result_header_image_view_0", R.layout.search_from_photo_result_header_image_view);
      idsByTag.put("layout/search_from_photo_result_seal_view_0", R.layout.search_from_photo_result_seal_view);
      idsByTag.put("layout/search_from_photo_success_fragment_0", R.layout.search_from_photo_success_fragment);
      // The default folder and its layout-ja variant share one resource id, because Android gives
      // every qualified alternative of a layout the same R.layout constant. Boxing the id once and
      // reusing it keeps both keys pointing at the identical Integer.
      Integer sTmp = R.layout.search_from_photo_success_header_part;
      idsByTag.put("layout/search_from_photo_success_header_part_0", sTmp);
      // A view inflated from the layout-ja variant carries "layout-ja" as the folder part of its
      // tag, so that tag needs a key of its own. Without this line, the variant's tag finds no id
      // even though the default tag does. Any other qualified folder of this layout would need its
      // own key in the same form.
      idsByTag.put("layout-ja/search_from_photo_success_header_part_0", sTmp);
      idsByTag.put("layout/search_from_photo_success_view_0", R.layout.search_from_photo_success_view);
      idsByTag.put("layout/search_result_fragment_0", R.layout.search_result_fragment);
      idsByTag.put("layout/search_result_view_0", R.layout.search_result_view);
      idsByTag.put("layout/search_section_header_view_0", R.layout.search_section_header_view);
      idsByTag.put("layout/search_see_all_fragment_0", R.layout.search_see_all_fragment);
      idsByTag.put("layout/search_see_all_section_header_view_0", R.layout.search_see_all_section_header_view);
      idsByTag.put("layout/search_see_all_view_0", R.layout.search_see_all_view);
      idsByTag.put("layout/search_toolbar_view_0", R.layout.search_toolbar_view);
      idsByTag.put("layout/search_trend_line_view_0", R.layout.search_trend_line_view);
      idsByTag.put("layout/search_with_another_button_0", R.layout.search_with_another_button);
      idsByTag.put("layout/search_with_another_section_view_0", R.layout.search_with_another_section_view);
      idsByTag.put("layout/search_with_close_toolbar_view_0", R.layout.search_with_close_toolbar_view);
      idsByTag.put("layout/section_header_view_0", R.layout.section_header_view);
      idsByTag.put("layout/see_all_line_view_0", R.layout.see_all_line_view);
      idsByTag.put("layout/select_plan_button_0", R.layout.select_plan_button);
      idsByTag.put("layout/select_share_action_dialog_0", R.layout.select_share_action_dialog);
      idsByTag.put("layout/select_share_action_view_0", R.layout.select_share_action_view);
      idsByTag.put("layout/setting_about_service_fragment_0", R.layout.setting_about_service_fragment);
      idsByTag.put("layout/setting_about_service_view_0", R.layout.setting_about_service_view);
      idsByTag.put("layout/setting_account_blocking_users_fragment_0", R.layout.setting_account_blocking_users_fragment);
      idsByTag.put("layout/setting_account_blocking_users_view_0", R.layout.setting_account_blocking_users_view);
      idsByTag.put("layout/setting_account_email_fragment_0", R.layout.setting_account_email_fragment);
      idsByTag.put("layout/setting_account_email_password_fragment_0", R.layout.setting_account_email_password_fragment);
      idsByTag.put("layout/setting_account_email_password_view_0", R.layout.setting_account_email_password_view);
      idsByTag.put("layout/setting_account_email_view_0", R.layout.setting_account_email_view);
      idsByTag.put("layout/setting_account_fragment_0", R.layout.setting_account_fragment);
      idsByTag.put("layout/setting_account_login_fragment_0", R.layout.setting_account_login_fragment);
      idsByTag.put("layout/setting_account_login_view_0", R.layout.setting_account_login_view);
      idsByTag.put("layout/setting_account_view_0", R.layout.setting_account_view);
      idsByTag.put("layout/setting_data_management_fragment_0", R.layout.setting_data_management_fragment);
      idsByTag.put("layout/setting_data_management_view_0", R.layout.setting_data_management_view);
      idsByTag.put("layout/setting_device_auth_fragment_0", R.layout.setting_device_auth_fragment);
      idsByTag.put("layout/setting_device_auth_qr_fragment_0", R.layout.setting_device_auth_qr_fragment);
      idsByTag.put("layout/setting_device_auth_qr_view_0", R.layout.setting_device_auth_qr_view);
      idsByTag.put("layout/setting_device_auth_view_0", R.layout.setting_device_auth_view);
      idsByTag.put("layout/setting_download_storage_fragment_0", R.layout.setting_download_storage_fragment);
      idsByTag.put("layout/setting_download_storage_view_0", R.layout.setting_download_storage_view);
      idsByTag.put("layout/setting_equalizer_fragment_0", R.layout.setting_equalizer_fragment);
      idsByTag.put("layout/setting_license_fragment_0", R.layout.setting_license_fragment);
      idsByTag.put("layout/setting_license_line_view_0", R.layout.setting_license_line_view);
      idsByTag.put("layout/setting_license_view_0", R.layout.setting_license_view);
      idsByTag.put("layout/setting_playback_entry_fragment_0", R.layout.setting_playback_entry_fragment);
      idsByTag.put("layout/setting_playback_mode_view_0", R.layout.setting_playback_mode_view);
      idsByTag.put("layout/setting_playback_view_0", R.layout.setting_playback_view);
      idsByTag.put("layout/setting_push_fragment_0", R.layout.setting_push_fragment);
      idsByTag.put("layout/setting_push_view_0", R.layout.setting_push_view);
      idsByTag.put("layout/setting_quality_fragment_0", R.layout.setting_quality_fragment);
      idsByTag.put("layout/setting_quality_view_0", R.layout.setting_quality_view);
      idsByTag.put("layout/setting_sleep_timer_fragment_0", R.layout.setting_sleep_timer_fragment);
      idsByTag.put("layout/setting_staff_fragment_0", R.layout.setting_staff_fragment);
      idsByTag.put("layout/setting_staff_view_0", R.layout.setting_staff_view);
      idsByTag.put("layout/setting_top_fragment_0", R.layout.setting_top_fragment);
      idsByTag.put("layout/setting_top_view_0", R.layout.setting_top_view);
      idsByTag.put("layout/setting_web_fragment_0", R.layout.setting_web_fragment);
      idsByTag.put("layout/setting_web_view_0", R.layout.setting_web_view);
      idsByTag.put("layout/share_action_header_view_0", R.layout.share_action_header_view);
      idsByTag.put("layout/share_action_line_view_0", R.layout.share_action_line_view);
      idsByTag.put("layout/share_dialog_0", R.layout.share_dialog);
      idsByTag.put("layout/share_dialog_view_0", R.layout.share_dialog_view);
      idsByTag.put("layout/sign_in_with_apple_activity_0", R.layout.sign_in_with_apple_activity);
      idsByTag.put("layout/simple_subscription_modal_fragment_0", R.layout.simple_subscription_modal_fragment);
      idsByTag.put("layout/simple_subscription_modal_part_type_a_0", R.layout.simple_subscription_modal_part_type_a);
      idsByTag.put("layout/simple_subscription_modal_part_type_b_0", R.layout.simple_subscription_modal_part_type_b);
      idsByTag.put("layout/simple_subscription_modal_part_type_c_0", R.layout.simple_subscription_modal_part_type_c);
      idsByTag.put("layout/simple_subscription_modal_part_type_d_0", R.layout.simple_subscription_modal_part_type_d);
      idsByTag.put("layout/simple_subscription_modal_part_type_e_0", R.layout.simple_subscription_modal_part_type_e);
      idsByTag.put("layout/simple_subscription_modal_view_0", R.layout.simple_subscription_modal_view);
      idsByTag.put("layout/sleep_timer_view_0", R.layout.sleep_timer_view);
      idsByTag.put("layout/small_loading_view_0", R.layout.small_loading_view);
      idsByTag.put("layout/small_ranked_track_line_view_0", R.layout.small_ranked_track_line_view);
      idsByTag.put("layout/small_track_line_view_0", R.layout.small_track_line_view);
      idsByTag.put("layout/sort_filter_empty_view_0", R.layout.sort_filter_empty_view);
      idsByTag.put("layout/sort_filter_view_0", R.layout.sort_filter_view);
      idsByTag.put("layout/staff_config_input_dialog_0", R.layout.staff_config_input_dialog);
      idsByTag.put("layout/start_discovery_artist_card_view_0", R.layout.start_discovery_artist_card_view);
      idsByTag.put("layout/start_discovery_artists_fragment_0", R.layout.start_discovery_artists_fragment);
      idsByTag.put("layout/start_discovery_artists_view_0", R.layout.start_discovery_artists_view);
      idsByTag.put("layout/start_discovery_failure_fragment_0", R.layout.start_discovery_failure_fragment);
      idsByTag.put("layout/start_discovery_failure_view_0", R.layout.start_discovery_failure_view);
      idsByTag.put("layout/start_discovery_fragment_0", R.layout.start_discovery_fragment);
      idsByTag.put("layout/start_discovery_header_artists_view_0", R.layout.start_discovery_header_artists_view);
      idsByTag.put("layout/start_discovery_pickup_fragment_0", R.layout.start_discovery_pickup_fragment);
      idsByTag.put("layout/start_discovery_pickup_loading_view_0", R.layout.start_discovery_pickup_loading_view);
      idsByTag.put("layout/start_discovery_pickup_view_0", R.layout.start_discovery_pickup_view);
      idsByTag.put("layout/station_card_view_0", R.layout.station_card_view);
      idsByTag.put("layout/station_playing_state_view_0", R.layout.station_playing_state_view);
      idsByTag.put("layout/sub_section_header_view_0", R.layout.sub_section_header_view);
      idsByTag.put("layout/sub_title_toolbar_view_0", R.layout.sub_title_toolbar_view);
      idsByTag.put("layout/sub_title_with_close_toolbar_view_0", R.layout.sub_title_with_close_toolbar_view);
      idsByTag.put("layout/subscription_appeal_view_0", R.layout.subscription_appeal_view);
      idsByTag.put("layout/subscription_artist_detail_fragment_0", R.layout.subscription_artist_detail_fragment);
      idsByTag.put("layout/subscription_artist_detail_view_0", R.layout.subscription_artist_detail_view);
      idsByTag.put("layout/subscription_artist_packs_view_0", R.layout.subscription_artist_packs_view);
      idsByTag.put("layout/subscription_artist_welcom_dialog_0", R.layout.subscription_artist_welcom_dialog);
      idsByTag.put("layout/subscription_artist_welcom_dialog_view_0", R.layout.subscription_artist_welcom_dialog_view);
      idsByTag.put("layout/subscription_modal_fragment_0", R.layout.subscription_modal_fragment);
      idsByTag.put("layout/subscription_modal_header_view_0", R.layout.subscription_modal_header_view);
      idsByTag.put("layout/subscription_modal_section_view_0", R.layout.subscription_modal_section_view);
      idsByTag.put("layout/subscription_modal_view_0", R.layout.subscription_modal_view);
      idsByTag.put("layout/swipe_able_album_line_view_0", R.layout.swipe_able_album_line_view);
      idsByTag.put("layout/swipe_able_artist_line_view_0", R.layout.swipe_able_artist_line_view);
      idsByTag.put("layout/swipe_able_dialog_0", R.layout.swipe_able_dialog);
      idsByTag.put("layout/swipe_able_playlist_line_view_0", R.layout.swipe_able_playlist_line_view);
      idsByTag.put("layout/swipe_able_search_history_line_view_0", R.layout.swipe_able_search_history_line_view);
      idsByTag.put("layout/swipe_able_track_line_view_0", R.layout.swipe_able_track_line_view);
      idsByTag.put("layout/tag_campaign_line_view_0", R.layout.tag_campaign_line_view);
      idsByTag.put("layout/tag_detail_fragment_0", R.layout.tag_detail_fragment);
      idsByTag.put("layout/tag_detail_view_0", R.layout.tag_detail_view);
      idsByTag.put("layout/tag_line_view_0", R.layout.tag_line_view);
      idsByTag.put("layout/tag_view_0", R.layout.tag_view);
      idsByTag.put("layout/terms_and_policy_view_0", R.layout.terms_and_policy_view);
      idsByTag.put("layout/text_on_image_card_view_0", R.layout.text_on_image_card_view);
      idsByTag.put("layout/text_on_image_header_view_0", R.layout.text_on_image_header_view);
      idsByTag.put("layout/text_with_icon_line_view_0", R.layout.text_with_icon_line_view);
      idsByTag.put("layout/title_toolbar_view_0", R.layout.title_toolbar_view);
      idsByTag.put("layout/tooltips_view_0", R.layout.tooltips_view);
      idsByTag.put("layout/track_author_line_view_0", R.layout.track_author_line_view);
      idsByTag.put("layout/track_credit_fragment_0", R.layout.track_credit_fragment);
      idsByTag.put("layout/track_credit_line_view_0", R.layout.track_credit_line_view);
      idsByTag.put("layout/track_credit_view_0", R.layout.track_credit_view);
      idsByTag.put("layout/track_description_fragment_0", R.layout.track_description_fragment);
      idsByTag.put("layout/track_description_view_0", R.layout.track_description_view);
      idsByTag.put("layout/track_detail_fragment_0", R.layout.track_detail_fragment);
      idsByTag.put("layout/track_detail_header_view_0", R.layout.track_detail_header_view);
      idsByTag.put("layout/track_detail_stat_view_0", R.layout.track_detail_stat_view);
      idsByTag.put("layout/track_detail_view_0", R.layout.track_detail_view);
      idsByTag.put("layout/track_gallery_card_content_view_0", R.layout.track_gallery_card_content_view);
      idsByTag.put("layout/track_history_navigation_view_0", R.layout.track_history_navigation_view);
      idsByTag.put("layout/track_large_card_content_fixed_height_view_0", R.layout.track_large_card_content_fixed_height_view);
      idsByTag.put("layout/track_large_card_content_view_0", R.layout.track_large_card_content_view);
      idsByTag.put("layout/track_large_card_view_0", R.layout.track_large_card_view);
      idsByTag.put("layout/track_line_view_0", R.layout.track_line_view);
      idsByTag.put("layout/track_lyrics_fragment_0", R.layout.track_lyrics_fragment);
      idsByTag.put("layout/track_lyrics_view_0", R.layout.track_lyrics_view);
      idsByTag.put("layout/track_menu_dialog_0", R.layout.track_menu_dialog);
      idsByTag.put("layout/track_menu_dialog_view_0", R.layout.track_menu_dialog_view);
      idsByTag.put("layout/track_playback_history_fragment_0", R.layout.track_playback_history_fragment);
      idsByTag.put("layout/track_playback_history_view_0", R.layout.track_playback_history_view);
      idsByTag.put("layout/track_playlists_fragment_0", R.layout.track_playlists_fragment);
      idsByTag.put("layout/track_playlists_view_0", R.layout.track_playlists_view);
      idsByTag.put("layout/trends_comment_content_card_view_0", R.layout.trends_comment_content_card_view);
      idsByTag.put("layout/trends_fragment_0", R.layout.trends_fragment);
      idsByTag.put("layout/trends_view_0", R.layout.trends_view);
      idsByTag.put("layout/trial_end_dialog_0", R.layout.trial_end_dialog);
      idsByTag.put("layout/trial_end_dialog_view_0", R.layout.trial_end_dialog_view);
      idsByTag.put("layout/triangle_badge_view_0", R.layout.triangle_badge_view);
      idsByTag.put("layout/update_required_activity_0", R.layout.update_required_activity);
      idsByTag.put("layout/user_biography_fragment_0", R.layout.user_biography_fragment);
      idsByTag.put("layout/user_biography_view_0", R.layout.user_biography_view);
      // The earlier value of sTmp is no longer needed after the lines above, so the variable is
      // reused for the next layout that has a layout-ja variant. The layout-ja key is put first
      // here, unlike above. That order has no effect, because the two keys differ and both get the
      // same id.
      sTmp = R.layout.user_block_action_menu_item_view;
      // Same pairing as search_from_photo_success_header_part: the qualified and default tags of
      // user_block_action_menu_item_view must resolve to one id.
      idsByTag.put("layout-ja/user_block_action_menu_item_view_0", sTmp);
      idsByTag.put("layout/user_block_action_menu_item_view_0", sTmp);
      idsByTag.put("layout/user_card_view_0", R.layout.user_card_view);
      idsByTag.put("layout/user_comments_fragment_0", R.layout.user_comments_fragment);
      idsByTag.put("layout/user_comments_view_0", R.layout.user_comments_view);
      idsByTag.put("layout/user_line_view_0", R.layout.user_line_view);
      idsByTag.put("layout/user_playlists_fragment_0", R.layout.user_playlists_fragment);
      idsByTag.put("layout/user_playlists_view_0", R.layout.user_playlists_view);
      idsByTag.put("layout/user_profile_demographic_view_0", R.layout.user_profile_demographic_view);
      idsByTag.put("layout/user_profile_fragment_0", R.layout.user_profile_fragment);
      idsByTag.put("layout/user_profile_header_internal_view_0", R.layout.user_profile_header_internal_view);
      idsByTag.put("layout/user_profile_header_view_0", R.layout.user_profile_header_view);
      idsByTag.put("layout/user_profile_menu_dialog_0", R.layout.user_profile_menu_dialog);
      idsByTag.put("layout/user_profile_menu_dialog_view_0", R.layout.user_profile_menu_dialog_view);
      idsByTag.put("layout/user_profile_message_view_0", R.layout.user_profile_message_view);
      idsByTag.put("layout/user_profile_playlist_view_0", R.layout.user_profile_playlist_view);
      idsByTag.put("layout/user_profile_view_0", R.layout.user_profile_view);
      idsByTag.put("layout/web_modal_fragment_0", R.layout.web_modal_fragment);
      // This is the last entry in this method. A layout added after web_modal_view in name order
      // goes here, with both its R.layout reference and its "_0" tag string.
      idsByTag.put("layout/web_modal_view_0", R.layout.web_modal_view);
    }

  }
}
