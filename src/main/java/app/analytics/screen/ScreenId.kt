/*
 * Pairs each constant with a fixed string held in screenName, and in every entry here that string
 * is the constant's own name in lower case, so MENU carries "menu" and TOP100_PLAYLIST carries
 * "top100_playlist". Banner comments group the entries by area but change no behaviour. Only
 * declaration order matters, because it sets each constant's ordinal, its result under compareTo
 * and its position in the array all() returns. The enum holds no mutable state: the constants are
 * built once when the class loads and their strings never change, so all() can be called at any
 * time without setup.
 */
package app.analytics.screen

/**
 * screenName is a read-only val set from each entry's argument and is separate from the built-in
 * name property. Renaming a constant leaves screenName as it was. Editing the string changes
 * screenName but not name, valueOf lookups or when branches that match the constant. Keep the two
 * aligned when adding entries, since every entry here follows the lowercase rule. Nothing here
 * checks that strings are unique, so two entries with the same string would compile.
 */
enum class ScreenId(val screenName: String) {
    // =========================================
    // ホーム・ライブラリ (Home & Library)
    // =========================================

    //ホームタブ
    MENU("menu"),

    //ホーム>ディスカバリー
    DISCOVERY("discovery"),

    //共通：プレイリストリスト画面(リスト順)
    COMMON_LIST_PLAYLIST("common_list_playlist"),

    //共通：アーティストリスト画面(リスト順)
    COMMON_LIST_ARTIST("common_list_artist"),

    //共通：アルバムリスト画面(リスト順)
    COMMON_LIST_ALBUM("common_list_album"),

    //共通：楽曲リスト画面(リスト順)
    COMMON_LIST_TRACK("common_list_track"),

    //共通：ユーザーリスト画面(リスト順)
    COMMON_LIST_USER("common_list_user"),

    //ホーム>クイックディスカバリー>ジャンル別リスト画面
    QUICK_DISCOVERY_GENRE("quick_discovery_genre"),

    //ホーム>クイックディスカバリー>ジャンル別詳細画面
    QUICK_DISCOVERY_GENRE_DETAIL("quick_discovery_genre_detail"),

    //ホーム>関連プレイリスト
    QUICK_DISCOVERY_RELATED("quick_discovery_related"),

    //聴き放題開始アラート
    START_DISCOVERY("start_discovery"),

    //ディスカバリーアラート(聴き放題加盟・新規契約直後)
    ALERT_START_DISCOVERY("alert_start_discovery"),

    //ホーム>フォーカス
    FOCUS("focus"),

    //ホーム>新着楽曲
    NEW_MUSIC("new_music"),

    //ホーム>最新プレイリスタープレイリスト
    OFFICIAL_LANMERIX("official_lanmerix"),

    //ホーム>プレイリスタープレイリスト;全件一覧
    OFFICIAL_LANMERIX_ALL("official_lanmerix_all"),

    //ホーム>最近の傾向
    TRENDS("trends"),

    //ホーム>コメントランキング
    COMMENT_RANKING_TRACK("comment_ranking_track"),

    //ホーム>コメントランキング
    COMMENT_RANKING_ARTIST("comment_ranking_artist"),

    //ホーム>音楽チャート=サイトチャート
    MUSIC_CHARTS("music_charts"),

    //ホーム>プレイリスターチャート
    LANMERIX_CHARTS("lanmerix_charts"),

    //ホーム>プレイリスターチャートの詳細
    LANMERIX_CHARTS_DETAIL("lanmerix_charts_detail"),

    //ホーム>全世代Top100プレイリスト画面
    TOP100_PLAYLIST("top100_playlist"),

    //ホーム>ジャンル・ムード
    GENRE_MOOD("genre_mood"),

    //ホーム>ジャンル・ムード>ジャンル詳細
    GENRE_DETAIL("genre_detail"),

    //ホーム>ジャンル・ムード>人気の高いコンテンツ
    GENRE_POP_CONTENT("genre_pop_content"),

    //ホーム>ジャンル・ムード>新着アルバム
    GENRE_NEW_ALBUM("genre_new_album"),

    //ホーム>ジャンル・ムード>コメント一覧
    GENRE_COMMENT("genre_comment"),

    //ホーム>ジャンル・ムード>ムード詳細
    MOOD_DETAIL("mood_detail"),

    //ホーム>ジャンル・ムード>ムード詳細>公式プレイリスト
    MOOD_DETAIL_OFFICIAL_PLAYLIST("mood_detail_official_playlist"),

    /**
     * RECOMMENDED_BY_EDITOR follows the lowercase rule with "recommended_by_editor". Moving it
     * within the list shifts its ordinal and its index in all() but leaves its screenName
     * unchanged.
     */
    RECOMMENDED_BY_EDITOR("recommended_by_editor"),

    //お気に入りプレイリスト
    FAVORITE_PLAYLIST("favorite_playlist"),

    //お気に入りプレイリスト>並び替えフィルター
    FAVORITE_PLAYLIST_SORT_FILTER("favorite_playlist_sort_filter"),

    //お気に入り楽曲
    FAVORITE_TRACK("favorite_track"),

    //お気に入り楽曲>並び替えフィルター
    FAVORITE_TRACK_SORT_FILTER("favorite_track_sort_filter"),

    //お気に入りアルバム
    FAVORITE_ALBUM("favorite_album"),

    //お気に入りアルバム>並び替えフィルター
    FAVORITE_ALBUM_SORT_FILTER("favorite_album_sort_filter"),

    //お気に入りアーティスト
    FAVORITE_ARTIST("favorite_artist"),

    //お気に入りアーティスト>並び替えフィルター
    FAVORITE_ARTIST_SORT_FILTER("favorite_artist_sort_filter"),

    //お気に入りユーザー
    FAVORITE_USER("favorite_user"),

    //お気に入りユーザー>並び替えフィルター
    FAVORITE_USER_SORT_FILTER("favorite_user_sort_filter"),

    //ライブラリタブ（もっとクリックで遷移）
    LIBRARY("library"),

    //ライブラリ>ダウンロード済みプレイリストリスト画面
    DOWNLOAD_PLAYLIST("download_playlist"),

    //ライブラリ>ダウンロード済みリスト画面-プレイリストリスト>並び替えフィルター
    DOWNLOAD_PLAYLIST_SORT_FILTER("download_playlist_sort_filter"),

    //ライブラリ>ダウンロード済みリスト画面-プレイリストリスト>詳細(今まで通りプレイリスト詳細)
    DOWNLOAD_PLAYLIST_DETAIL("download_playlist_detail"),

    //ライブラリ>ダウンロード済みアーティストリスト画面
    DOWNLOAD_ARTIST("download_artist"),

    //ライブラリ>ダウンロード済みアーティストリスト画面>並び替えフィルター
    DOWNLOAD_ARTIST_SORT_FILTER("download_artist_sort_filter"),

    //ライブラリ>ダウンロード済みアーティストリスト画面>アーティスト詳細画面
    DOWNLOAD_ARTIST_DETAIL("download_artist_detail"),

    //ライブラリ>ダウンロード済みアーティストリスト画面>アーティスト詳細画面>並び替えフィルター
    DOWNLOAD_ARTIST_DETAIL_SORT_FILTER("download_artist_detail_sort_filter"),

    //ライブラリ>ダウンロード済みアーティストリスト画面>アーティスト詳細画面>アルバムリスト＞詳細(今まで通りアルバム詳細)
    DOWNLOAD_ARTIST_ALBUM_DETAIL("download_artist_album_detail"),

    //ライブラリ>ダウンロード済みアルバムリスト画面
    DOWNLOAD_ALBUM("download_album"),

    //ライブラリ>ダウンロード済みアルバムリスト画面>並び替えフィルター
    DOWNLOAD_ALBUM_SORT_FILTER("download_album_sort_filter"),

    //ライブラリ>ダウンロード済みアルバムリスト画面>アルバム詳細
    DOWNLOAD_ALBUM_DETAIL("download_album_detail"),

    //ライブラリ>ダウンロード済み楽曲リスト画面
    DOWNLOAD_TRACK("download_track"),

    //ライブラリ>ダウンロード済み楽曲リスト画面>並び替えフィルター
    DOWNLOAD_TRACK_SORT_FILTER("download_track_sort_filter"),

    //ライブラリ>ダウンロード状況(進捗画面)
    DOWNLOAD_PROGRESS("download_progress"),

    //ライブラリ>ローカルミュージック
    LOCAL_MUSIC("local_music"),

    //ライブラリ>ローカルミュージック>プレイリストリスト画面
    LOCAL_MUSIC_PLAYLIST("local_music_playlist"),

    //ライブラリ>ローカルミュージック>プレイリストリスト画面>プレイリスト詳細画面
    LOCAL_MUSIC_PLAYLIST_DETAIL("local_music_playlist_detail"),

    //ライブラリ>ローカルミュージック>アーティストリスト画面
    LOCAL_MUSIC_ARTIST("local_music_artist"),

    //ライブラリ>ローカルミュージック>アーティストリスト画面>並び替えフィルター
    LOCAL_MUSIC_ARTIST_SORT_FILTER("local_music_artist_sort_filter"),

    //ライブラリ>ローカルミュージック>アーティストリスト画面>アーティスト詳細画面
    LOCAL_MUSIC_ARTIST_DETAIL("local_music_artist_detail"),

    //ライブラリ>ローカルミュージック>アルバムリスト画面
    LOCAL_MUSIC_ALBUM("local_music_album"),

    //ライブラリ>ローカルミュージック>アルバムリスト画面>アルバム詳細画面
    LOCAL_MUSIC_ALBUM_DETAIL("local_music_album_detail"),

    //ライブラリ>ローカルミュージック>楽曲リスト画面
    LOCAL_MUSIC_TRACK("local_music_track"),

    //ライブラリ>ローカルミュージック>楽曲リスト画面>並び替えフィルター
    LOCAL_MUSIC_TRACK_SORT_FILTER("local_music_track_sort_filter"),

    //ライブラリ>再生履歴リスト画面
    HISTORY_TRACK("history_track"),

    //ライブラリ>自分が作ったプレイリスト画面
    MY_PLAYLIST("my_playlist"),

    //ライブラリ>自分が作ったプレイリスト画面>並び替えフィルター
    MY_PLAYLIST_SORT_FILTER("my_playlist_sort_filter"),

    //ライブラリ>自分が作ったプレイリスト画面>プレイリスト詳細
    MY_PLAYLIST_DETAIL("my_playlist_detail"),

    //ライブラリ>プレイリスト新規作成or編集画面
    PLAYLIST_EDIT("playlist_edit"),

    //ライブラリ>プレイリスト新規作成or編集画面>「楽曲の追加」
    PLAYLIST_EDIT_SELECT("playlist_edit_select"),

    //ライブラリ>プレイリスト新規作成or編集画面>キーワード検索
    PLAYLIST_EDIT_SELECT_SEARCH_KEYWORD("playlist_edit_select_search_keyword"),

    //ライブラリ>プレイリスト新規作成or編集画面>キーワード検索>詳細
    PLAYLIST_EDIT_SELECT_SEARCH_KEYWORD_DETAIL("playlist_edit_select_search_keyword_detail"),

    //ライブラリ>プレイリスト新規作成or編集画面>キーワード検索>タグ詳細
    PLAYLIST_EDIT_SELECT_SEARCH_KEYWORD_TAG_DETAIL("playlist_edit_select_search_keyword_tag_detail"),

    //ライブラリ>プレイリスト新規作成or編集画面>お気に入りプレイリスト
    PLAYLIST_EDIT_SELECT_FAVORITE_PLAYLIST("playlist_edit_select_favorite_playlist"),

    //ライブラリ>プレイリスト新規作成or編集画面>お気に入りアーティスト
    PLAYLIST_EDIT_SELECT_FAVORITE_ARTIST("playlist_edit_select_favorite_artist"),

    //ライブラリ>プレイリスト新規作成or編集画面>お気に入りアルバム
    PLAYLIST_EDIT_SELECT_FAVORITE_ALBUM("playlist_edit_select_favorite_album"),

    //ライブラリ>プレイリスト新規作成or編集画面>お気に入り楽曲
    PLAYLIST_EDIT_SELECT_FAVORITE_TRACK("playlist_edit_select_favorite_track"),

    //ライブラリ>プレイリスト新規作成or編集画面>プレイリスト詳細
    PLAYLIST_EDIT_SELECT_PLAYLIST_DETAIL("playlist_edit_select_playlist_detail"),

    //ライブラリ>プレイリスト新規作成or編集画面>アーティスト詳細
    PLAYLIST_EDIT_SELECT_ARTIST_DETAIL("playlist_edit_select_artist_detail"),

    //ライブラリ>プレイリスト新規作成or編集画面>アーティスト詳細(アルバムリスト)
    PLAYLIST_EDIT_SELECT_ARTIST_DETAIL_ALBUM("playlist_edit_select_artist_detail_album"),

    //ライブラリ>プレイリスト新規作成or編集画面>アーティスト詳細(人気曲ランキング)
    PLAYLIST_EDIT_SELECT_ARTIST_DETAIL_POPULAR_TRACK("playlist_edit_select_artist_detail_popular_track"),

    //ライブラリ>プレイリスト新規作成or編集画面>アルバム詳細(一覧)
    PLAYLIST_EDIT_SELECT_ALBUM_DETAIL("playlist_edit_select_album_detail"),

    //ライブラリ>プレイリスト新規作成or編集画面>ユーザー詳細
    PLAYLIST_EDIT_SELECT_USER_DETAIL("playlist_edit_select_user_detail"),

    //ライブラリ>プレイリスト新規作成or編集画面>再生履歴(楽曲を選択したい時のみ)
    PLAYLIST_EDIT_SELECT_PLAYBACK_HISTORY("playlist_edit_select_playback_history"),

    //ライブラリ>プレイリスト新規作成or編集画面>楽曲再生履歴
    PLAYLIST_EDIT_SELECT_TRACK_PLAYBACK_HISTORY("playlist_edit_select_track_playback_history"),

    //ライブラリ>プレイリスト新規作成or編集画面>タグ編集
    PLAYLIST_EDIT_TAG("playlist_edit_tag"),

    //プレイリストに追加
    ADD_TO_PLAYLIST("add_to_playlist"),

    //プレイリスト詳細
    PLAYLIST_DETAIL("playlist_detail"),

    //プレイリスト詳細(全文表示)
    PLAYLIST_DETAIL_FULL_TEXT("playlist_detail_full_text"),

    //プレイリスト詳細(画像拡大)
    PLAYLIST_DETAIL_IMAGE("playlist_detail_image"),

    //アルバム詳細
    ALBUM_DETAIL("album_detail"),

    //アルバム詳細(全文表示)
    ALBUM_DETAIL_FULL_TEXT("album_detail_full_text"),

    //アルバム詳細(アルバムアートワーク拡大）
    ALBUM_DETAIL_IMAGE("album_detail_image"),

    /**
     * From ARTIST_DETAIL on, the artist entries share the artist_detail prefix with the suffixes
     * _full_text, _image, _popular_track, _album and _appears_on_playlist. The _full_text and
     * _image suffixes are the same ones the playlist and album detail entries above use.
     */
    ARTIST_DETAIL("artist_detail"),

    ARTIST_DETAIL_FULL_TEXT("artist_detail_full_text"),

    ARTIST_DETAIL_IMAGE("artist_detail_image"),

    ARTIST_DETAIL_POPULAR_TRACK("artist_detail_popular_track"),

    ARTIST_DETAIL_ALBUM("artist_detail_album"),

    ARTIST_DETAIL_APPEARS_ON_PLAYLIST("artist_detail_appears_on_playlist"),

    /**
     * MY_USER_DETAIL and USER_DETAIL are distinct constants whose strings differ only by the
     * leading my_, so each yields its own value.
     */
    MY_USER_DETAIL("my_user_detail"),

    USER_DETAIL("user_detail"),

    USER_DETAIL_FULL_TEXT("user_detail_full_text"),

    USER_DETAIL_IMAGE("user_detail_image"),

    USER_DETAIL_EDIT("user_detail_edit"),

    /**
     * The three USER_DEMOGRAPHICS_INPUT_ entries differ only in their last word: birthday, gender
     * and place. A further input field needs another entry, because the enum carries no parameter
     * besides screenName.
     */
    USER_DEMOGRAPHICS_INPUT_BIRTHDAY("user_demographics_input_birthday"),

    USER_DEMOGRAPHICS_INPUT_GENDER("user_demographics_input_gender"),

    USER_DEMOGRAPHICS_INPUT_PLACE("user_demographics_input_place"),

    USER_DETAIL_EDIT_IMAGE("user_detail_edit_image"),

    /**
     * USER_LIST_FAVORITE_ covers playlist, album, artist, track and user. USER_LIST_FAVORITED_USER
     * below differs from USER_LIST_FAVORITE_USER by two letters in both the constant and the
     * string, so pick between them with care.
     */
    USER_LIST_FAVORITE_PLAYLIST("user_list_favorite_playlist"),

    USER_LIST_FAVORITE_ALBUM("user_list_favorite_album"),

    USER_LIST_FAVORITE_ARTIST("user_list_favorite_artist"),

    USER_LIST_FAVORITE_TRACK("user_list_favorite_track"),

    USER_LIST_FAVORITE_USER("user_list_favorite_user"),

    USER_LIST_FAVORITED_USER("user_list_favorited_user"),

    USER_LIST_COMMENT_LIKE("user_list_comment_like"),

    USER_DETAIL_SIMPLE("user_detail_simple"),

    /**
     * TRACK_DETAIL and its _full_text, _image and _lyric variants repeat the detail suffix
     * pattern.
     */
    TRACK_DETAIL("track_detail"),

    TRACK_DETAIL_FULL_TEXT("track_detail_full_text"),

    TRACK_DETAIL_IMAGE("track_detail_image"),

    TRACK_DETAIL_LYRIC("track_detail_lyric"),

    /**
     * The string for TRACK_APPEARES_ON_PLAYLIST matches its constant letter for letter. Changing
     * the spelling in the string alone would change screenName while every reference to the
     * constant still compiles.
     */
    TRACK_APPEARES_ON_PLAYLIST("track_appeares_on_playlist"),

    TAG_DETAIL("tag_detail"),

    /**
     * COMMENT_PLAYLIST, COMMENT_ALBUM, COMMENT_ARTIST and COMMENT_TRACK split by content type.
     * COMMENT_DETAIL carries no type.
     */
    COMMENT_PLAYLIST("comment_playlist"),

    COMMENT_ALBUM("comment_album"),

    COMMENT_ARTIST("comment_artist"),

    COMMENT_TRACK("comment_track"),

    COMMENT_DETAIL("comment_detail"),

    /**
     * REPORT_SELECT, REPORT_INPUT and REPORT_RESULT are declared in that order, so their ordinals
     * rise in the same order. Enum compareTo works by ordinal, so select compares below input and
     * input below result.
     */
    REPORT_SELECT("report_select"),

    REPORT_INPUT("report_input"),

    REPORT_RESULT("report_result"),

    /**
     * SEARCH and its six SEARCH_DETAIL_ entries (artist, track, album, playlist, user, tag) come
     * back later behind the ROOM_REQUEST_ and ROOM_QUEUE_ADD_ prefixes. The same suffix therefore
     * appears in three distinct constants.
     */
    SEARCH("search"),

    SEARCH_DETAIL_ARTIST("search_detail_artist"),

    SEARCH_DETAIL_TRACK("search_detail_track"),

    SEARCH_DETAIL_ALBUM("search_detail_album"),

    SEARCH_DETAIL_PLAYLIST("search_detail_playlist"),

    SEARCH_DETAIL_USER("search_detail_user"),

    SEARCH_DETAIL_TAG("search_detail_tag"),

    /**
     * SEARCH_RECOGNITION is followed by four SEARCH_RECOGNITION_RESULT_ entries (failed, track,
     * not_found, humming) and a history entry. Each outcome is its own constant rather than one
     * constant plus a field.
     */
    SEARCH_RECOGNITION("search_recognition"),

    SEARCH_RECOGNITION_RESULT_FAILED("search_recognition_result_failed"),

    SEARCH_RECOGNITION_RESULT_TRACK("search_recognition_result_track"),

    SEARCH_RECOGNITION_RESULT_NOT_FOUND("search_recognition_result_not_found"),

    SEARCH_RECOGNITION_RESULT_HUMMING("search_recognition_result_humming"),

    SEARCH_RECOGNITION_HISTORY("search_recognition_history"),

    /**
     * PLAYER, PLAYER_QUEUE, PLAYER_MODE and PLAYER_FULL_PLAYBACK_OVERLAY_DIALOG share the player
     * prefix. FULL_LYRIC carries none, so a prefix test on "player" misses it.
     */
    PLAYER("player"),

    PLAYER_QUEUE("player_queue"),

    PLAYER_MODE("player_mode"),

    PLAYER_FULL_PLAYBACK_OVERLAY_DIALOG("player_full_playback_overlay_dialog"),

    FULL_LYRIC("full_lyric"),

    /**
     * BOTTOM_SHEET_PURCHASE, BOTTOM_SHEET_PLAN_CHANGE and the two SIMPLE_PURCHASE_SHEET_FOR_
     * entries, ending in _pre and _std, are separate from PURCHASE_SHEET further down. All five
     * strings differ.
     */
    BOTTOM_SHEET_PURCHASE("bottom_sheet_purchase"),

    BOTTOM_SHEET_PLAN_CHANGE("bottom_sheet_plan_change"),

    SIMPLE_PURCHASE_SHEET_FOR_PRE("simple_purchase_sheet_for_pre"),

    SIMPLE_PURCHASE_SHEET_FOR_STD("simple_purchase_sheet_for_std"),

    // =========================================
    // 共通コンポーネント・ダイアログ (Common Components & Dialogs)
    // =========================================

    //アクションメニュー(楽曲)
    ACTION_MENU_TRACK("action_menu_track"),

    //アクションメニュー(プレイリスト)
    ACTION_MENU_PLAYLIST("action_menu_playlist"),

    //アクションメニュー(自分のプレイリスト)
    ACTION_MENU_MY_PLAYLIST("action_menu_my_playlist"),

    //アクションメニュー(ダウンロード済みプレイリスト)
    ACTION_MENU_DOWNLOAD_PLAYLIST("action_menu_download_playlist"),

    //アクションメニュー(アルバム)
    ACTION_MENU_ALBUM("action_menu_album"),

    //アクションメニュー(アーティスト)
    ACTION_MENU_ARTIST("action_menu_artist"),

    //アクションメニュー(ユーザー)
    ACTION_MENU_USER("action_menu_user"),

    //アクションメニュー(自分)
    ACTION_MENU_MY_USER("action_menu_my_user"),

    //アクションメニュー(コメント)
    ACTION_MENU_COMMENT("action_menu_comment"),
    
    //アクションメニュー(自分のコメント)
    ACTION_MENU_MY_COMMENT("action_menu_my_comment"),
    
    //アクションメニュー(返信)
    ACTION_MENU_REPLY("action_menu_reply"),
    
    //アクションメニュー(自分の返信)
    ACTION_MENU_MY_REPLY("action_menu_my_reply"),
    
    //共有
    SHARE("share"),

    // =========================================
    // 通知・設定 (Notification & Settings)
    // =========================================

    //通知画面
    NOTIFICATION("notification"),

    //通知>詳細画面(プレイリスト更新詳細)
    NOTIFICATION_DETAIL("notification_detail"),

    //設定画面
    SETTING("setting"),

    //設定画面>アカウント設定
    SETTING_ACCOUNT("setting_account"),

    //設定画面>アカウント設定>アーティスト契約ID問い合わせ詳細画面
    SETTING_ACCOUNT_ARTISTS("setting_account_artists"),

    //設定画面>アカウント設定>メールアドレス変更
    SETTING_ACCOUNT_MAIL("setting_account_mail"),

    //設定画面>アカウント設定>パスワード設定/変更
    SETTING_ACCOUNT_PASSWORD("setting_account_password"),

    //設定画面>アカウント設定>ブロックユーザー一覧
    SETTING_ACCOUNT_BLOCK_USER("setting_account_block_user"),


    //設定画面>再生設定
    SETTING_PLAYBACK("setting_playback"),

    //設定画面>再生設定>イコライザー
    SETTING_EQUALIZER("setting_equalizer"),

    //設定画面>再生設定>スリープタイマー
    SETTING_PLAYBACK_SLEEP_TIMER("setting_playback_sleep_timer"),

    //設定画面>サウンド
    SETTING_SOUND("setting_sound"),

    //設定画面>通知設定
    SETTING_NOTIFICATION("setting_notification"),

    //設定画面>端末認証コード/QRコード発行
    SETTING_DEVICE_AUTH("setting_device_auth"),

    //設定画面>端末認証コード/QRコード発行>QRコード
    SETTING_DEVICE_AUTH_QR_CODE("setting_device_auth_qr_code"),

    //設定画面>データ管理
    SETTING_DATA_MANAGEMENT("setting_data_management"),


    /**
     * The NOT_DOWNLOADED_ entries sit inside the settings section, between SETTING_DATA_MANAGEMENT
     * and SETTING_ABOUT_SERVICE. Banners are plain comments, so this placement affects only
     * ordinals and the order all() returns. Their suffixes, playlist, artist, artist_detail, album
     * and track, match five DOWNLOAD_ entries earlier.
     */
    NOT_DOWNLOADED_PLAYLIST("not_downloaded_playlist"),

    NOT_DOWNLOADED_ARTIST("not_downloaded_artist"),

    NOT_DOWNLOADED_ARTIST_DETAIL("not_downloaded_artist_detail"),

    NOT_DOWNLOADED_ALBUM("not_downloaded_album"),

    NOT_DOWNLOADED_TRACK("not_downloaded_track"),

    //設定画面>サービスについて
    SETTING_ABOUT_SERVICE("setting_about_service"),

    // =========================================
    // ログイン・認証・システム (Auth & System)
    // =========================================

    //ログイン画面
    LOGIN("login"),

    /**
     * LOGIN_OTHER_ACCOUNT is its own constant beside LOGIN, and "login" is a prefix of its string
     * "login_other_account".
     */
    LOGIN_OTHER_ACCOUNT("login_other_account"),

    //ハイパーリンク・Webコンテンツ（ライセンス表記・ヘルプ等）
    WEB_VIEW("web_view"),

    //緊急アラート
    EMERGENCY("emergency"),

    //強制アップデートダイアログ
    FORCE_UPDATE("force_update"),

    //メンテナンスダイアログ
    MAINTAINANCE("maintainance"),

    //アプリ起動時カルーセル
    INTERSTITIAL("interstitial"),

    /**
     * PREPRE_DIALOG, PURCHASE_SHEET and REQUEST_PERMISSION follow the lowercase rule.
     * "purchase_sheet" is also a substring of "simple_purchase_sheet_for_pre" and
     * "simple_purchase_sheet_for_std". Matching these values by substring rather than by equality
     * would therefore catch three entries instead of one.
     */
    PREPRE_DIALOG("prepre_dialog"),

    PURCHASE_SHEET("purchase_sheet"),

    REQUEST_PERMISSION("request_permission"),

    //起動時スプラッシュ画面
    SPLASH("splash"),

    //RestrictionDialog
    RESTRICTION_DIALOG("restriction_dialog"),

    //FullScreenAlert
    FULL_SCREEN_ALERT("full_screen_alert"),

    /**
     * WELCOME_DIALOG and ALERT_WELCOME_DIALOG pair up like START_DISCOVERY and
     * ALERT_START_DISCOVERY earlier. The alert_ variant is a separate constant whose string is the
     * base string with alert_ in front.
     */
    WELCOME_DIALOG("welcome_dialog"),

    ALERT_WELCOME_DIALOG("alert_welcome_dialog"),

    //クレジット表記
    TRACK_CREDIT("track_credit"),

    //OSSライセンス
    OSS_LICENSE("oss_license"),

    //アーティストプラン開始ダイアログ
    ARTIST_PLAN_START_DIALOG("artist_plan_start_dialog"),

    // =========================================
    // 画像検索 (Search by Photo)
    // =========================================

    //画像検索: 画像選択ソース選択
    SEARCH_BY_PHOTO_SOURCE_SELECT("search_by_photo_source_select"),

    //画像検索: 画像解析・検索中
    SEARCH_BY_PHOTO_ANALYZE("search_by_photo_analyze"),

    //画像検索: 検索結果表示 (通常)
    SEARCH_BY_PHOTO_RESULT_NORMAL("search_by_photo_result_normal"),

    //画像検索: 検索結果表示 (非表示)
    SEARCH_BY_PHOTO_RESULT_HIDDEN("search_by_photo_result_hidden"),

    // =========================================
    // ルーム (Room)
    // =========================================
    ROOM_LIST("room_list"),
    /**
     * The room entries have no comment of their own, and each string is the lowercased constant.
     * ROOM_LIST through ROOM_WALKTHROUGH come first, in the order that sets their ordinals.
     */
    ROOM_SCHEDULE_LIST("room_schedule_list"),
    ROOM("room"),
    ROOM_READY("room_ready"),
    ROOM_DESCRIPTION("room_description"),
    ROOM_WALKTHROUGH("room_walkthrough"),
    /**
     * ROOM_REQUEST and its 21 followers match ROOM_QUEUE_ADD and its 21 followers one for one, in
     * the same order and with the same suffixes, from favorite_playlist through user_detail. Keep
     * both blocks in step when adding a suffix, or the two lists stop lining up by position.
     */
    ROOM_REQUEST("room_request"),
    ROOM_REQUEST_FAVORITE_PLAYLIST("room_request_favorite_playlist"),
    ROOM_REQUEST_FAVORITE_ARTIST("room_request_favorite_artist"),
    ROOM_REQUEST_FAVORITE_ALBUM("room_request_favorite_album"),
    ROOM_REQUEST_FAVORITE_TRACK("room_request_favorite_track"),
    ROOM_REQUEST_MY_PLAYLIST("room_request_my_playlist"),
    ROOM_REQUEST_HISTORY_TRACK("room_request_history_track"),
    ROOM_REQUEST_SEARCH("room_request_search"),
    ROOM_REQUEST_SEARCH_DETAIL_ARTIST("room_request_search_detail_artist"),
    ROOM_REQUEST_SEARCH_DETAIL_TRACK("room_request_search_detail_track"),
    ROOM_REQUEST_SEARCH_DETAIL_ALBUM("room_request_search_detail_album"),
    ROOM_REQUEST_SEARCH_DETAIL_PLAYLIST("room_request_search_detail_playlist"),
    ROOM_REQUEST_SEARCH_DETAIL_USER("room_request_search_detail_user"),
    ROOM_REQUEST_SEARCH_DETAIL_TAG("room_request_search_detail_tag"),
    ROOM_REQUEST_PLAYLIST_DETAIL("room_request_playlist_detail"),
    ROOM_REQUEST_MY_PLAYLIST_DETAIL("room_request_my_playlist_detail"),
    ROOM_REQUEST_ALBUM_DETAIL("room_request_album_detail"),
    ROOM_REQUEST_ARTIST_DETAIL("room_request_artist_detail"),
    ROOM_REQUEST_ARTIST_DETAIL_POPULAR_TRACK("room_request_artist_detail_popular_track"),
    ROOM_REQUEST_ARTIST_DETAIL_ALBUM("room_request_artist_detail_album"),
    ROOM_REQUEST_TAG_DETAIL("room_request_tag_detail"),
    ROOM_REQUEST_USER_DETAIL("room_request_user_detail"),
    /**
     * ROOM_EDIT has three sub-entries: thumbnail, thumbnail_preview and background. The preview
     * string extends the thumbnail string, so "room_edit_thumbnail" is a prefix of
     * "room_edit_thumbnail_preview".
     */
    ROOM_EDIT("room_edit"),
    ROOM_EDIT_THUMBNAIL("room_edit_thumbnail"),
    ROOM_EDIT_THUMBNAIL_PREVIEW("room_edit_thumbnail_preview"),
    ROOM_EDIT_BACKGROUND("room_edit_background"),
    /**
     * ROOM_QUEUE stands alone before the ROOM_QUEUE_ADD block. "room_queue" is a prefix of all 22
     * ROOM_QUEUE_ADD strings, so only an exact comparison singles it out.
     */
    ROOM_QUEUE("room_queue"),
    ROOM_QUEUE_ADD("room_queue_add"),
    ROOM_QUEUE_ADD_FAVORITE_PLAYLIST("room_queue_add_favorite_playlist"),
    ROOM_QUEUE_ADD_FAVORITE_ARTIST("room_queue_add_favorite_artist"),
    ROOM_QUEUE_ADD_FAVORITE_ALBUM("room_queue_add_favorite_album"),
    ROOM_QUEUE_ADD_FAVORITE_TRACK("room_queue_add_favorite_track"),
    ROOM_QUEUE_ADD_MY_PLAYLIST("room_queue_add_my_playlist"),
    ROOM_QUEUE_ADD_HISTORY_TRACK("room_queue_add_history_track"),
    ROOM_QUEUE_ADD_SEARCH("room_queue_add_search"),
    ROOM_QUEUE_ADD_SEARCH_DETAIL_ARTIST("room_queue_add_search_detail_artist"),
    ROOM_QUEUE_ADD_SEARCH_DETAIL_TRACK("room_queue_add_search_detail_track"),
    ROOM_QUEUE_ADD_SEARCH_DETAIL_ALBUM("room_queue_add_search_detail_album"),
    ROOM_QUEUE_ADD_SEARCH_DETAIL_PLAYLIST("room_queue_add_search_detail_playlist"),
    ROOM_QUEUE_ADD_SEARCH_DETAIL_USER("room_queue_add_search_detail_user"),
    ROOM_QUEUE_ADD_SEARCH_DETAIL_TAG("room_queue_add_search_detail_tag"),
    ROOM_QUEUE_ADD_PLAYLIST_DETAIL("room_queue_add_playlist_detail"),
    ROOM_QUEUE_ADD_MY_PLAYLIST_DETAIL("room_queue_add_my_playlist_detail"),
    ROOM_QUEUE_ADD_ALBUM_DETAIL("room_queue_add_album_detail"),
    ROOM_QUEUE_ADD_ARTIST_DETAIL("room_queue_add_artist_detail"),
    ROOM_QUEUE_ADD_ARTIST_DETAIL_POPULAR_TRACK("room_queue_add_artist_detail_popular_track"),
    ROOM_QUEUE_ADD_ARTIST_DETAIL_ALBUM("room_queue_add_artist_detail_album"),
    ROOM_QUEUE_ADD_TAG_DETAIL("room_queue_add_tag_detail"),
    ROOM_QUEUE_ADD_USER_DETAIL("room_queue_add_user_detail"),
    
    /**
     * REVIEW_DIALOG and the subscription-state entries follow the room block under no banner.
     * First come VOLUNTARY_AT_FIRST and three VOLUNTARY_ON_ entries, then three INVOLUNTARY_
     * entries ending in grace_period, account_hold and other. "voluntary" occurs inside every
     * "involuntary_" string, so a contains test on it matches all seven.
     */
    REVIEW_DIALOG("review_dialog"),
    VOLUNTARY_AT_FIRST("voluntary_at_first"),
    VOLUNTARY_ON_APPLE("voluntary_on_apple"),
    VOLUNTARY_ON_GOOGLE("voluntary_on_google"),
    VOLUNTARY_ON_STRIPE("voluntary_on_stripe"),
    INVOLUNTARY_GRACE_PERIOD("involuntary_grace_period"),
    INVOLUNTARY_ACCOUNT_HOLD("involuntary_account_hold"),
    INVOLUNTARY_OTHER("involuntary_other"),

    // =========================================
    // Widgets
    // =========================================
    WIDGET_PLAYER("widget_player"),
    /**
     * WIDGET_QUICK_ACCESS_PLAY_ entries for my_playlist, favorite_track, favorite_playlist,
     * download_track and download_playlist each come with a _shuffle twin declared right after.
     * Discovery and focus have no twin, so the block holds twelve quick-access entries.
     */
    WIDGET_SEARCH_FIELD("widget_search_field"),
    WIDGET_MUSIC_RECOGNITION("widget_music_recognition"),
    WIDGET_QUICK_ACCESS_PLAY_DISCOVERY("widget_quick_access_play_discovery"),
    WIDGET_QUICK_ACCESS_PLAY_FOCUS("widget_quick_access_play_focus"),
    WIDGET_QUICK_ACCESS_PLAY_MY_PLAYLIST("widget_quick_access_play_my_playlist"),
    WIDGET_QUICK_ACCESS_PLAY_MY_PLAYLIST_SHUFFLE("widget_quick_access_play_my_playlist_shuffle"),
    WIDGET_QUICK_ACCESS_PLAY_FAVORITE_TRACK("widget_quick_access_play_favorite_track"),
    WIDGET_QUICK_ACCESS_PLAY_FAVORITE_TRACK_SHUFFLE("widget_quick_access_play_favorite_track_shuffle"),
    WIDGET_QUICK_ACCESS_PLAY_FAVORITE_PLAYLIST("widget_quick_access_play_favorite_playlist"),
    WIDGET_QUICK_ACCESS_PLAY_FAVORITE_PLAYLIST_SHUFFLE("widget_quick_access_play_favorite_playlist_shuffle"),
    WIDGET_QUICK_ACCESS_PLAY_DOWNLOAD_TRACK("widget_quick_access_play_download_track"),
    WIDGET_QUICK_ACCESS_PLAY_DOWNLOAD_TRACK_SHUFFLE("widget_quick_access_play_download_track_shuffle"),
    WIDGET_QUICK_ACCESS_PLAY_DOWNLOAD_PLAYLIST("widget_quick_access_play_download_playlist"),
    WIDGET_QUICK_ACCESS_PLAY_DOWNLOAD_PLAYLIST_SHUFFLE("widget_quick_access_play_download_playlist_shuffle"),
    /**
     * The semicolon ends the entry list. Kotlin requires it because the enum body goes on to
     * declare a companion object, and it also makes the trailing comma after the last widget entry
     * legal.
     */
    ;

    /**
     * The companion object holds no fields, so calling all() shares no state and needs no prior
     * call.
     */
    companion object {
        // すべての値を宣言順に返す
        fun all(): Array<ScreenId> {
           // values() builds a new array on every call, so a caller may sort or overwrite the
           // result without affecting the enum or the next all() call. Each call allocates an
           // array as long as the entry list. The order is declaration order: index 0 is MENU and
           // index 1 is DISCOVERY.
           return values()
        }
    }
}
