/*
 * Gives each screen element that analytics events identify one fixed dot-separated string, held in
 * the `key` property of an enum constant. A caller hands over a constant, and the reported string
 * is whatever that constant's `key` holds; nothing here builds, parses or validates keys at run
 * time. Entries are grouped by screen in declaration order, and the first segment of each key
 * names the screen, so a similar element on two screens gets two constants. A segment ending in
 * "[]" stands for any item of a list, and trailing segments such as "on"/"off" or "start"/"pause"
 * give one control a separate constant per state.
 */
package app.analytics.screen

// Screen elements reported to analytics, each with its event key.
/**
 * Interaction UI
 */
enum class UiElement(val key: String) {
    /**
     * Each key is a dot-separated path whose first segment names the screen. The constant name is
     * the key upper-cased, with dots turned into underscores and every "[]" dropped:
     * "discovery.contents[].track_module.track" becomes DISCOVERY_CONTENTS_TRACK_MODULE_TRACK. The
     * key is the only data a constant carries, so editing a key's text changes what every caller
     * of that constant reports, with no compile error. The compiler does not check that keys are
     * distinct, so a repeated string would compile.
     */
    // ナビゲーションドロワー
    MENU_HOME("menu.home"),
    /**
     * Declaration order is part of this enum's contract. `ordinal` is the zero-based position, so
     * MENU_HOME is 0, this entry is 1 and MENU_RETRY_SYNC is 12. `entries`, `values()`,
     * `compareTo` and any EnumMap or EnumSet iteration all follow that order. Inserting one entry
     * anywhere adds 1 to the ordinal of every entry after it, and removing one subtracts 1, so any
     * stored or compared ordinal shifts. An entry carries its `key`, `name` and `ordinal`. `name` is the identifier exactly as
     * written. `valueOf` accepts only that exact upper-case string and throws
     * IllegalArgumentException for anything else. The compiler rejects a second entry with an
     * existing name. A `when` expression over this enum with no else branch stops compiling until
     * every new entry is covered.
     */
    MENU_FAVORITES("menu.favorites"),
    /**
     * Every menu key has exactly two segments, "menu" and an item word, so no menu key is a string
     * prefix of another and the thirteen entries from MENU_HOME to MENU_RETRY_SYNC never nest.
     */
    MENU_LIBRARY("menu.library"),
    /**
     * The name alone does not show where the key's segment breaks are: MENU_MY_PLAYLISTS would be
     * the name for "menu.my_playlists" and equally for "menu.my.playlists", because dots and
     * underscores both become "_". Only the string in the constructor says which one is sent.
     */
    MENU_MY_PLAYLISTS("menu.my_playlists"),
    /**
     * The first segment here is "menu", so a filter on first segment "notification" picks up the
     * notification screen's keys further down but not this drawer entry, even though both use the
     * word.
     */
    MENU_NOTIFICATION("menu.notification"),
    MENU_SETTINGS("menu.settings"),
    MENU_NEWS("menu.news"),
    MENU_HELP("menu.help"),
    MENU_REGISTER("menu.register"),
    MENU_USER_DETAIL("menu.user_detail"),
    /**
     * The toggle is one constant with no state segment, unlike the ".on"/".off" pairs elsewhere,
     * so the key alone does not record which way the page was toggled.
     */
    MENU_TOGGLE_PAGE("menu.toggle_page"),
    MENU_LOGIN_WITH_OTHER("menu.login_with_other"),
    /**
     * Last menu entry, at ordinal 12. Every entry up to the final widget entry ends in a comma;
     * the semicolon that closes the entry list comes only after that last entry.
     */
    MENU_RETRY_SYNC("menu.retry_sync"),

    /**
     * The second segment is "bar", so the name repeats BAR. Deeper keys extend
     * "bottom_app_bar.bar".
     */
    // 下部のバー
    BOTTOM_APP_BAR_BAR("bottom_app_bar.bar"),
    /**
     * The five bottom-bar entries take ordinals 13 to 17, directly after the menu. Every
     * bottom-bar key starts with "bottom_app_bar.bar", so the first constant's key is a string
     * prefix of the four after it.
     */
    BOTTOM_APP_BAR_BAR_MENU("bottom_app_bar.bar.menu"),
    /**
     * The key names the element only; a progress amount cannot be carried in it, since the
     * constant holds nothing but `key`.
     */
    BOTTOM_APP_BAR_BAR_DOWNLOAD_PROGRESS("bottom_app_bar.bar.download_progress"),
    BOTTOM_APP_BAR_BAR_ARTIST_PACKS("bottom_app_bar.bar.artist_packs"),
    BOTTOM_APP_BAR_BAR_SEARCH("bottom_app_bar.bar.search"),

    /**
     * One key per home tab.
     */
    // horizontal page menu
    HOME_TAB_DISCOVERY("home.tab.discovery"),
    /**
     * The last segment of each tab key matches the first segment of a later group ("discovery",
     * "focus", "trends", "genre_mood"), but the strings share no prefix with those groups, so a
     * filter on "home." returns only these four tab keys.
     */
    HOME_TAB_FOCUS("home.tab.focus"),
    HOME_TAB_TRENDS("home.tab.trends"),
    /**
     * The four tab entries take ordinals 18 to 21.
     */
    HOME_TAB_GENRE_MOOD("home.tab.genre_mood"),

    /**
     * The megaphone's left and right options are separate keys.
     */
    // ディスカバリー
    DISCOVERY_MEGAPHONE_OPTION_LEFT("discovery.megaphone.option.left"),
    /**
     * The two megaphone options share the prefix "discovery.megaphone.option." and differ only in
     * the last segment, so a count for the megaphone as a whole means adding both keys. LEFT is
     * ordinal 22 and RIGHT is 23.
     */
    DISCOVERY_MEGAPHONE_OPTION_RIGHT("discovery.megaphone.option.right"),
    /**
     * This key is a string prefix of the next one: "discovery.appeal.area" and
     * "discovery.appeal.area.register". A starts-with match on this key also catches the register
     * button; an exact match separates them.
     */
    DISCOVERY_APPEAL_AREA("discovery.appeal.area"),
    DISCOVERY_APPEAL_AREA_REGISTER("discovery.appeal.area.register"),
    /**
     * The key names the list, "tracks[]", and holds no index, so every history track reports this
     * same string; telling items apart needs data outside the key.
     */
    DISCOVERY_HISTORY_TRACKS("discovery.history.tracks[]"),
    /**
     * see_all is a sibling of "tracks[]" under "discovery.history", not a child of it, so its key
     * has no "[]" and names a single element of the section.
     */
    DISCOVERY_HISTORY_SEE_ALL("discovery.history.see_all"),
    DISCOVERY_RECOMMEND_ROOM_HOW_TO("discovery.recommend_room.how_to"),
    /**
     * The constant keeps both ROOM from the section word and ROOMS from the list word, because the
     * naming rule drops only the "[]" and keeps every segment.
     */
    DISCOVERY_RECOMMEND_ROOM_ROOMS("discovery.recommend_room.rooms[]"),
    DISCOVERY_RECOMMEND_ROOM_SEE_ALL("discovery.recommend_room.see_all"),
    /**
     * From here to DISCOVERY_CONTENTS_NOTIFICATION every key starts with "discovery.contents[]."
     * and its third segment names the kind of content; all but "recommended_playlist" and
     * "notification" end in "_module". Leaf words such as reason, playback, comment and
     * comment.user recur in many modules, so the third segment is what keeps them apart.
     */
    DISCOVERY_CONTENTS_RECOMMENDED_PLAYLIST_REASON("discovery.contents[].recommended_playlist.reason"),
    /**
     * This key is a string prefix of the ".playlist.playback" and ".playlist.user" keys that
     * follow, so starts-with matching on it counts all three.
     */
    DISCOVERY_CONTENTS_RECOMMENDED_PLAYLIST_PLAYLIST("discovery.contents[].recommended_playlist.playlist"),
    /**
     * playback is nested under the item it belongs to, so the key names both the button and which
     * element of the module holds it.
     */
    DISCOVERY_CONTENTS_RECOMMENDED_PLAYLIST_PLAYLIST_PLAYBACK("discovery.contents[].recommended_playlist.playlist.playback"),
    DISCOVERY_CONTENTS_RECOMMENDED_PLAYLIST_PLAYLIST_USER("discovery.contents[].recommended_playlist.playlist.user"),
    /**
     * The playlist_module set repeats recommended_playlist's reason, playlist, playback and user
     * leaves and adds comment and comment.user. The two sets differ only in the third segment, so
     * the same leaf reports a different key in each.
     */
    DISCOVERY_CONTENTS_PLAYLIST_MODULE_REASON("discovery.contents[].playlist_module.reason"),
    DISCOVERY_CONTENTS_PLAYLIST_MODULE_PLAYLIST("discovery.contents[].playlist_module.playlist"),
    DISCOVERY_CONTENTS_PLAYLIST_MODULE_PLAYLIST_PLAYBACK("discovery.contents[].playlist_module.playlist.playback"),
    DISCOVERY_CONTENTS_PLAYLIST_MODULE_PLAYLIST_USER("discovery.contents[].playlist_module.playlist.user"),
    DISCOVERY_CONTENTS_PLAYLIST_MODULE_COMMENT("discovery.contents[].playlist_module.comment"),
    DISCOVERY_CONTENTS_PLAYLIST_MODULE_COMMENT_USER("discovery.contents[].playlist_module.comment.user"),
    /**
     * gallery_module has three keys, reason, playlist and playlist.playback, and no user or
     * comment leaves, where playlist_module has six.
     */
    DISCOVERY_CONTENTS_GALLERY_MODULE_REASON("discovery.contents[].gallery_module.reason"),
    DISCOVERY_CONTENTS_GALLERY_MODULE_PLAYLIST("discovery.contents[].gallery_module.playlist"),
    DISCOVERY_CONTENTS_GALLERY_MODULE_PLAYLIST_PLAYBACK("discovery.contents[].gallery_module.playlist.playback"),
    /**
     * In artist_module the item segment is "artist", so playback becomes "artist.playback" and
     * there is no owner leaf between the item and the comment keys.
     */
    DISCOVERY_CONTENTS_ARTIST_MODULE_REASON("discovery.contents[].artist_module.reason"),
    DISCOVERY_CONTENTS_ARTIST_MODULE_ARTIST("discovery.contents[].artist_module.artist"),
    DISCOVERY_CONTENTS_ARTIST_MODULE_ARTIST_PLAYBACK("discovery.contents[].artist_module.artist.playback"),
    DISCOVERY_CONTENTS_ARTIST_MODULE_COMMENT("discovery.contents[].artist_module.comment"),
    DISCOVERY_CONTENTS_ARTIST_MODULE_COMMENT_USER("discovery.contents[].artist_module.comment.user"),
    /**
     * album_module has six keys in all: reason, album, album.playback, album.artist, comment and
     * comment.user. It is the only module here whose item has an "artist" child.
     */
    DISCOVERY_CONTENTS_ALBUM_MODULE_REASON("discovery.contents[].album_module.reason"),
    DISCOVERY_CONTENTS_ALBUM_MODULE_ALBUM("discovery.contents[].album_module.album"),
    DISCOVERY_CONTENTS_ALBUM_MODULE_ALBUM_PLAYBACK("discovery.contents[].album_module.album.playback"),
    DISCOVERY_CONTENTS_ALBUM_MODULE_ALBUM_ARTIST("discovery.contents[].album_module.album.artist"),
    DISCOVERY_CONTENTS_ALBUM_MODULE_COMMENT("discovery.contents[].album_module.comment"),
    DISCOVERY_CONTENTS_ALBUM_MODULE_COMMENT_USER("discovery.contents[].album_module.comment.user"),
    /**
     * track_module has five keys: reason, track, track.playback, comment and comment.user.
     */
    DISCOVERY_CONTENTS_TRACK_MODULE_REASON("discovery.contents[].track_module.reason"),
    DISCOVERY_CONTENTS_TRACK_MODULE_TRACK("discovery.contents[].track_module.track"),
    DISCOVERY_CONTENTS_TRACK_MODULE_TRACK_PLAYBACK("discovery.contents[].track_module.track.playback"),
    DISCOVERY_CONTENTS_TRACK_MODULE_COMMENT("discovery.contents[].track_module.comment"),
    DISCOVERY_CONTENTS_TRACK_MODULE_COMMENT_USER("discovery.contents[].track_module.comment.user"),
    /**
     * live_lyric_module has two items, "track" and "live_lyric", each with its own children, and
     * with nine keys it is the largest module set under contents[].
     */
    DISCOVERY_CONTENTS_LIVE_LYRIC_MODULE_REASON("discovery.contents[].live_lyric_module.reason"),
    DISCOVERY_CONTENTS_LIVE_LYRIC_MODULE_TRACK("discovery.contents[].live_lyric_module.track"),
    DISCOVERY_CONTENTS_LIVE_LYRIC_MODULE_TRACK_PLAYBACK("discovery.contents[].live_lyric_module.track.playback"),
    DISCOVERY_CONTENTS_LIVE_LYRIC_MODULE_LIVE_LYRIC("discovery.contents[].live_lyric_module.live_lyric"),
    DISCOVERY_CONTENTS_LIVE_LYRIC_MODULE_LIVE_LYRIC_MENU("discovery.contents[].live_lyric_module.live_lyric.menu"),
    /**
     * Mute is split into "mute.on" and "mute.off", ordinals 65 and 66. No constant takes the state
     * as a parameter, so the caller has to pick the one for the state being reported.
     */
    DISCOVERY_CONTENTS_LIVE_LYRIC_MODULE_LIVE_LYRIC_MUTE_ON("discovery.contents[].live_lyric_module.live_lyric.mute.on"),
    DISCOVERY_CONTENTS_LIVE_LYRIC_MODULE_LIVE_LYRIC_MUTE_OFF("discovery.contents[].live_lyric_module.live_lyric.mute.off"),
    DISCOVERY_CONTENTS_LIVE_LYRIC_MODULE_COMMENT("discovery.contents[].live_lyric_module.comment"),
    DISCOVERY_CONTENTS_LIVE_LYRIC_MODULE_COMMENT_USER("discovery.contents[].live_lyric_module.comment.user"),
    /**
     * The list modules put their items one level deeper, under "list.", so an item key reads
     * "...list.playlists[]" and see_all reads "...list.see_all", with the module's reason one
     * level above both.
     */
    DISCOVERY_CONTENTS_PLAYLIST_LIST_MODULE_REASON("discovery.contents[].playlist_list_module.reason"),
    DISCOVERY_CONTENTS_PLAYLIST_LIST_MODULE_LIST_PLAYLISTS("discovery.contents[].playlist_list_module.list.playlists[]"),
    /**
     * Here the "[]" sits mid-key: "playlists[].thumbnail" is a child of any list item, and
     * dropping the "[]" gives the name ..._LIST_PLAYLISTS_THUMBNAIL.
     */
    DISCOVERY_CONTENTS_PLAYLIST_LIST_MODULE_LIST_PLAYLISTS_THUMBNAIL("discovery.contents[].playlist_list_module.list.playlists[].thumbnail"),
    DISCOVERY_CONTENTS_PLAYLIST_LIST_MODULE_LIST_SEE_ALL("discovery.contents[].playlist_list_module.list.see_all"),
    DISCOVERY_CONTENTS_ARTIST_LIST_MODULE_REASON("discovery.contents[].artist_list_module.reason"),
    /**
     * artist_list_module has reason, artists[] and see_all only; its items carry no child key,
     * unlike the playlist and album lists (thumbnail) and the track list (menu).
     */
    DISCOVERY_CONTENTS_ARTIST_LIST_MODULE_LIST_ARTISTS("discovery.contents[].artist_list_module.list.artists[]"),
    DISCOVERY_CONTENTS_ARTIST_LIST_MODULE_LIST_SEE_ALL("discovery.contents[].artist_list_module.list.see_all"),
    DISCOVERY_CONTENTS_ALBUM_LIST_MODULE_REASON("discovery.contents[].album_list_module.reason"),
    DISCOVERY_CONTENTS_ALBUM_LIST_MODULE_LIST_ALBUMS("discovery.contents[].album_list_module.list.albums[]"),
    DISCOVERY_CONTENTS_ALBUM_LIST_MODULE_LIST_ALBUMS_THUMBNAIL("discovery.contents[].album_list_module.list.albums[].thumbnail"),
    DISCOVERY_CONTENTS_ALBUM_LIST_MODULE_LIST_SEE_ALL("discovery.contents[].album_list_module.list.see_all"),
    DISCOVERY_CONTENTS_TRACK_LIST_MODULE_REASON("discovery.contents[].track_list_module.reason"),
    DISCOVERY_CONTENTS_TRACK_LIST_MODULE_LIST_TRACKS("discovery.contents[].track_list_module.list.tracks[]"),
    /**
     * In each list module under contents[], track items carry a "menu" child where playlist and
     * album items carry "thumbnail".
     */
    DISCOVERY_CONTENTS_TRACK_LIST_MODULE_LIST_TRACKS_MENU("discovery.contents[].track_list_module.list.tracks[].menu"),
    DISCOVERY_CONTENTS_TRACK_LIST_MODULE_LIST_SEE_ALL("discovery.contents[].track_list_module.list.see_all"),
    /**
     * The only contents[] key with nothing below the third segment: it ends right after
     * "notification".
     */
    DISCOVERY_CONTENTS_NOTIFICATION("discovery.contents[].notification"),
    /**
     * From here the keys leave contents[] and go back to two segments under "discovery".
     */
    DISCOVERY_UPDATE("discovery.update"),
    DISCOVERY_PULL_TO_REFRESH("discovery.pull_to_refresh"),
    /**
     * Ordinal 87, the last of the discovery group, which runs from ordinal 22 and has 66 entries.
     */
    DISCOVERY_QUICK_DISCOVERY("discovery.quick_discovery"),

    /**
     * The common_list screens have one first segment per item type, with no screen-specific
     * prefix.
     */
    // 汎用リスト
    COMMON_LIST_PLAYLIST_PLAYLISTS("common_list_playlist.playlists[]"),
    /**
     * Across the common lists, playlist and album items carry a thumbnail child, track items a
     * menu child, and artist and user items none. The search and favorite lists below follow the
     * same split.
     */
    COMMON_LIST_PLAYLIST_PLAYLISTS_THUMBNAIL("common_list_playlist.playlists[].thumbnail"),

    /**
     * The blank lines between these entries are layout only and do not change declaration order or
     * ordinals.
     */
    COMMON_LIST_ARTIST_ARTISTS("common_list_artist.artists[]"),

    COMMON_LIST_ALBUM_ALBUMS("common_list_album.albums[]"),
    COMMON_LIST_ALBUM_ALBUMS_THUMBNAIL("common_list_album.albums[].thumbnail"),

    COMMON_LIST_TRACK_TRACKS("common_list_track.tracks[]"),
    COMMON_LIST_TRACK_TRACKS_MENU("common_list_track.tracks[].menu"),

    /**
     * The eight common-list entries take ordinals 88 to 95, and this one is 95.
     */
    COMMON_LIST_USER_USERS("common_list_user.users[]"),

    /**
     * Selection state is part of the key: each artist element reports either "not_selected" or
     * "selected".
     */
    // スタートディスカバリー
    START_DISCOVERY_ARTISTS_NOT_SELECTED("start_discovery.artists[].not_selected"),
    /**
     * NOT_SELECTED comes first, so it has the lower ordinal, 96 against 97. Nothing here links the
     * two constants, so choosing between them is wholly up to the caller.
     */
    START_DISCOVERY_ARTISTS_SELECTED("start_discovery.artists[].selected"),
    START_DISCOVERY_SKIP("start_discovery.skip"),
    START_DISCOVERY_FINISH("start_discovery.finish"),
    /**
     * The failure state has its own middle segment, "failed", so its retry and skip keys never
     * equal START_DISCOVERY_SKIP's "start_discovery.skip".
     */
    START_DISCOVERY_FAILED_RETRY("start_discovery.failed.retry"),
    START_DISCOVERY_FAILED_SKIP("start_discovery.failed.skip"),
    /**
     * These two entries sit in this group but their first segment is "alert_start_discovery", so
     * grouping by first segment separates them from the start_discovery keys above;
     * ALERT_START_DISCOVERY_SKIP and START_DISCOVERY_SKIP end in the same word yet are different
     * strings.
     */
    ALERT_START_DISCOVERY_SKIP("alert_start_discovery.skip"),
    ALERT_START_DISCOVERY_CANCEL("alert_start_discovery.cancel"),

    // フォーカス
    FOCUS_APPEAL_AREA("focus.appeal.area"),
    /**
     * The appeal.area and appeal.area.register pair appears in the discovery, focus, trends and
     * genre_mood groups with only the first segment changed, and in each the area key is a string
     * prefix of the register key.
     */
    FOCUS_APPEAL_AREA_REGISTER("focus.appeal.area.register"),
    FOCUS_HERO("focus.hero"),
    /**
     * Two list levels in one key, "room_sections[]" and then "rooms[]"; the name drops both "[]"
     * marks, so FOCUS_ROOM_SECTIONS_ROOMS gives no sign that either segment is a list.
     */
    FOCUS_ROOM_SECTIONS_ROOMS("focus.room_sections[].rooms[]"),
    /**
     * FOCUS_ATTENTION and the next constant differ by one letter in name, and their keys by "s"
     * plus "[]": "focus.attention" names one element, "focus.attentions[]" any item of a list.
     */
    FOCUS_ATTENTION("focus.attention"),
    FOCUS_ATTENTIONS("focus.attentions[]"),
    /**
     * today_playlists[], packages[].playlists[] and editor_playlists[] all carry playback and user
     * children, so only the list segment tells their leaf keys apart.
     */
    FOCUS_TODAY_PLAYLISTS("focus.today_playlists[]"),
    FOCUS_TODAY_PLAYLISTS_PLAYBACK("focus.today_playlists[].playback"),
    FOCUS_TODAY_PLAYLISTS_USER("focus.today_playlists[].user"),
    /**
     * The header belongs to a package item, "packages[].header", so it sits beside that package's
     * own "playlists[]" list, not above the whole packages list.
     */
    FOCUS_PACKAGES_HEADER("focus.packages[].header"),
    FOCUS_PACKAGES_PLAYLISTS("focus.packages[].playlists[]"),
    FOCUS_PACKAGES_PLAYLISTS_PLAYBACK("focus.packages[].playlists[].playback"),
    FOCUS_PACKAGES_PLAYLISTS_USER("focus.packages[].playlists[].user"),
    /**
     * FOCUS_NEW_MUSIC and FOCUS_OFFICIAL_LANMERIX end in words that start later groups
     * ("new_music", "official_lanmerix"), but their keys stay under "focus." and share no prefix
     * with those groups.
     */
    FOCUS_NEW_MUSIC("focus.new_music"),
    FOCUS_OFFICIAL_LANMERIX("focus.official_lanmerix"),
    FOCUS_EDITOR_PLAYLISTS("focus.editor_playlists[]"),
    FOCUS_EDITOR_PLAYLISTS_PLAYBACK("focus.editor_playlists[].playback"),
    /**
     * Ordinal 121; the eighteen focus entries take ordinals 104 to 121.
     */
    FOCUS_EDITOR_PLAYLISTS_USER("focus.editor_playlists[].user"),

    // 新着音楽
    NEW_MUSIC_ATTENTIONS("new_music.attentions[]"),
    /**
     * The two release lists, "releases_all" and "releases_genre", share the "playlists[]" item
     * segment; only the releases_all list has a user child.
     */
    NEW_MUSIC_RELEASES_ALL_PLAYLISTS("new_music.releases_all.playlists[]"),
    NEW_MUSIC_RELEASES_ALL_PLAYLISTS_PLAYBACK("new_music.releases_all.playlists[].playback"),
    NEW_MUSIC_RELEASES_ALL_PLAYLISTS_USER("new_music.releases_all.playlists[].user"),
    NEW_MUSIC_RELEASES_GENRE_PLAYLISTS("new_music.releases_genre.playlists[]"),
    NEW_MUSIC_RELEASES_GENRE_PLAYLISTS_PLAYBACK("new_music.releases_genre.playlists[].playback"),
    /**
     * The album list has a playback child but no user child.
     */
    NEW_MUSIC_ALBUMS("new_music.albums[]"),
    NEW_MUSIC_ALBUMS_PLAYBACK("new_music.albums[].playback"),

    // 公式プレイリスター
    OFFICIAL_LANMERIX_PLAYLISTERS("official_lanmerix.playlisters[]"),
    /**
     * The see-all key is the single segment "lanmerix_see_all", not a "see_all" under the list, so
     * it shares no prefix with "official_lanmerix.playlisters[]" beyond the screen.
     */
    OFFICIAL_LANMERIX_LANMERIX_SEE_ALL("official_lanmerix.lanmerix_see_all"),
    /**
     * Each latest_playlists item has two children, "lanmerix" and "playlist", and only "playlist"
     * has playback and user children of its own.
     */
    OFFICIAL_LANMERIX_LATEST_PLAYLISTS_LANMERIX("official_lanmerix.latest_playlists[].lanmerix"),
    OFFICIAL_LANMERIX_LATEST_PLAYLISTS_PLAYLIST("official_lanmerix.latest_playlists[].playlist"),
    OFFICIAL_LANMERIX_LATEST_PLAYLISTS_PLAYLIST_PLAYBACK("official_lanmerix.latest_playlists[].playlist.playback"),
    OFFICIAL_LANMERIX_LATEST_PLAYLISTS_PLAYLIST_USER("official_lanmerix.latest_playlists[].playlist.user"),
    /**
     * This key's screen is "official_lanmerix_all", not "official_lanmerix", although the
     * constant name reads as if it were in the same screen as the lines above.
     */
    OFFICIAL_LANMERIX_ALL_PLAYLISTERS("official_lanmerix_all.playlisters[]"),

    // トレンド
    TRENDS_APPEAL_AREA("trends.appeal.area"),
    TRENDS_APPEAL_AREA_REGISTER("trends.appeal.area.register"),
    /**
     * hot_chart follows the usual track-list shape: tracks[], a per-track menu child and a see_all
     * sibling of the list.
     */
    TRENDS_HOT_CHART_TRACKS("trends.hot_chart.tracks[]"),
    TRENDS_HOT_CHART_TRACKS_MENU("trends.hot_chart.tracks[].menu"),
    TRENDS_HOT_CHART_SEE_ALL("trends.hot_chart.see_all"),
    TRENDS_RANKING_PLAYLISTS("trends.ranking_playlists[]"),
    TRENDS_RANKING_PLAYLISTS_PLAYBACK("trends.ranking_playlists[].playback"),
    TRENDS_RANKING_PLAYLISTS_USER("trends.ranking_playlists[].user"),
    /**
     * These keys, like TRENDS_MUSIC_CHARTS, TRENDS_LANMERIX_CHARTS and TRENDS_TOP100_PLAYLIST, end
     * in words that are the first segments of later groups, but all of them still start with
     * "trends.".
     */
    TRENDS_COMMENT_RANKING_TRACK("trends.comment_ranking_track"),
    TRENDS_COMMENT_RANKING_ARTIST("trends.comment_ranking_artist"),
    TRENDS_MUSIC_CHARTS("trends.music_charts"),
    TRENDS_LANMERIX_CHARTS("trends.lanmerix_charts"),
    TRENDS_TOP100_PLAYLIST("trends.top100_playlist"),
    TRENDS_HOT_TAG_TAGS("trends.hot_tag.tags[]"),
    /**
     * TRENDS_TOP100_PLAYLIST ("trends.top100_playlist") and TRENDS_TOP100_PLAYLISTS
     * ("trends.top100_playlists[]") differ by "S" in the name; the first is one element, the
     * second any item of a list, with its own playback and user children.
     */
    TRENDS_TOP100_PLAYLISTS("trends.top100_playlists[]"),
    TRENDS_TOP100_PLAYLISTS_PLAYBACK("trends.top100_playlists[].playback"),
    TRENDS_TOP100_PLAYLISTS_USER("trends.top100_playlists[].user"),

    // コメントランキング（曲）
    COMMENT_RANKING_TRACK_TRACKS("comment_ranking_track.tracks[]"),
    /**
     * Each ranked track has three sibling comment keys: comment, top_comment and other_comment.
     * None is a string prefix of another, so exact and starts-with matching split them the same
     * way.
     */
    COMMENT_RANKING_TRACK_TRACKS_COMMENT("comment_ranking_track.tracks[].comment"),
    COMMENT_RANKING_TRACK_TRACKS_TOP_COMMENT("comment_ranking_track.tracks[].top_comment"),
    COMMENT_RANKING_TRACK_TRACKS_OTHER_COMMENT("comment_ranking_track.tracks[].other_comment"),
    // コメントランキング（アーティスト）
    COMMENT_RANKING_ARTIST_ARTISTS("comment_ranking_artist.artists[]"),
    /**
     * The artist ranking repeats the track ranking's four keys, with "artists[]" in place of
     * "tracks[]".
     */
    COMMENT_RANKING_ARTIST_ARTISTS_COMMENT("comment_ranking_artist.artists[].comment"),
    COMMENT_RANKING_ARTIST_ARTISTS_TOP_COMMENT("comment_ranking_artist.artists[].top_comment"),
    COMMENT_RANKING_ARTIST_ARTISTS_OTHER_COMMENT("comment_ranking_artist.artists[].other_comment"),
    // ミュージックチャート
    MUSIC_CHARTS_PLAYLISTS("music_charts.playlists[]"),
    /**
     * Chart playlists carry playback and user children, the same pair as the trends ranking and
     * top100 lists.
     */
    MUSIC_CHARTS_PLAYLISTS_PLAYBACK("music_charts.playlists[].playback"),
    MUSIC_CHARTS_PLAYLISTS_USER("music_charts.playlists[].user"),
    // プレイリスターチャート
    LANMERIX_CHARTS_PLAYLISTERS("lanmerix_charts.playlisters[]"),
    /**
     * As on official_lanmerix, the see-all key is the single segment "lanmerix_see_all" under the
     * screen.
     */
    LANMERIX_CHARTS_LANMERIX_SEE_ALL("lanmerix_charts.lanmerix_see_all"),
    LANMERIX_CHARTS_GENRES("lanmerix_charts.genres[]"),
    /**
     * The first segment is "lanmerix_charts_detail", not "lanmerix_charts", so this key is outside
     * a "lanmerix_charts." prefix filter even though it sits in this group.
     */
    LANMERIX_CHARTS_DETAIL_PLAYLISTERS("lanmerix_charts_detail.playlisters[]"),
    // Top100プレイリスト
    TOP100_PLAYLIST_PLAYLISTS("top100_playlist.playlists[]"),
    TOP100_PLAYLIST_PLAYLISTS_PLAYBACK("top100_playlist.playlists[].playback"),
    TOP100_PLAYLIST_PLAYLISTS_USER("top100_playlist.playlists[].user"),

    // ジャンルとムード
    GENRE_MOOD_APPEAL_AREA("genre_mood.appeal.area"),
    GENRE_MOOD_APPEAL_AREA_REGISTER("genre_mood.appeal.area.register"),
    /**
     * genre_mood has three sibling lists, genres[], moods[] and tags[], none with child keys.
     */
    GENRE_MOOD_GENRES("genre_mood.genres[]"),
    GENRE_MOOD_MOODS("genre_mood.moods[]"),
    GENRE_MOOD_TAGS("genre_mood.tags[]"),

    /**
     * The key segment is written "popContents", in camelCase unlike the snake_case segments around
     * it. The constant flattens it to POPCONTENTS, so the name does not show the key's spelling.
     */
    // ジャンルトップ
    GENRE_DETAIL_POPCONTENTS_PLAYLIST("genre_detail.popContents[].playlist"),
    /**
     * A popContents item can hold a playlist, artist, album or track child, each with a playback
     * leaf; playlist also has user and album also has artist, the same extras as the discovery
     * modules.
     */
    GENRE_DETAIL_POPCONTENTS_PLAYLIST_PLAYBACK("genre_detail.popContents[].playlist.playback"),
    GENRE_DETAIL_POPCONTENTS_PLAYLIST_USER("genre_detail.popContents[].playlist.user"),
    GENRE_DETAIL_POPCONTENTS_ARTIST("genre_detail.popContents[].artist"),
    GENRE_DETAIL_POPCONTENTS_ARTIST_PLAYBACK("genre_detail.popContents[].artist.playback"),
    GENRE_DETAIL_POPCONTENTS_ALBUM("genre_detail.popContents[].album"),
    GENRE_DETAIL_POPCONTENTS_ALBUM_PLAYBACK("genre_detail.popContents[].album.playback"),
    GENRE_DETAIL_POPCONTENTS_ALBUM_ARTIST("genre_detail.popContents[].album.artist"),
    GENRE_DETAIL_POPCONTENTS_TRACK("genre_detail.popContents[].track"),
    GENRE_DETAIL_POPCONTENTS_TRACK_PLAYBACK("genre_detail.popContents[].track.playback"),
    /**
     * This see-all key is one snake_case segment, "pop_content_see_all", so it does not share the
     * "popContents[]" segment or its prefix.
     */
    GENRE_DETAIL_POP_CONTENT_SEE_ALL("genre_detail.pop_content_see_all"),
    GENRE_DETAIL_NEW_ALBUMS("genre_detail.new_albums[]"),
    GENRE_DETAIL_NEW_ALBUMS_PLAYBACK("genre_detail.new_albums[].playback"),
    GENRE_DETAIL_NEW_ALBUM_SEE_ALL("genre_detail.new_album_see_all"),
    /**
     * Two list levels again: each chart playlist holds tracks[] with a menu child, and see_all
     * sits under the chart item ("chart_playlists[].see_all") rather than beside the list as
     * new_album_see_all does.
     */
    GENRE_DETAIL_CHART_PLAYLISTS("genre_detail.chart_playlists[]"),
    GENRE_DETAIL_CHART_PLAYLISTS_TRACKS("genre_detail.chart_playlists[].tracks[]"),
    GENRE_DETAIL_CHART_PLAYLISTS_TRACKS_MENU("genre_detail.chart_playlists[].tracks[].menu"),
    GENRE_DETAIL_CHART_PLAYLISTS_SEE_ALL("genre_detail.chart_playlists[].see_all"),
    GENRE_DETAIL_PACKAGES_PLAYLISTS("genre_detail.packages[].playlists[]"),
    GENRE_DETAIL_PACKAGES_PLAYLISTS_PLAYBACK("genre_detail.packages[].playlists[].playback"),
    /**
     * A comment item can point at a playlist, album, track or artist, each with a playback child,
     * and carries comment_user, the like and dislike pairs, reply and menu.
     */
    GENRE_DETAIL_COMMENTS("genre_detail.comments[]"),
    GENRE_DETAIL_COMMENTS_PLAYLIST("genre_detail.comments[].playlist"),
    GENRE_DETAIL_COMMENTS_PLAYLIST_PLAYBACK("genre_detail.comments[].playlist.playback"),
    GENRE_DETAIL_COMMENTS_ALBUM("genre_detail.comments[].album"),
    GENRE_DETAIL_COMMENTS_ALBUM_PLAYBACK("genre_detail.comments[].album.playback"),
    GENRE_DETAIL_COMMENTS_TRACK("genre_detail.comments[].track"),
    GENRE_DETAIL_COMMENTS_TRACK_PLAYBACK("genre_detail.comments[].track.playback"),
    GENRE_DETAIL_COMMENTS_ARTIST("genre_detail.comments[].artist"),
    GENRE_DETAIL_COMMENTS_ARTIST_PLAYBACK("genre_detail.comments[].artist.playback"),
    GENRE_DETAIL_COMMENTS_COMMENT_USER("genre_detail.comments[].comment_user"),
    /**
     * Like and dislike are two separate on/off pairs, four constants for two buttons. Here ".off"
     * comes before ".on", but PLAYLIST_DETAIL_TOP_FAVORITE_ON precedes its OFF, so a state cannot
     * be read from which of a pair has the lower ordinal.
     */
    GENRE_DETAIL_COMMENTS_LIKE_OFF("genre_detail.comments[].like.off"),
    GENRE_DETAIL_COMMENTS_LIKE_ON("genre_detail.comments[].like.on"),
    GENRE_DETAIL_COMMENTS_DISLIKE_OFF("genre_detail.comments[].dislike.off"),
    GENRE_DETAIL_COMMENTS_DISLIKE_ON("genre_detail.comments[].dislike.on"),
    GENRE_DETAIL_COMMENTS_REPLY("genre_detail.comments[].reply"),
    GENRE_DETAIL_COMMENTS_MENU("genre_detail.comments[].menu"),
    GENRE_DETAIL_COMMENT_SEE_ALL("genre_detail.comment_see_all"),
    /**
     * Of the three playlist lists on this screen, official and popular carry playback and user
     * children; recommended carries playback only and has a see-all key in the singular,
     * "recommended_playlist_see_all".
     */
    GENRE_DETAIL_OFFICIAL_PLAYLISTS("genre_detail.official_playlists[]"),
    GENRE_DETAIL_OFFICIAL_PLAYLISTS_PLAYBACK("genre_detail.official_playlists[].playback"),
    GENRE_DETAIL_OFFICIAL_PLAYLISTS_USER("genre_detail.official_playlists[].user"),
    GENRE_DETAIL_POPULAR_PLAYLISTS("genre_detail.popular_playlists[]"),
    GENRE_DETAIL_POPULAR_PLAYLISTS_PLAYBACK("genre_detail.popular_playlists[].playback"),
    GENRE_DETAIL_POPULAR_PLAYLISTS_USER("genre_detail.popular_playlists[].user"),
    GENRE_DETAIL_RECOMMENDED_PLAYLISTS("genre_detail.recommended_playlists[]"),
    GENRE_DETAIL_RECOMMENDED_PLAYLISTS_PLAYBACK("genre_detail.recommended_playlists[].playback"),
    GENRE_DETAIL_RECOMMENDED_PLAYLIST_SEE_ALL("genre_detail.recommended_playlist_see_all"),
    GENRE_DETAIL_PLAYLISTERS("genre_detail.playlisters[]"),
    GENRE_DETAIL_LANMERIX_SEE_ALL("genre_detail.lanmerix_see_all"),
    GENRE_DETAIL_STATIONS("genre_detail.stations[]"),

    /**
     * The genre_pop_content screen repeats the popContents element set of genre_detail. Only the
     * first segment differs, so the same element on the two screens yields two different keys.
     */
    // 人気コンテンツ
    GENRE_POP_CONTENT_POPCONTENTS_PLAYLIST("genre_pop_content.popContents[].playlist"),
    /**
     * Each constant here pairs with a GENRE_DETAIL_POPCONTENTS_* constant with the same tail, ten
     * pairs in all; editing a tail on only one side makes the two screens report different leaf
     * words for it.
     */
    GENRE_POP_CONTENT_POPCONTENTS_PLAYLIST_PLAYBACK("genre_pop_content.popContents[].playlist.playback"),
    GENRE_POP_CONTENT_POPCONTENTS_PLAYLIST_USER("genre_pop_content.popContents[].playlist.user"),
    GENRE_POP_CONTENT_POPCONTENTS_ARTIST("genre_pop_content.popContents[].artist"),
    GENRE_POP_CONTENT_POPCONTENTS_ARTIST_PLAYBACK("genre_pop_content.popContents[].artist.playback"),
    GENRE_POP_CONTENT_POPCONTENTS_ALBUM("genre_pop_content.popContents[].album"),
    GENRE_POP_CONTENT_POPCONTENTS_ALBUM_PLAYBACK("genre_pop_content.popContents[].album.playback"),
    GENRE_POP_CONTENT_POPCONTENTS_ALBUM_ARTIST("genre_pop_content.popContents[].album.artist"),
    GENRE_POP_CONTENT_POPCONTENTS_TRACK("genre_pop_content.popContents[].track"),
    GENRE_POP_CONTENT_POPCONTENTS_TRACK_PLAYBACK("genre_pop_content.popContents[].track.playback"),
    // 新着アルバム
    GENRE_NEW_ALBUM_ALBUMS("genre_new_album.albums[]"),
    GENRE_NEW_ALBUM_ALBUMS_PLAYBACK("genre_new_album.albums[].playback"),
    /**
     * The genre_comment screen repeats the comments[] set of genre_detail under its own screen
     * segment.
     */
    // コメント
    GENRE_COMMENT_COMMENTS("genre_comment.comments[]"),
    /**
     * This screen has the same sixteen keys as genre_detail's comments[] set, from "comments[]" to
     * "comments[].menu", but no see-all key of its own.
     */
    GENRE_COMMENT_COMMENTS_PLAYLIST("genre_comment.comments[].playlist"),
    GENRE_COMMENT_COMMENTS_PLAYLIST_PLAYBACK("genre_comment.comments[].playlist.playback"),
    GENRE_COMMENT_COMMENTS_ALBUM("genre_comment.comments[].album"),
    GENRE_COMMENT_COMMENTS_ALBUM_PLAYBACK("genre_comment.comments[].album.playback"),
    GENRE_COMMENT_COMMENTS_TRACK("genre_comment.comments[].track"),
    GENRE_COMMENT_COMMENTS_TRACK_PLAYBACK("genre_comment.comments[].track.playback"),
    GENRE_COMMENT_COMMENTS_ARTIST("genre_comment.comments[].artist"),
    GENRE_COMMENT_COMMENTS_ARTIST_PLAYBACK("genre_comment.comments[].artist.playback"),
    GENRE_COMMENT_COMMENTS_COMMENT_USER("genre_comment.comments[].comment_user"),
    GENRE_COMMENT_COMMENTS_LIKE_OFF("genre_comment.comments[].like.off"),
    GENRE_COMMENT_COMMENTS_LIKE_ON("genre_comment.comments[].like.on"),
    GENRE_COMMENT_COMMENTS_DISLIKE_OFF("genre_comment.comments[].dislike.off"),
    GENRE_COMMENT_COMMENTS_DISLIKE_ON("genre_comment.comments[].dislike.on"),
    GENRE_COMMENT_COMMENTS_REPLY("genre_comment.comments[].reply"),
    GENRE_COMMENT_COMMENTS_MENU("genre_comment.comments[].menu"),
    // ムードトップ
    MOOD_DETAIL_OFFICIAL_PLAYLISTS("mood_detail.official_playlists[]"),
    /**
     * All three mood_detail playlist lists carry playback and user, whereas genre_detail's
     * recommended list has no user child.
     */
    MOOD_DETAIL_OFFICIAL_PLAYLISTS_PLAYBACK("mood_detail.official_playlists[].playback"),
    MOOD_DETAIL_OFFICIAL_PLAYLISTS_USER("mood_detail.official_playlists[].user"),
    MOOD_DETAIL_OFFICIAL_PLAYLIST_SEE_ALL("mood_detail.official_playlist_see_all"),
    MOOD_DETAIL_POPULAR_PLAYLISTS("mood_detail.popular_playlists[]"),
    MOOD_DETAIL_POPULAR_PLAYLISTS_PLAYBACK("mood_detail.popular_playlists[].playback"),
    MOOD_DETAIL_POPULAR_PLAYLISTS_USER("mood_detail.popular_playlists[].user"),
    MOOD_DETAIL_RECOMMENDED_PLAYLISTS("mood_detail.recommended_playlists[]"),
    MOOD_DETAIL_RECOMMENDED_PLAYLISTS_PLAYBACK("mood_detail.recommended_playlists[].playback"),
    MOOD_DETAIL_RECOMMENDED_PLAYLISTS_USER("mood_detail.recommended_playlists[].user"),
    /**
     * The first segment here is "mood_detail_official_playlist", a different screen. Its name
     * starts like MOOD_DETAIL_OFFICIAL_PLAYLIST_SEE_ALL above, whose key is under "mood_detail".
     */
    MOOD_DETAIL_OFFICIAL_PLAYLIST_PLAYLISTS("mood_detail_official_playlist.playlists[]"),
    MOOD_DETAIL_OFFICIAL_PLAYLIST_PLAYLISTS_PLAYBACK("mood_detail_official_playlist.playlists[].playback"),
    // エディターおすすめプレイリスト
    RECOMMENDED_BY_EDITOR_PLAYLISTS("recommended_by_editor.playlists[]"),
    /**
     * The editor list has a playback child but no user child.
     */
    RECOMMENDED_BY_EDITOR_PLAYLISTS_PLAYBACK("recommended_by_editor.playlists[].playback"),

    /**
     * The tab keys use the plural "favorites", while the list screens that follow use the singular
     * "favorite_playlist", "favorite_track" and so on.
     */
    // お気に入りタブ(ヘッダー)
    FAVORITES_TAB_PLAYLIST("favorites.tab.playlist"),
    /**
     * Five tabs, one per item type; each tab key's last segment matches the second word of one
     * favorite_* screen below: playlist, track, album, artist, user.
     */
    FAVORITES_TAB_TRACK("favorites.tab.track"),
    FAVORITES_TAB_ALBUM("favorites.tab.album"),
    FAVORITES_TAB_ARTIST("favorites.tab.artist"),
    FAVORITES_TAB_USER("favorites.tab.user"),

    /**
     * Each favorite list screen repeats a header set of text_filter, sort, playback_all and
     * playback_shuffle. The artist and user screens have only text_filter and sort.
     */
    // お気に入りプレイリスト
    FAVORITE_PLAYLIST_HEADER_TEXT_FILTER("favorite_playlist.header.text_filter"),
    FAVORITE_PLAYLIST_HEADER_SORT("favorite_playlist.header.sort"),
    FAVORITE_PLAYLIST_HEADER_PLAYBACK_ALL("favorite_playlist.header.playback_all"),
    /**
     * playback_all and playback_shuffle are separate keys rather than one playback key with a
     * mode, so the two ways of playing a list report different strings.
     */
    FAVORITE_PLAYLIST_HEADER_PLAYBACK_SHUFFLE("favorite_playlist.header.playback_shuffle"),
    FAVORITE_PLAYLIST_PLAYLISTS("favorite_playlist.playlists[]"),
    /**
     * Playlist items carry a thumbnail child only, no menu.
     */
    FAVORITE_PLAYLIST_PLAYLISTS_THUMBNAIL("favorite_playlist.playlists[].thumbnail"),
    // お気に入り楽曲
    FAVORITE_TRACK_HEADER_TEXT_FILTER("favorite_track.header.text_filter"),
    FAVORITE_TRACK_HEADER_SORT("favorite_track.header.sort"),
    FAVORITE_TRACK_HEADER_PLAYBACK_ALL("favorite_track.header.playback_all"),
    FAVORITE_TRACK_HEADER_PLAYBACK_SHUFFLE("favorite_track.header.playback_shuffle"),
    FAVORITE_TRACK_TRACKS("favorite_track.tracks[]"),
    /**
     * Track items carry a menu child in place of the thumbnail that playlist and album items have.
     */
    FAVORITE_TRACK_TRACKS_MENU("favorite_track.tracks[].menu"),
    // お気に入りアルバム
    FAVORITE_ALBUM_HEADER_TEXT_FILTER("favorite_album.header.text_filter"),
    FAVORITE_ALBUM_HEADER_SORT("favorite_album.header.sort"),
    FAVORITE_ALBUM_HEADER_PLAYBACK_ALL("favorite_album.header.playback_all"),
    FAVORITE_ALBUM_HEADER_PLAYBACK_SHUFFLE("favorite_album.header.playback_shuffle"),
    FAVORITE_ALBUM_ALBUMS("favorite_album.albums[]"),
    FAVORITE_ALBUM_ALBUMS_THUMBNAIL("favorite_album.albums[].thumbnail"),
    // お気に入りアーティスト
    FAVORITE_ARTIST_HEADER_TEXT_FILTER("favorite_artist.header.text_filter"),
    FAVORITE_ARTIST_HEADER_SORT("favorite_artist.header.sort"),
    /**
     * Artist items carry neither a thumbnail nor a menu child.
     */
    FAVORITE_ARTIST_ARTISTS("favorite_artist.artists[]"),
    // お気に入りユーザー
    FAVORITE_USER_HEADER_TEXT_FILTER("favorite_user.header.text_filter"),
    FAVORITE_USER_HEADER_SORT("favorite_user.header.sort"),
    /**
     * Users, like artists, have only text_filter and sort in the header and no per-item child.
     */
    FAVORITE_USER_USERS("favorite_user.users[]"),

    /**
     * my_playlist repeats the favorite header set and adds a per-item menu and a create key.
     */
    // マイプレイリスト
    MY_PLAYLIST_HEADER_TEXT_FILTER("my_playlist.header.text_filter"),
    MY_PLAYLIST_HEADER_SORT("my_playlist.header.sort"),
    MY_PLAYLIST_HEADER_PLAYBACK_ALL("my_playlist.header.playback_all"),
    MY_PLAYLIST_HEADER_PLAYBACK_SHUFFLE("my_playlist.header.playback_shuffle"),
    MY_PLAYLIST_PLAYLISTS("my_playlist.playlists[]"),
    MY_PLAYLIST_PLAYLISTS_THUMBNAIL("my_playlist.playlists[].thumbnail"),
    /**
     * Items here carry both a thumbnail and a menu child, unlike favorite_playlist items, which
     * carry a thumbnail only.
     */
    MY_PLAYLIST_PLAYLISTS_MENU("my_playlist.playlists[].menu"),
    /**
     * create sits directly under "my_playlist", not under "header", so it is outside the shared
     * header set.
     */
    MY_PLAYLIST_CREATE("my_playlist.create"),
    /**
     * The top area has two sets of keys side by side: one under "top.info.left" and
     * "top.info.right", and one directly under "top". Each set reports under its own keys.
     */
    // マイプレイリスト詳細
    MY_PLAYLIST_DETAIL_TOP_INFO_LEFT_PLAYBACK("my_playlist_detail.top.info.left.playback"),
    /**
     * info.left has playback and user, info.right has title, caption, favorite_count and user.
     * "user" appears under both sides, directly under "top" and directly under the screen, four
     * separate user keys on this screen.
     */
    MY_PLAYLIST_DETAIL_TOP_INFO_LEFT_USER("my_playlist_detail.top.info.left.user"),
    MY_PLAYLIST_DETAIL_TOP_INFO_RIGHT_TITLE("my_playlist_detail.top.info.right.title"),
    MY_PLAYLIST_DETAIL_TOP_INFO_RIGHT_CAPTION("my_playlist_detail.top.info.right.caption"),
    MY_PLAYLIST_DETAIL_TOP_INFO_RIGHT_FAVORITE_COUNT("my_playlist_detail.top.info.right.favorite_count"),
    MY_PLAYLIST_DETAIL_TOP_INFO_RIGHT_USER("my_playlist_detail.top.info.right.user"),
    /**
     * page_controls[] is a list under "top"; every page control reports this one string.
     */
    MY_PLAYLIST_DETAIL_TOP_PAGE_CONTROLS("my_playlist_detail.top.page_controls[]"),
    MY_PLAYLIST_DETAIL_TOP_IMAGE("my_playlist_detail.top.image"),
    MY_PLAYLIST_DETAIL_TOP_TITLE("my_playlist_detail.top.title"),
    MY_PLAYLIST_DETAIL_TOP_CAPTION("my_playlist_detail.top.caption"),
    MY_PLAYLIST_DETAIL_TOP_USER("my_playlist_detail.top.user"),
    MY_PLAYLIST_DETAIL_TOP_EDIT("my_playlist_detail.top.edit"),
    /**
     * publish.on precedes publish.off here, the reverse of the off-first order used by the like
     * and dislike pairs.
     */
    MY_PLAYLIST_DETAIL_TOP_PUBLISH_ON("my_playlist_detail.top.publish.on"),
    MY_PLAYLIST_DETAIL_TOP_PUBLISH_OFF("my_playlist_detail.top.publish.off"),
    /**
     * Download has three state constants, downloaded, downloading and downloadable, not an on/off
     * pair; the caller picks the one that matches the current state.
     */
    MY_PLAYLIST_DETAIL_TOP_DOWNLOAD_DOWNLOADED("my_playlist_detail.top.download.downloaded"),
    MY_PLAYLIST_DETAIL_TOP_DOWNLOAD_DOWNLOADING("my_playlist_detail.top.download.downloading"),
    MY_PLAYLIST_DETAIL_TOP_DOWNLOAD_DOWNLOADABLE("my_playlist_detail.top.download.downloadable"),
    MY_PLAYLIST_DETAIL_TOP_MENU("my_playlist_detail.top.menu"),
    /**
     * Playback is a start/pause pair under "top.playback", separate from the
     * "top.info.left.playback" key above.
     */
    MY_PLAYLIST_DETAIL_TOP_PLAYBACK_START("my_playlist_detail.top.playback.start"),
    MY_PLAYLIST_DETAIL_TOP_PLAYBACK_PAUSE("my_playlist_detail.top.playback.pause"),
    MY_PLAYLIST_DETAIL_TRACKS("my_playlist_detail.tracks[]"),
    MY_PLAYLIST_DETAIL_TRACKS_MENU("my_playlist_detail.tracks[].menu"),
    MY_PLAYLIST_DETAIL_ARTISTS("my_playlist_detail.artists[]"),
    /**
     * "my_playlist_detail.favorite_count" and "my_playlist_detail.top.info.right.favorite_count"
     * are different strings for counts on one screen; only the path separates them.
     */
    MY_PLAYLIST_DETAIL_FAVORITE_COUNT("my_playlist_detail.favorite_count"),
    MY_PLAYLIST_DETAIL_USER("my_playlist_detail.user"),
    MY_PLAYLIST_DETAIL_TAGS("my_playlist_detail.tags[]"),

    /**
     * playlist_detail mirrors my_playlist_detail's top keys but has favorite on/off where
     * my_playlist_detail has edit and publish on/off.
     */
    // プレイリスト詳細
    PLAYLIST_DETAIL_TOP_INFO_LEFT_PLAYBACK("playlist_detail.top.info.left.playback"),
    PLAYLIST_DETAIL_TOP_INFO_LEFT_USER("playlist_detail.top.info.left.user"),
    PLAYLIST_DETAIL_TOP_INFO_RIGHT_TITLE("playlist_detail.top.info.right.title"),
    PLAYLIST_DETAIL_TOP_INFO_RIGHT_CAPTION("playlist_detail.top.info.right.caption"),
    PLAYLIST_DETAIL_TOP_INFO_RIGHT_FAVORITE_COUNT("playlist_detail.top.info.right.favorite_count"),
    PLAYLIST_DETAIL_TOP_INFO_RIGHT_USER("playlist_detail.top.info.right.user"),
    PLAYLIST_DETAIL_TOP_PAGE_CONTROLS("playlist_detail.top.page_controls[]"),
    PLAYLIST_DETAIL_TOP_IMAGE("playlist_detail.top.image"),
    /**
     * Favorite takes the place of my_playlist_detail's edit and publish keys, with on before off.
     */
    PLAYLIST_DETAIL_TOP_FAVORITE_ON("playlist_detail.top.favorite.on"),
    PLAYLIST_DETAIL_TOP_FAVORITE_OFF("playlist_detail.top.favorite.off"),
    PLAYLIST_DETAIL_TOP_DOWNLOAD_DOWNLOADED("playlist_detail.top.download.downloaded"),
    PLAYLIST_DETAIL_TOP_DOWNLOAD_DOWNLOADING("playlist_detail.top.download.downloading"),
    PLAYLIST_DETAIL_TOP_DOWNLOAD_DOWNLOADABLE("playlist_detail.top.download.downloadable"),
    PLAYLIST_DETAIL_TOP_MENU("playlist_detail.top.menu"),
    PLAYLIST_DETAIL_TOP_TITLE("playlist_detail.top.title"),
    PLAYLIST_DETAIL_TOP_CAPTION("playlist_detail.top.caption"),
    PLAYLIST_DETAIL_TOP_USER("playlist_detail.top.user"),
    PLAYLIST_DETAIL_TOP_PLAYBACK_START("playlist_detail.top.playback.start"),
    PLAYLIST_DETAIL_TOP_PLAYBACK_PAUSE("playlist_detail.top.playback.pause"),
    /**
     * Comment keys sit at different depths: "top.comment", "comment_input", "comments[]" and
     * "comment_see_all". Among them only "playlist_detail.comments[]" is a string prefix of other
     * keys, its own children.
     */
    PLAYLIST_DETAIL_TOP_COMMENT("playlist_detail.top.comment"),
    PLAYLIST_DETAIL_EXCLUSIVE_CONTENT_DETAIL("playlist_detail.exclusive_content.detail"),
    PLAYLIST_DETAIL_TRACKS("playlist_detail.tracks[]"),
    PLAYLIST_DETAIL_TRACKS_MENU("playlist_detail.tracks[].menu"),
    PLAYLIST_DETAIL_ARTISTS("playlist_detail.artists[]"),
    PLAYLIST_DETAIL_TAGS("playlist_detail.tags[]"),
    PLAYLIST_DETAIL_FAVORITE_COUNT("playlist_detail.favorite_count"),
    PLAYLIST_DETAIL_USER("playlist_detail.user"),
    PLAYLIST_DETAIL_COMMENT_INPUT("playlist_detail.comment_input"),
    PLAYLIST_DETAIL_COMMENTS("playlist_detail.comments[]"),
    PLAYLIST_DETAIL_COMMENTS_USER("playlist_detail.comments[].user"),
    /**
     * top_reply and other_reply are siblings of reply, not children; since both put a word before
     * "reply", "comments[].reply" is not a string prefix of either.
     */
    PLAYLIST_DETAIL_COMMENTS_TOP_REPLY("playlist_detail.comments[].top_reply"),
    /**
     * "playlist_detail.comments[].like" is a string prefix of both "...like_list" and
     * "...like.off". A starts-with match on "...comments[].like" catches like_list too, while one
     * on "...comments[].like." does not.
     */
    PLAYLIST_DETAIL_COMMENTS_LIKE_LIST("playlist_detail.comments[].like_list"),
    PLAYLIST_DETAIL_COMMENTS_LIKE_OFF("playlist_detail.comments[].like.off"),
    PLAYLIST_DETAIL_COMMENTS_LIKE_ON("playlist_detail.comments[].like.on"),
    PLAYLIST_DETAIL_COMMENTS_DISLIKE_OFF("playlist_detail.comments[].dislike.off"),
    PLAYLIST_DETAIL_COMMENTS_DISLIKE_ON("playlist_detail.comments[].dislike.on"),
    PLAYLIST_DETAIL_COMMENTS_REPLY("playlist_detail.comments[].reply"),
    PLAYLIST_DETAIL_COMMENTS_MENU("playlist_detail.comments[].menu"),
    PLAYLIST_DETAIL_COMMENTS_OTHER_REPLY("playlist_detail.comments[].other_reply"),
    PLAYLIST_DETAIL_COMMENT_SEE_ALL("playlist_detail.comment_see_all"),
    PLAYLIST_DETAIL_RELATED_PLAYLISTS("playlist_detail.related_playlists[]"),
    PLAYLIST_DETAIL_RELATED_PLAYLISTS_PLAYBACK("playlist_detail.related_playlists[].playback"),
    /**
     * These keys start with "playlist_detail_full_text", which does not begin with
     * "playlist_detail.", so a filter on that prefix leaves them out.
     */
    PLAYLIST_DETAIL_FULL_TEXT_CLOSE("playlist_detail_full_text.close"),
    PLAYLIST_DETAIL_FULL_TEXT_USER("playlist_detail_full_text.user"),

    /**
     * Album detail uses "artist" where the playlist screens use "user" for the owner-side keys.
     */
    // アルバム詳細
    ALBUM_DETAIL_TOP_INFO_LEFT_PLAYBACK("album_detail.top.info.left.playback"),
    ALBUM_DETAIL_TOP_INFO_LEFT_ARTIST("album_detail.top.info.left.artist"),
    ALBUM_DETAIL_TOP_INFO_RIGHT_TITLE("album_detail.top.info.right.title"),
    /**
     * The right side has title, favorite_count and artist but no caption, where the playlist
     * screens' right side also has caption.
     */
    ALBUM_DETAIL_TOP_INFO_RIGHT_FAVORITE_COUNT("album_detail.top.info.right.favorite_count"),
    ALBUM_DETAIL_TOP_INFO_RIGHT_ARTIST("album_detail.top.info.right.artist"),
    ALBUM_DETAIL_TOP_PAGE_CONTROLS("album_detail.top.page_controls[]"),
    ALBUM_DETAIL_TOP_IMAGE("album_detail.top.image"),
    ALBUM_DETAIL_TOP_PLAYBACK_START("album_detail.top.playback.start"),
    ALBUM_DETAIL_TOP_PLAYBACK_PAUSE("album_detail.top.playback.pause"),
    ALBUM_DETAIL_TOP_TITLE("album_detail.top.title"),
    ALBUM_DETAIL_TOP_CAPTION("album_detail.top.caption"),
    ALBUM_DETAIL_TOP_ARTIST("album_detail.top.artist"),
    ALBUM_DETAIL_TOP_COMMENT("album_detail.top.comment"),
    /**
     * Favorite on comes before off, as on playlist_detail.
     */
    ALBUM_DETAIL_TOP_FAVORITE_ON("album_detail.top.favorite.on"),
    ALBUM_DETAIL_TOP_FAVORITE_OFF("album_detail.top.favorite.off"),
    ALBUM_DETAIL_TOP_DOWNLOAD_DOWNLOADED("album_detail.top.download.downloaded"),
    ALBUM_DETAIL_TOP_DOWNLOAD_DOWNLOADING("album_detail.top.download.downloading"),
    ALBUM_DETAIL_TOP_DOWNLOAD_DOWNLOADABLE("album_detail.top.download.downloadable"),
    ALBUM_DETAIL_TOP_MENU("album_detail.top.menu"),
    ALBUM_DETAIL_TRACKS("album_detail.tracks[]"),
    ALBUM_DETAIL_TRACKS_MENU("album_detail.tracks[].menu"),
    ALBUM_DETAIL_FAVORITE_COUNT("album_detail.favorite_count"),
    ALBUM_DETAIL_COMMENT_INPUT("album_detail.comment_input"),
    ALBUM_DETAIL_COMMENTS("album_detail.comments[]"),
    ALBUM_DETAIL_COMMENTS_USER("album_detail.comments[].user"),
    /**
     * Album comments add target_track, which the playlist_detail and track_detail comment sets do
     * not have.
     */
    ALBUM_DETAIL_COMMENTS_TARGET_TRACK("album_detail.comments[].target_track"),
    ALBUM_DETAIL_COMMENTS_TOP_REPLY("album_detail.comments[].top_reply"),
    ALBUM_DETAIL_COMMENTS_LIKE_LIST("album_detail.comments[].like_list"),
    ALBUM_DETAIL_COMMENTS_LIKE_OFF("album_detail.comments[].like.off"),
    ALBUM_DETAIL_COMMENTS_LIKE_ON("album_detail.comments[].like.on"),
    ALBUM_DETAIL_COMMENTS_DISLIKE_OFF("album_detail.comments[].dislike.off"),
    ALBUM_DETAIL_COMMENTS_DISLIKE_ON("album_detail.comments[].dislike.on"),
    ALBUM_DETAIL_COMMENTS_REPLY("album_detail.comments[].reply"),
    ALBUM_DETAIL_COMMENTS_MENU("album_detail.comments[].menu"),
    ALBUM_DETAIL_COMMENTS_OTHER_REPLY("album_detail.comments[].other_reply"),
    ALBUM_DETAIL_COMMENT_SEE_ALL("album_detail.comment_see_all"),
    /**
     * Appearing playlists carry a playback child here; the artist_detail and track_detail lists of
     * the same name carry thumbnail instead.
     */
    ALBUM_DETAIL_APPEARS_PLAYLISTS("album_detail.appears_playlists[]"),
    ALBUM_DETAIL_APPEARS_PLAYLISTS_PLAYBACK("album_detail.appears_playlists[].playback"),
    /**
     * The full-text screen has close and artist, using "artist" where playlist_detail_full_text
     * has "user".
     */
    ALBUM_DETAIL_FULL_TEXT_CLOSE("album_detail_full_text.close"),
    ALBUM_DETAIL_FULL_TEXT_ARTIST("album_detail_full_text.artist"),

    /**
     * Artist detail has both "top.favorite_count" and "top.info.right.favorite_count"; they are
     * distinct keys.
     */
    // アーティスト詳細
    ARTIST_DETAIL_TOP_INFO_RIGHT_CAPTION("artist_detail.top.info.right.caption"),
    /**
     * Artist detail has only right-side info keys, caption and favorite_count, and no info.left
     * set as on the album and playlist screens.
     */
    ARTIST_DETAIL_TOP_INFO_RIGHT_FAVORITE_COUNT("artist_detail.top.info.right.favorite_count"),
    ARTIST_DETAIL_TOP_PAGE_CONTROLS("artist_detail.top.page_controls[]"),
    ARTIST_DETAIL_TOP_IMAGE("artist_detail.top.image"),
    ARTIST_DETAIL_TOP_TITLE("artist_detail.top.title"),
    ARTIST_DETAIL_TOP_FAVORITE_COUNT("artist_detail.top.favorite_count"),
    ARTIST_DETAIL_TOP_CAPTION("artist_detail.top.caption"),
    ARTIST_DETAIL_TOP_COMMENT("artist_detail.top.comment"),
    ARTIST_DETAIL_TOP_FAVORITE_ON("artist_detail.top.favorite.on"),
    ARTIST_DETAIL_TOP_FAVORITE_OFF("artist_detail.top.favorite.off"),
    ARTIST_DETAIL_TOP_SHARE("artist_detail.top.share"),
    ARTIST_DETAIL_TOP_MENU("artist_detail.top.menu"),
    /**
     * This header has playback_all and playback_shuffle without the text_filter and sort keys of
     * the favorite_* headers.
     */
    ARTIST_DETAIL_HEADER_PLAYBACK_ALL("artist_detail.header.playback_all"),
    ARTIST_DETAIL_HEADER_PLAYBACK_SHUFFLE("artist_detail.header.playback_shuffle"),
    ARTIST_DETAIL_TRACKS("artist_detail.tracks[]"),
    ARTIST_DETAIL_TRACKS_MENU("artist_detail.tracks[].menu"),
    ARTIST_DETAIL_TRACK_SEE_ALL("artist_detail.track_see_all"),
    ARTIST_DETAIL_ALBUMS("artist_detail.albums[]"),
    ARTIST_DETAIL_ALBUMS_PLAYBACK("artist_detail.albums[].playback"),
    ARTIST_DETAIL_ALBUM_SEE_ALL("artist_detail.album_see_all"),
    ARTIST_DETAIL_OFFICIAL_PLAYLISTS("artist_detail.official_playlists[]"),
    ARTIST_DETAIL_OFFICIAL_PLAYLISTS_PLAYBACK("artist_detail.official_playlists[].playback"),
    ARTIST_DETAIL_COMMENT_INPUT("artist_detail.comment_input"),
    ARTIST_DETAIL_COMMENTS("artist_detail.comments[]"),
    ARTIST_DETAIL_COMMENTS_USER("artist_detail.comments[].user"),
    /**
     * Artist comments carry both target_track and target_album, the two extra leaves of this
     * comment set.
     */
    ARTIST_DETAIL_COMMENTS_TARGET_TRACK("artist_detail.comments[].target_track"),
    ARTIST_DETAIL_COMMENTS_TARGET_ALBUM("artist_detail.comments[].target_album"),
    ARTIST_DETAIL_COMMENTS_TOP_REPLY("artist_detail.comments[].top_reply"),
    ARTIST_DETAIL_COMMENTS_LIKE_LIST("artist_detail.comments[].like_list"),
    ARTIST_DETAIL_COMMENTS_LIKE_OFF("artist_detail.comments[].like.off"),
    ARTIST_DETAIL_COMMENTS_LIKE_ON("artist_detail.comments[].like.on"),
    ARTIST_DETAIL_COMMENTS_DISLIKE_OFF("artist_detail.comments[].dislike.off"),
    ARTIST_DETAIL_COMMENTS_DISLIKE_ON("artist_detail.comments[].dislike.on"),
    ARTIST_DETAIL_COMMENTS_REPLY("artist_detail.comments[].reply"),
    ARTIST_DETAIL_COMMENTS_MENU("artist_detail.comments[].menu"),
    ARTIST_DETAIL_COMMENTS_OTHER_REPLY("artist_detail.comments[].other_reply"),
    ARTIST_DETAIL_COMMENT_SEE_ALL("artist_detail.comment_see_all"),
    ARTIST_DETAIL_APPEARS_PLAYLISTS("artist_detail.appears_playlists[]"),
    ARTIST_DETAIL_APPEARS_PLAYLISTS_THUMBNAIL("artist_detail.appears_playlists[].thumbnail"),
    ARTIST_DETAIL_APPEARS_PLAYLIST_SEE_ALL("artist_detail.appears_playlist_see_all"),
    ARTIST_DETAIL_RELATED_ARTISTS("artist_detail.related_artists[]"),
    ARTIST_DETAIL_FULL_TEXT_CLOSE("artist_detail_full_text.close"),
    /**
     * The artist_detail_popular_track, artist_detail_album and artist_detail_appears_on_playlist
     * screens each have playback_all and playback_shuffle in the header; the first two add
     * text_filter, and none has sort.
     */
    ARTIST_DETAIL_POPULAR_TRACK_HEADER_TEXT_FILTER("artist_detail_popular_track.header.text_filter"),
    ARTIST_DETAIL_POPULAR_TRACK_HEADER_PLAYBACK_ALL("artist_detail_popular_track.header.playback_all"),
    ARTIST_DETAIL_POPULAR_TRACK_HEADER_PLAYBACK_SHUFFLE("artist_detail_popular_track.header.playback_shuffle"),
    ARTIST_DETAIL_POPULAR_TRACK_TRACKS("artist_detail_popular_track.tracks[]"),
    ARTIST_DETAIL_POPULAR_TRACK_TRACKS_MENU("artist_detail_popular_track.tracks[].menu"),
    ARTIST_DETAIL_ALBUM_HEADER_TEXT_FILTER("artist_detail_album.header.text_filter"),
    ARTIST_DETAIL_ALBUM_HEADER_PLAYBACK_ALL("artist_detail_album.header.playback_all"),
    ARTIST_DETAIL_ALBUM_HEADER_PLAYBACK_SHUFFLE("artist_detail_album.header.playback_shuffle"),
    ARTIST_DETAIL_ALBUM_ALBUMS("artist_detail_album.albums[]"),
    ARTIST_DETAIL_ALBUM_ALBUMS_THUMBNAIL("artist_detail_album.albums[].thumbnail"),
    /**
     * This screen's first segment uses "appears_on_playlist", while the list on artist_detail
     * itself is keyed "appears_playlists[]"; the two do not share a segment.
     */
    ARTIST_DETAIL_APPEARS_ON_PLAYLIST_HEADER_PLAYBACK_ALL("artist_detail_appears_on_playlist.header.playback_all"),
    ARTIST_DETAIL_APPEARS_ON_PLAYLIST_HEADER_PLAYBACK_SHUFFLE("artist_detail_appears_on_playlist.header.playback_shuffle"),
    ARTIST_DETAIL_APPEARS_ON_PLAYLIST_PLAYLISTS("artist_detail_appears_on_playlist.playlists[]"),
    ARTIST_DETAIL_APPEARS_ON_PLAYLIST_PLAYLISTS_THUMBNAIL("artist_detail_appears_on_playlist.playlists[].thumbnail"),

    /**
     * my_user_detail and user_detail share the same top.info, section and comments keys.
     * my_user_detail has edit, while user_detail has favorite on/off and unblock.
     */
    // 自分のユーザーIDトップ
    MY_USER_DETAIL_TOP_INFO_IMAGE("my_user_detail.top.info.image"),
    /**
     * top.info appears twice: once flat (image, name, caption, favorited_count, favorite_count)
     * and once split into left (image, name, caption) and right (favorited_count, favorite_count).
     * Each of the ten is its own key.
     */
    MY_USER_DETAIL_TOP_INFO_NAME("my_user_detail.top.info.name"),
    MY_USER_DETAIL_TOP_INFO_CAPTION("my_user_detail.top.info.caption"),
    /**
     * FAVORITED_COUNT and FAVORITE_COUNT differ by one letter, and so do their keys,
     * "favorited_count" against "favorite_count".
     */
    MY_USER_DETAIL_TOP_INFO_FAVORITED_COUNT("my_user_detail.top.info.favorited_count"),
    MY_USER_DETAIL_TOP_INFO_FAVORITE_COUNT("my_user_detail.top.info.favorite_count"),
    MY_USER_DETAIL_TOP_INFO_LEFT_IMAGE("my_user_detail.top.info.left.image"),
    MY_USER_DETAIL_TOP_INFO_LEFT_NAME("my_user_detail.top.info.left.name"),
    MY_USER_DETAIL_TOP_INFO_LEFT_CAPTION("my_user_detail.top.info.left.caption"),
    MY_USER_DETAIL_TOP_INFO_RIGHT_FAVORITED_COUNT("my_user_detail.top.info.right.favorited_count"),
    MY_USER_DETAIL_TOP_INFO_RIGHT_FAVORITE_COUNT("my_user_detail.top.info.right.favorite_count"),
    MY_USER_DETAIL_TOP_PAGE_CONTROLS("my_user_detail.top.page_controls[]"),
    MY_USER_DETAIL_TOP_EDIT("my_user_detail.top.edit"),
    MY_USER_DETAIL_TOP_SHARE("my_user_detail.top.share"),
    MY_USER_DETAIL_TOP_MENU("my_user_detail.top.menu"),
    /**
     * The two section keys sit directly under the screen, separate from the playlists[] and
     * comments[] lists that follow.
     */
    MY_USER_DETAIL_SECTION_PLAYLIST("my_user_detail.section.playlist"),
    MY_USER_DETAIL_SECTION_COMMENT("my_user_detail.section.comment"),
    MY_USER_DETAIL_PLAYLISTS("my_user_detail.playlists[]"),
    MY_USER_DETAIL_PLAYLISTS_THUMBNAIL("my_user_detail.playlists[].thumbnail"),
    MY_USER_DETAIL_COMMENTS("my_user_detail.comments[]"),
    /**
     * A comment item can point at a track, album, artist or playlist, each with a playback child;
     * this set has no comment_user leaf, unlike genre_detail's.
     */
    MY_USER_DETAIL_COMMENTS_TRACK("my_user_detail.comments[].track"),
    MY_USER_DETAIL_COMMENTS_TRACK_PLAYBACK("my_user_detail.comments[].track.playback"),
    MY_USER_DETAIL_COMMENTS_ALBUM("my_user_detail.comments[].album"),
    MY_USER_DETAIL_COMMENTS_ALBUM_PLAYBACK("my_user_detail.comments[].album.playback"),
    MY_USER_DETAIL_COMMENTS_ARTIST("my_user_detail.comments[].artist"),
    MY_USER_DETAIL_COMMENTS_ARTIST_PLAYBACK("my_user_detail.comments[].artist.playback"),
    MY_USER_DETAIL_COMMENTS_PLAYLIST("my_user_detail.comments[].playlist"),
    MY_USER_DETAIL_COMMENTS_PLAYLIST_PLAYBACK("my_user_detail.comments[].playlist.playback"),
    MY_USER_DETAIL_COMMENTS_LIKE_OFF("my_user_detail.comments[].like.off"),
    MY_USER_DETAIL_COMMENTS_LIKE_ON("my_user_detail.comments[].like.on"),
    MY_USER_DETAIL_COMMENTS_DISLIKE_OFF("my_user_detail.comments[].dislike.off"),
    MY_USER_DETAIL_COMMENTS_DISLIKE_ON("my_user_detail.comments[].dislike.on"),
    MY_USER_DETAIL_COMMENTS_REPLY("my_user_detail.comments[].reply"),
    MY_USER_DETAIL_COMMENTS_MENU("my_user_detail.comments[].menu"),
    // ユーザーIDトップ
    USER_DETAIL_TOP_INFO_IMAGE("user_detail.top.info.image"),
    USER_DETAIL_TOP_INFO_NAME("user_detail.top.info.name"),
    USER_DETAIL_TOP_INFO_CAPTION("user_detail.top.info.caption"),
    USER_DETAIL_TOP_INFO_FAVORITED_COUNT("user_detail.top.info.favorited_count"),
    USER_DETAIL_TOP_INFO_FAVORITE_COUNT("user_detail.top.info.favorite_count"),
    USER_DETAIL_TOP_INFO_LEFT_IMAGE("user_detail.top.info.left.image"),
    USER_DETAIL_TOP_INFO_LEFT_NAME("user_detail.top.info.left.name"),
    USER_DETAIL_TOP_INFO_LEFT_CAPTION("user_detail.top.info.left.caption"),
    USER_DETAIL_TOP_INFO_RIGHT_FAVORITED_COUNT("user_detail.top.info.right.favorited_count"),
    USER_DETAIL_TOP_INFO_RIGHT_FAVORITE_COUNT("user_detail.top.info.right.favorite_count"),
    USER_DETAIL_TOP_PAGE_CONTROLS("user_detail.top.page_controls[]"),
    /**
     * Favorite on comes before off; my_user_detail has edit at this place instead.
     */
    USER_DETAIL_TOP_FAVORITE_ON("user_detail.top.favorite.on"),
    USER_DETAIL_TOP_FAVORITE_OFF("user_detail.top.favorite.off"),
    USER_DETAIL_TOP_SHARE("user_detail.top.share"),
    USER_DETAIL_TOP_MENU("user_detail.top.menu"),
    USER_DETAIL_SECTION_PLAYLIST("user_detail.section.playlist"),
    USER_DETAIL_SECTION_COMMENT("user_detail.section.comment"),
    /**
     * unblock sits directly under "user_detail" rather than under "top".
     */
    USER_DETAIL_UNBLOCK("user_detail.unblock"),
    USER_DETAIL_PLAYLISTS("user_detail.playlists[]"),
    USER_DETAIL_PLAYLISTS_THUMBNAIL("user_detail.playlists[].thumbnail"),
    USER_DETAIL_COMMENTS("user_detail.comments[]"),
    USER_DETAIL_COMMENTS_TRACK("user_detail.comments[].track"),
    USER_DETAIL_COMMENTS_TRACK_PLAYBACK("user_detail.comments[].track.playback"),
    USER_DETAIL_COMMENTS_ALBUM("user_detail.comments[].album"),
    USER_DETAIL_COMMENTS_ALBUM_PLAYBACK("user_detail.comments[].album.playback"),
    USER_DETAIL_COMMENTS_ARTIST("user_detail.comments[].artist"),
    USER_DETAIL_COMMENTS_ARTIST_PLAYBACK("user_detail.comments[].artist.playback"),
    USER_DETAIL_COMMENTS_PLAYLIST("user_detail.comments[].playlist"),
    USER_DETAIL_COMMENTS_PLAYLIST_PLAYBACK("user_detail.comments[].playlist.playback"),
    USER_DETAIL_COMMENTS_LIKE_OFF("user_detail.comments[].like.off"),
    USER_DETAIL_COMMENTS_LIKE_ON("user_detail.comments[].like.on"),
    USER_DETAIL_COMMENTS_DISLIKE_OFF("user_detail.comments[].dislike.off"),
    USER_DETAIL_COMMENTS_DISLIKE_ON("user_detail.comments[].dislike.on"),
    USER_DETAIL_COMMENTS_REPLY("user_detail.comments[].reply"),
    USER_DETAIL_COMMENTS_MENU("user_detail.comments[].menu"),
    /**
     * The last entries of this group use first segments "user_detail_full_text",
     * "user_detail_image" and "user_detail_edit", none of which starts with "user_detail.", so
     * they fall outside that screen's prefix.
     */
    USER_DETAIL_FULL_TEXT_CLOSE("user_detail_full_text.close"),
    USER_DETAIL_IMAGE_CLOSE("user_detail_image.close"),
    /**
     * These two share the first segment "user_detail_edit" with the six field keys that follow,
     * though a group comment stands between them.
     */
    USER_DETAIL_EDIT_CANCEL("user_detail_edit.cancel"),
    USER_DETAIL_EDIT_DONE("user_detail_edit.done"),
    // ユーザーID編集
    USER_DETAIL_EDIT_IMAGE("user_detail_edit.image"),
    USER_DETAIL_EDIT_NAME("user_detail_edit.name"),
    USER_DETAIL_EDIT_DESCRIPTION("user_detail_edit.description"),
    USER_DETAIL_EDIT_BIRTHDAY("user_detail_edit.birthday"),
    USER_DETAIL_EDIT_GENDER("user_detail_edit.gender"),
    USER_DETAIL_EDIT_PLACE("user_detail_edit.place"),
    /**
     * The three user_demographics_input screens share one shape: cancel, done, and a visible
     * on/off pair.
     */
    // 属性入力
    USER_DEMOGRAPHICS_INPUT_BIRTHDAY_CANCEL("user_demographics_input_birthday.cancel"),
    /**
     * Each of the three input screens has four keys, cancel, done and a visible pair with on
     * before off, and only the first segment changes.
     */
    USER_DEMOGRAPHICS_INPUT_BIRTHDAY_DONE("user_demographics_input_birthday.done"),
    USER_DEMOGRAPHICS_INPUT_BIRTHDAY_VISIBLE_ON("user_demographics_input_birthday.visible.on"),
    USER_DEMOGRAPHICS_INPUT_BIRTHDAY_VISIBLE_OFF("user_demographics_input_birthday.visible.off"),
    USER_DEMOGRAPHICS_INPUT_GENDER_CANCEL("user_demographics_input_gender.cancel"),
    USER_DEMOGRAPHICS_INPUT_GENDER_DONE("user_demographics_input_gender.done"),
    USER_DEMOGRAPHICS_INPUT_GENDER_VISIBLE_ON("user_demographics_input_gender.visible.on"),
    USER_DEMOGRAPHICS_INPUT_GENDER_VISIBLE_OFF("user_demographics_input_gender.visible.off"),
    USER_DEMOGRAPHICS_INPUT_PLACE_CANCEL("user_demographics_input_place.cancel"),
    USER_DEMOGRAPHICS_INPUT_PLACE_DONE("user_demographics_input_place.done"),
    USER_DEMOGRAPHICS_INPUT_PLACE_VISIBLE_ON("user_demographics_input_place.visible.on"),
    USER_DEMOGRAPHICS_INPUT_PLACE_VISIBLE_OFF("user_demographics_input_place.visible.off"),
    /**
     * USER_DETAIL_EDIT_IMAGE_CANCEL comes from "user_detail_edit_image.cancel" while
     * USER_DETAIL_EDIT_IMAGE comes from "user_detail_edit.image". The names share the prefix
     * USER_DETAIL_EDIT_IMAGE, but the keys have different first segments.
     */
    USER_DETAIL_EDIT_IMAGE_CANCEL("user_detail_edit_image.cancel"),
    USER_DETAIL_EDIT_IMAGE_DONE("user_detail_edit_image.done"),
    // ユーザー詳細（シンプル）
    USER_DETAIL_SIMPLE_CLOSE("user_detail_simple.close"),
    /**
     * Favorite on precedes off here too.
     */
    USER_DETAIL_SIMPLE_FAVORITE_ON("user_detail_simple.favorite.on"),
    USER_DETAIL_SIMPLE_FAVORITE_OFF("user_detail_simple.favorite.off"),
    USER_DETAIL_SIMPLE_MENU("user_detail_simple.menu"),
    USER_DETAIL_SIMPLE_PROFILE("user_detail_simple.profile"),

    // トラック詳細
    TRACK_DETAIL_TOP_IMAGE("track_detail.top.image"),
    TRACK_DETAIL_TOP_TITLE("track_detail.top.title"),
    TRACK_DETAIL_TOP_ARTIST("track_detail.top.artist"),
    TRACK_DETAIL_TOP_CAPTION("track_detail.top.caption"),
    TRACK_DETAIL_TOP_PLAYBACK_START("track_detail.top.playback.start"),
    /**
     * Playback is a start/pause pair, as on the playlist and album detail screens.
     */
    TRACK_DETAIL_TOP_PLAYBACK_PAUSE("track_detail.top.playback.pause"),
    TRACK_DETAIL_TOP_COMMENT("track_detail.top.comment"),
    TRACK_DETAIL_TOP_FAVORITE_ON("track_detail.top.favorite.on"),
    TRACK_DETAIL_TOP_FAVORITE_OFF("track_detail.top.favorite.off"),
    TRACK_DETAIL_TOP_DOWNLOAD_DOWNLOADED("track_detail.top.download.downloaded"),
    TRACK_DETAIL_TOP_DOWNLOAD_DOWNLOADING("track_detail.top.download.downloading"),
    TRACK_DETAIL_TOP_DOWNLOAD_DOWNLOADABLE("track_detail.top.download.downloadable"),
    TRACK_DETAIL_TOP_MENU("track_detail.top.menu"),
    /**
     * TRACK_DETAIL_LYRIC ("track_detail.lyric") shares a name prefix with the TRACK_DETAIL_LYRIC_*
     * constants below but not a key prefix; they belong to the "track_detail_lyric" screen.
     */
    TRACK_DETAIL_LYRIC("track_detail.lyric"),
    /**
     * A single favorite_count key under the screen; unlike the album and playlist screens,
     * track_detail has no info.right count.
     */
    TRACK_DETAIL_FAVORITE_COUNT("track_detail.favorite_count"),
    TRACK_DETAIL_CREDIT("track_detail.credit"),
    TRACK_DETAIL_COMMENT_INPUT("track_detail.comment_input"),
    TRACK_DETAIL_COMMENTS("track_detail.comments[]"),
    TRACK_DETAIL_COMMENTS_USER("track_detail.comments[].user"),
    TRACK_DETAIL_COMMENTS_TOP_REPLY("track_detail.comments[].top_reply"),
    TRACK_DETAIL_COMMENTS_LIKE_LIST("track_detail.comments[].like_list"),
    TRACK_DETAIL_COMMENTS_LIKE_OFF("track_detail.comments[].like.off"),
    TRACK_DETAIL_COMMENTS_LIKE_ON("track_detail.comments[].like.on"),
    TRACK_DETAIL_COMMENTS_DISLIKE_OFF("track_detail.comments[].dislike.off"),
    TRACK_DETAIL_COMMENTS_DISLIKE_ON("track_detail.comments[].dislike.on"),
    TRACK_DETAIL_COMMENTS_REPLY("track_detail.comments[].reply"),
    TRACK_DETAIL_COMMENTS_MENU("track_detail.comments[].menu"),
    TRACK_DETAIL_COMMENTS_OTHER_REPLY("track_detail.comments[].other_reply"),
    TRACK_DETAIL_COMMENT_SEE_ALL("track_detail.comment_see_all"),
    /**
     * Appearing playlists carry a thumbnail child, plus a see-all key in the singular.
     */
    TRACK_DETAIL_APPEARS_PLAYLISTS("track_detail.appears_playlists[]"),
    TRACK_DETAIL_APPEARS_PLAYLISTS_THUMBNAIL("track_detail.appears_playlists[].thumbnail"),
    TRACK_DETAIL_APPEARS_PLAYLIST_SEE_ALL("track_detail.appears_playlist_see_all"),
    TRACK_DETAIL_FULL_TEXT_ARTIST("track_detail_full_text.artist"),
    TRACK_DETAIL_LYRIC_LYRICS("track_detail_lyric.lyrics[]"),
    TRACK_DETAIL_LYRIC_AUTO_SCROLL("track_detail_lyric.auto_scroll"),
    /**
     * The lyric screen's live pair has on before off.
     */
    TRACK_DETAIL_LYRIC_LIVE_ON("track_detail_lyric.live.on"),
    TRACK_DETAIL_LYRIC_LIVE_OFF("track_detail_lyric.live.off"),
    /**
     * The screen segment is spelled "track_appeares_on_playlist", the same as in the constant. The
     * track_detail list above uses "appears_playlists[]" for its own key.
     */
    // トラックがのっているプレイリスト一覧
    TRACK_APPEARES_ON_PLAYLIST_PLAYLISTS("track_appeares_on_playlist.playlists[]"),
    /**
     * Playlists here carry playback and user children, where track_detail's own
     * appears_playlists[] items carry thumbnail.
     */
    TRACK_APPEARES_ON_PLAYLIST_PLAYLISTS_PLAYBACK("track_appeares_on_playlist.playlists[].playback"),
    TRACK_APPEARES_ON_PLAYLIST_PLAYLISTS_USER("track_appeares_on_playlist.playlists[].user"),

    // タグ詳細
    TAG_DETAIL_BANNER("tag_detail.banner"),
    /**
     * tag_detail mixes a related_tags[] list with a playlists[] list whose items carry playback
     * and user.
     */
    TAG_DETAIL_RELATED_TAGS("tag_detail.related_tags[]"),
    TAG_DETAIL_PLAYLISTS("tag_detail.playlists[]"),
    TAG_DETAIL_PLAYLISTS_PLAYBACK("tag_detail.playlists[].playback"),
    TAG_DETAIL_PLAYLISTS_USER("tag_detail.playlists[].user"),
    TAG_DETAIL_CREATE_PLAYLIST("tag_detail.create_playlist"),

    /**
     * The four comment screens share one set of keys under their own first segment. comment_album
     * adds target_track, and comment_artist adds target_track and target_album.
     */
    // コメント -プレイリスト
    COMMENT_PLAYLIST_HEADER_PLAYLIST("comment_playlist.header.playlist"),
    /**
     * The header has two keys: one named for the item type ("playlist" here, "album", "artist" and
     * "track" in the other comment screens) and "description".
     */
    COMMENT_PLAYLIST_HEADER_DESCRIPTION("comment_playlist.header.description"),
    COMMENT_PLAYLIST_COMMENTS("comment_playlist.comments[]"),
    COMMENT_PLAYLIST_COMMENTS_USER("comment_playlist.comments[].user"),
    COMMENT_PLAYLIST_COMMENTS_TOP_REPLY("comment_playlist.comments[].top_reply"),
    COMMENT_PLAYLIST_COMMENTS_LIKE_LIST("comment_playlist.comments[].like_list"),
    COMMENT_PLAYLIST_COMMENTS_LIKE_OFF("comment_playlist.comments[].like.off"),
    COMMENT_PLAYLIST_COMMENTS_LIKE_ON("comment_playlist.comments[].like.on"),
    COMMENT_PLAYLIST_COMMENTS_DISLIKE_OFF("comment_playlist.comments[].dislike.off"),
    COMMENT_PLAYLIST_COMMENTS_DISLIKE_ON("comment_playlist.comments[].dislike.on"),
    COMMENT_PLAYLIST_COMMENTS_REPLY("comment_playlist.comments[].reply"),
    COMMENT_PLAYLIST_COMMENTS_MENU("comment_playlist.comments[].menu"),
    COMMENT_PLAYLIST_COMMENTS_OTHER_REPLY("comment_playlist.comments[].other_reply"),
    /**
     * input and send sit directly under the screen segment, not under comments[], so neither key
     * contains "[]".
     */
    COMMENT_PLAYLIST_INPUT("comment_playlist.input"),
    COMMENT_PLAYLIST_SEND("comment_playlist.send"),
    /**
     * comment_edit_cancel, comment_edit_save and comment_mention_close are each one segment, not
     * nested under a shared "comment_edit" path, so none is a string prefix of another.
     */
    COMMENT_PLAYLIST_COMMENT_EDIT_CANCEL("comment_playlist.comment_edit_cancel"),
    COMMENT_PLAYLIST_COMMENT_EDIT_SAVE("comment_playlist.comment_edit_save"),
    COMMENT_PLAYLIST_COMMENT_MENTION_CLOSE("comment_playlist.comment_mention_close"),
    // コメント -アルバム
    COMMENT_ALBUM_HEADER_ALBUM("comment_album.header.album"),
    COMMENT_ALBUM_HEADER_DESCRIPTION("comment_album.header.description"),
    COMMENT_ALBUM_COMMENTS("comment_album.comments[]"),
    COMMENT_ALBUM_COMMENTS_USER("comment_album.comments[].user"),
    /**
     * The album comment set adds target_track to the shared set.
     */
    COMMENT_ALBUM_COMMENTS_TARGET_TRACK("comment_album.comments[].target_track"),
    COMMENT_ALBUM_COMMENTS_TOP_REPLY("comment_album.comments[].top_reply"),
    COMMENT_ALBUM_COMMENTS_LIKE_LIST("comment_album.comments[].like_list"),
    COMMENT_ALBUM_COMMENTS_LIKE_OFF("comment_album.comments[].like.off"),
    COMMENT_ALBUM_COMMENTS_LIKE_ON("comment_album.comments[].like.on"),
    COMMENT_ALBUM_COMMENTS_DISLIKE_OFF("comment_album.comments[].dislike.off"),
    COMMENT_ALBUM_COMMENTS_DISLIKE_ON("comment_album.comments[].dislike.on"),
    COMMENT_ALBUM_COMMENTS_REPLY("comment_album.comments[].reply"),
    COMMENT_ALBUM_COMMENTS_MENU("comment_album.comments[].menu"),
    COMMENT_ALBUM_COMMENTS_OTHER_REPLY("comment_album.comments[].other_reply"),
    COMMENT_ALBUM_INPUT("comment_album.input"),
    COMMENT_ALBUM_SEND("comment_album.send"),
    COMMENT_ALBUM_COMMENT_EDIT_CANCEL("comment_album.comment_edit_cancel"),
    COMMENT_ALBUM_COMMENT_EDIT_SAVE("comment_album.comment_edit_save"),
    COMMENT_ALBUM_COMMENT_MENTION_CLOSE("comment_album.comment_mention_close"),
    // コメント -アーティスト
    COMMENT_ARTIST_HEADER_ARTIST("comment_artist.header.artist"),
    COMMENT_ARTIST_HEADER_DESCRIPTION("comment_artist.header.description"),
    COMMENT_ARTIST_COMMENTS("comment_artist.comments[]"),
    COMMENT_ARTIST_COMMENTS_USER("comment_artist.comments[].user"),
    /**
     * The artist comment set adds both target_track and target_album.
     */
    COMMENT_ARTIST_COMMENTS_TARGET_TRACK("comment_artist.comments[].target_track"),
    COMMENT_ARTIST_COMMENTS_TARGET_ALBUM("comment_artist.comments[].target_album"),
    COMMENT_ARTIST_COMMENTS_TOP_REPLY("comment_artist.comments[].top_reply"),
    COMMENT_ARTIST_COMMENTS_LIKE_LIST("comment_artist.comments[].like_list"),
    COMMENT_ARTIST_COMMENTS_LIKE_OFF("comment_artist.comments[].like.off"),
    COMMENT_ARTIST_COMMENTS_LIKE_ON("comment_artist.comments[].like.on"),
    COMMENT_ARTIST_COMMENTS_DISLIKE_OFF("comment_artist.comments[].dislike.off"),
    COMMENT_ARTIST_COMMENTS_DISLIKE_ON("comment_artist.comments[].dislike.on"),
    COMMENT_ARTIST_COMMENTS_REPLY("comment_artist.comments[].reply"),
    COMMENT_ARTIST_COMMENTS_MENU("comment_artist.comments[].menu"),
    COMMENT_ARTIST_COMMENTS_OTHER_REPLY("comment_artist.comments[].other_reply"),
    COMMENT_ARTIST_INPUT("comment_artist.input"),
    COMMENT_ARTIST_SEND("comment_artist.send"),
    COMMENT_ARTIST_COMMENT_EDIT_CANCEL("comment_artist.comment_edit_cancel"),
    COMMENT_ARTIST_COMMENT_EDIT_SAVE("comment_artist.comment_edit_save"),
    COMMENT_ARTIST_COMMENT_MENTION_CLOSE("comment_artist.comment_mention_close"),
    // コメント -トラック
    COMMENT_TRACK_HEADER_TRACK("comment_track.header.track"),
    /**
     * The track comment set has no target leaf, like the playlist set.
     */
    COMMENT_TRACK_HEADER_DESCRIPTION("comment_track.header.description"),
    COMMENT_TRACK_COMMENTS("comment_track.comments[]"),
    COMMENT_TRACK_COMMENTS_USER("comment_track.comments[].user"),
    COMMENT_TRACK_COMMENTS_TOP_REPLY("comment_track.comments[].top_reply"),
    COMMENT_TRACK_COMMENTS_LIKE_LIST("comment_track.comments[].like_list"),
    COMMENT_TRACK_COMMENTS_LIKE_OFF("comment_track.comments[].like.off"),
    COMMENT_TRACK_COMMENTS_LIKE_ON("comment_track.comments[].like.on"),
    COMMENT_TRACK_COMMENTS_DISLIKE_OFF("comment_track.comments[].dislike.off"),
    COMMENT_TRACK_COMMENTS_DISLIKE_ON("comment_track.comments[].dislike.on"),
    COMMENT_TRACK_COMMENTS_REPLY("comment_track.comments[].reply"),
    COMMENT_TRACK_COMMENTS_MENU("comment_track.comments[].menu"),
    COMMENT_TRACK_COMMENTS_OTHER_REPLY("comment_track.comments[].other_reply"),
    COMMENT_TRACK_INPUT("comment_track.input"),
    COMMENT_TRACK_SEND("comment_track.send"),
    COMMENT_TRACK_COMMENT_EDIT_CANCEL("comment_track.comment_edit_cancel"),
    COMMENT_TRACK_COMMENT_EDIT_SAVE("comment_track.comment_edit_save"),
    COMMENT_TRACK_COMMENT_MENTION_CLOSE("comment_track.comment_mention_close"),
    /**
     * comment_detail keeps the single parent under "comment." and its children under "replies[].";
     * the two sets mirror each other.
     */
    // コメント詳細
    COMMENT_DETAIL_COMMENT_USER("comment_detail.comment.user"),
    /**
     * The parent comment has like_list but no top_reply or other_reply, and the replies[] items
     * below have the same eight leaves.
     */
    COMMENT_DETAIL_COMMENT_LIKE_LIST("comment_detail.comment.like_list"),
    COMMENT_DETAIL_COMMENT_LIKE_OFF("comment_detail.comment.like.off"),
    COMMENT_DETAIL_COMMENT_LIKE_ON("comment_detail.comment.like.on"),
    COMMENT_DETAIL_COMMENT_DISLIKE_OFF("comment_detail.comment.dislike.off"),
    COMMENT_DETAIL_COMMENT_DISLIKE_ON("comment_detail.comment.dislike.on"),
    COMMENT_DETAIL_COMMENT_REPLY("comment_detail.comment.reply"),
    COMMENT_DETAIL_COMMENT_MENU("comment_detail.comment.menu"),
    /**
     * Reply keys are under "replies[]", a list, so every reply item reports the same string for a
     * given leaf.
     */
    COMMENT_DETAIL_REPLIES_USER("comment_detail.replies[].user"),
    COMMENT_DETAIL_REPLIES_LIKE_LIST("comment_detail.replies[].like_list"),
    COMMENT_DETAIL_REPLIES_LIKE_OFF("comment_detail.replies[].like.off"),
    COMMENT_DETAIL_REPLIES_LIKE_ON("comment_detail.replies[].like.on"),
    COMMENT_DETAIL_REPLIES_DISLIKE_OFF("comment_detail.replies[].dislike.off"),
    COMMENT_DETAIL_REPLIES_DISLIKE_ON("comment_detail.replies[].dislike.on"),
    COMMENT_DETAIL_REPLIES_REPLY("comment_detail.replies[].reply"),
    COMMENT_DETAIL_REPLIES_MENU("comment_detail.replies[].menu"),
    /**
     * input, send and the three edit and mention keys match the tails used by the four comment
     * screens.
     */
    COMMENT_DETAIL_INPUT("comment_detail.input"),
    COMMENT_DETAIL_SEND("comment_detail.send"),
    COMMENT_DETAIL_COMMENT_EDIT_CANCEL("comment_detail.comment_edit_cancel"),
    COMMENT_DETAIL_COMMENT_EDIT_SAVE("comment_detail.comment_edit_save"),
    COMMENT_DETAIL_COMMENT_MENTION_CLOSE("comment_detail.comment_mention_close"),
    /**
     * Each report reason is its own key, so the chosen reason is carried in the key string.
     */
    // 通報
    REPORT_SELECT_HARASSMENT("report_select.harassment"),
    /**
     * Seven reason keys, from harassment to hate, come before close; report_input and
     * report_result follow with their own first segments.
     */
    REPORT_SELECT_DISCRIMINATION("report_select.discrimination"),
    REPORT_SELECT_INFRINGEMENT_PRIVACY("report_select.infringement_privacy"),
    REPORT_SELECT_OBSCENE("report_select.obscene"),
    REPORT_SELECT_SPAM("report_select.spam"),
    REPORT_SELECT_FALSEHOOD("report_select.falsehood"),
    REPORT_SELECT_HATE("report_select.hate"),
    REPORT_SELECT_CLOSE("report_select.close"),
    /**
     * The input and result steps each have their own first segment, so no report_select prefix
     * covers them.
     */
    REPORT_INPUT_SEND("report_input.send"),
    REPORT_INPUT_CLOSE("report_input.close"),
    REPORT_RESULT_BLOCK("report_result.block"),
    REPORT_RESULT_CLOSE("report_result.close"),

    /**
     * The search screen keeps the first few results in lists with a see_all key each. The
     * search_detail screens below hold the full lists.
     */
    // 検索
    SEARCH_TEXT_FIELD("search.text_field"),
    // 画像から検索
    SEARCH_PICTURE("search.picture"),
    // 音楽認識
    SEARCH_MUSIC_RECOGNITION("search.music_recognition"),
    /**
     * "search.music_recognition" is a string prefix of "search.music_recognition_history", so a
     * starts-with match on the recognition key also catches the history key.
     */
    SEARCH_MUSIC_RECOGNITION_HISTORY("search.music_recognition_history"),
    /**
     * trends[] and histories[] are lists with no see-all key; the result lists below each have
     * one.
     */
    SEARCH_TRENDS("search.trends[]"),
    SEARCH_HISTORIES("search.histories[]"),
    SEARCH_ARTISTS("search.artists[]"),
    SEARCH_ARTIST_SEE_ALL("search.artist_see_all"),
    SEARCH_TRACKS("search.tracks[]"),
    /**
     * Track results carry a menu child, album and playlist results a thumbnail child.
     */
    SEARCH_TRACKS_MENU("search.tracks[].menu"),
    SEARCH_TRACK_SEE_ALL("search.track_see_all"),
    SEARCH_ALBUMS("search.albums[]"),
    SEARCH_ALBUMS_THUMBNAIL("search.albums[].thumbnail"),
    SEARCH_ALBUM_SEE_ALL("search.album_see_all"),
    SEARCH_PLAYLISTS("search.playlists[]"),
    SEARCH_PLAYLISTS_THUMBNAIL("search.playlists[].thumbnail"),
    SEARCH_PLAYLIST_SEE_ALL("search.playlist_see_all"),
    SEARCH_USERS("search.users[]"),
    SEARCH_USER_SEE_ALL("search.user_see_all"),
    SEARCH_TAGS("search.tags[]"),
    SEARCH_TAG_SEE_ALL("search.tag_see_all"),
    // 検索詳細
    SEARCH_DETAIL_ARTIST_ARTISTS("search_detail_artist.artists[]"),
    /**
     * Each detail screen has its own first segment, "search_detail_" plus the item type, holding
     * one list keyed by the plural.
     */
    SEARCH_DETAIL_TRACK_TRACKS("search_detail_track.tracks[]"),
    SEARCH_DETAIL_TRACK_TRACKS_MENU("search_detail_track.tracks[].menu"),
    SEARCH_DETAIL_ALBUM_ALBUMS("search_detail_album.albums[]"),
    SEARCH_DETAIL_ALBUM_ALBUMS_THUMBNAIL("search_detail_album.albums[].thumbnail"),
    SEARCH_DETAIL_PLAYLIST_PLAYLISTS("search_detail_playlist.playlists[]"),

    SEARCH_DETAIL_PLAYLIST_PLAYLISTS_THUMBNAIL("search_detail_playlist.playlists[].thumbnail"),
    SEARCH_DETAIL_USER_USERS("search_detail_user.users[]"),
    SEARCH_DETAIL_TAG_TAGS("search_detail_tag.tags[]"),

    /**
     * The player, player_queue and full_lyric screens repeat the repeat, rewind, play, skip and
     * shuffle controls. Each screen has distinct keys for them.
     */
    // プレイヤー
    PLAYER_HEADER_CLOSE("player.header.close"),
    /**
     * The header has close, title and queue; the queue key opens nothing by itself in this file,
     * it only names the element.
     */
    PLAYER_HEADER_TITLE("player.header.title"),
    PLAYER_HEADER_QUEUE("player.header.queue"),
    /**
     * The artwork has four mode keys, normal, lyrics, live_lyric and full_lyrics, plus a separate
     * live on/off pair.
     */
    PLAYER_ARTWORK_NORMAL("player.artwork.normal"),
    PLAYER_ARTWORK_LYRICS("player.artwork.lyrics"),
    PLAYER_ARTWORK_LIVE_LYRIC("player.artwork.live_lyric"),
    PLAYER_ARTWORK_FULL_LYRICS("player.artwork.full_lyrics"),
    PLAYER_ARTWORK_LIVE_ON("player.artwork.live.on"),
    PLAYER_ARTWORK_LIVE_OFF("player.artwork.live.off"),
    /**
     * Favorite off precedes on here.
     */
    PLAYER_CONTROL_FAVORITE_OFF("player.control.favorite.off"),
    PLAYER_CONTROL_FAVORITE_ON("player.control.favorite.on"),
    PLAYER_CONTROL_TITLE("player.control.title"),
    PLAYER_CONTROL_MENU("player.control.menu"),
    /**
     * Repeat has three state constants rather than an on/off pair: off, whole and one.
     */
    PLAYER_CONTROL_REPEAT_OFF("player.control.repeat.off"),
    PLAYER_CONTROL_REPEAT_WHOLE("player.control.repeat.whole"),
    PLAYER_CONTROL_REPEAT_ONE("player.control.repeat.one"),
    PLAYER_CONTROL_REWIND("player.control.rewind"),
    PLAYER_CONTROL_PLAY_START("player.control.play.start"),
    PLAYER_CONTROL_PLAY_PAUSE("player.control.play.pause"),
    PLAYER_CONTROL_SKIP("player.control.skip"),
    PLAYER_CONTROL_SHUFFLE_OFF("player.control.shuffle.off"),
    PLAYER_CONTROL_SHUFFLE_ON("player.control.shuffle.on"),
    /**
     * "player.control.highlight.full" and "player.highlight.full" further down are different keys,
     * one under control and one directly under the player.
     */
    PLAYER_CONTROL_HIGHLIGHT_FULL("player.control.highlight.full"),
    PLAYER_CONTROL_HIGHLIGHT_HIGHLIGHT("player.control.highlight.highlight"),
    PLAYER_CONTROL_EQUALIZER("player.control.equalizer"),
    PLAYER_CONTROL_PLAY_MODE("player.control.play_mode"),
    /**
     * Lyrics off precedes on here.
     */
    PLAYER_CONTROL_LYRICS_OFF("player.control.lyrics.off"),
    PLAYER_CONTROL_LYRICS_ON("player.control.lyrics.on"),
    PLAYER_HIGHLIGHT_FULL("player.highlight.full"),
    PLAYER_HIGHLIGHT_HIGHLIGHT("player.highlight.highlight"),
    // プレイヤーキュー
    PLAYER_QUEUE_CLOSE("player_queue.close"),
    /**
     * The queue header has save and delete; close sits directly under "player_queue", not under
     * the header.
     */
    PLAYER_QUEUE_HEADER_SAVE("player_queue.header.save"),
    PLAYER_QUEUE_HEADER_DELETE("player_queue.header.delete"),
    PLAYER_QUEUE_TRACKS("player_queue.tracks[]"),
    /**
     * These repeat the player's repeat, rewind, play, skip and shuffle keys under
     * "player_queue.control"; the player's favorite, menu, highlight and lyrics controls have no
     * counterpart here.
     */
    PLAYER_QUEUE_CONTROL_REPEAT_OFF("player_queue.control.repeat.off"),
    PLAYER_QUEUE_CONTROL_REPEAT_WHOLE("player_queue.control.repeat.whole"),
    PLAYER_QUEUE_CONTROL_REPEAT_ONE("player_queue.control.repeat.one"),
    PLAYER_QUEUE_CONTROL_REWIND("player_queue.control.rewind"),
    PLAYER_QUEUE_CONTROL_PLAY_START("player_queue.control.play.start"),
    PLAYER_QUEUE_CONTROL_PLAY_PAUSE("player_queue.control.play.pause"),
    PLAYER_QUEUE_CONTROL_SKIP("player_queue.control.skip"),
    PLAYER_QUEUE_CONTROL_SHUFFLE_OFF("player_queue.control.shuffle.off"),
    PLAYER_QUEUE_CONTROL_SHUFFLE_ON("player_queue.control.shuffle.on"),
    /**
     * player_mode repeats options also found under setting_playback further down, with separate
     * keys per screen.
     */
    // プレイモード
    PLAYER_MODE_CLOSE("player_mode.close"),
    /**
     * Highlight has two keys, full and highlight; the doubled word in the second is literal.
     */
    PLAYER_MODE_HIGHLIGHT_FULL("player_mode.highlight.full"),
    PLAYER_MODE_HIGHLIGHT_HIGHLIGHT("player_mode.highlight.highlight"),
    PLAYER_MODE_EQUALIZER("player_mode.equalizer"),
    PLAYER_MODE_SLEEP_TIMER("player_mode.sleep_timer"),
    /**
     * Cross-fade on precedes off.
     */
    PLAYER_MODE_CROSS_FADE_ON("player_mode.cross_fade.on"),
    PLAYER_MODE_CROSS_FADE_OFF("player_mode.cross_fade.off"),
    // フル再生オーバーレイダイアログ
    PLAYER_FULL_PLAYBACK_OVERLAY_DIALOG_CLOSE("player_full_playback_overlay_dialog.close"),
    /**
     * The overlay dialog has two keys, close and use.
     */
    PLAYER_FULL_PLAYBACK_OVERLAY_DIALOG_USE("player_full_playback_overlay_dialog.use"),
    // 全文歌詞
    FULL_LYRIC_CLOSE("full_lyric.close"),
    /**
     * The live pair has on before off here, the reverse of the player's artwork pair.
     */
    FULL_LYRIC_LIVE_ON("full_lyric.live.on"),
    FULL_LYRIC_LIVE_OFF("full_lyric.live.off"),
    FULL_LYRIC_LYRICS("full_lyric.lyrics[]"),
    FULL_LYRIC_AUTO_SCROLL("full_lyric.auto_scroll"),
    /**
     * The third copy of the repeat, rewind, play, skip and shuffle set, now under
     * "full_lyric.control".
     */
    FULL_LYRIC_CONTROL_REPEAT_OFF("full_lyric.control.repeat.off"),
    FULL_LYRIC_CONTROL_REPEAT_WHOLE("full_lyric.control.repeat.whole"),
    FULL_LYRIC_CONTROL_REPEAT_ONE("full_lyric.control.repeat.one"),
    FULL_LYRIC_CONTROL_REWIND("full_lyric.control.rewind"),
    FULL_LYRIC_CONTROL_PLAY_START("full_lyric.control.play.start"),
    FULL_LYRIC_CONTROL_PLAY_PAUSE("full_lyric.control.play.pause"),
    FULL_LYRIC_CONTROL_SKIP("full_lyric.control.skip"),
    FULL_LYRIC_CONTROL_SHUFFLE_OFF("full_lyric.control.shuffle.off"),
    FULL_LYRIC_CONTROL_SHUFFLE_ON("full_lyric.control.shuffle.on"),
    /**
     * Each purchase or plan sheet is its own screen segment with its own close, purchase and
     * policy keys.
     */
    // 購入フロー
    BOTTOM_SHEET_PURCHASE_CLOSE("bottom_sheet_purchase.close"),
    BOTTOM_SHEET_PURCHASE_PURCHASE("bottom_sheet_purchase.purchase"),
    BOTTOM_SHEET_PURCHASE_TERMS_OF_USE("bottom_sheet_purchase.terms_of_use"),
    BOTTOM_SHEET_PURCHASE_PRIVACY_POLICY("bottom_sheet_purchase.privacy_policy"),
    BOTTOM_SHEET_PLAN_CHANGE_CLOSE("bottom_sheet_plan_change.close"),
    /**
     * The plan-change sheet has only close and how_to_plan_change, with no purchase or policy
     * keys.
     */
    BOTTOM_SHEET_PLAN_CHANGE_HOW_TO_PLAN_CHANGE("bottom_sheet_plan_change.how_to_plan_change"),
    /**
     * The "_for_pre" and "_for_std" sheets have the same five keys each: close, purchase,
     * terms_of_use, privacy_policy and notice.
     */
    SIMPLE_PURCHASE_SHEET_FOR_PRE_CLOSE("simple_purchase_sheet_for_pre.close"),
    SIMPLE_PURCHASE_SHEET_FOR_PRE_PURCHASE("simple_purchase_sheet_for_pre.purchase"),
    SIMPLE_PURCHASE_SHEET_FOR_PRE_TERMS_OF_USE("simple_purchase_sheet_for_pre.terms_of_use"),
    SIMPLE_PURCHASE_SHEET_FOR_PRE_PRIVACY_POLICY("simple_purchase_sheet_for_pre.privacy_policy"),
    SIMPLE_PURCHASE_SHEET_FOR_PRE_NOTICE("simple_purchase_sheet_for_pre.notice"),
    SIMPLE_PURCHASE_SHEET_FOR_STD_CLOSE("simple_purchase_sheet_for_std.close"),
    SIMPLE_PURCHASE_SHEET_FOR_STD_PURCHASE("simple_purchase_sheet_for_std.purchase"),
    SIMPLE_PURCHASE_SHEET_FOR_STD_TERMS_OF_USE("simple_purchase_sheet_for_std.terms_of_use"),
    SIMPLE_PURCHASE_SHEET_FOR_STD_PRIVACY_POLICY("simple_purchase_sheet_for_std.privacy_policy"),
    SIMPLE_PURCHASE_SHEET_FOR_STD_NOTICE("simple_purchase_sheet_for_std.notice"),
    /**
     * Share has one key per target named in the key, plus close.
     */
    // シェア
    SHARE_CLOSE("share.close"),
    /**
     * Six share keys in all, close and other included; each target's key holds the target's name,
     * so a new target needs a new constant.
     */
    SHARE_FACEBOOK("share.facebook"),
    SHARE_TWITTER("share.twitter"),
    SHARE_LINE("share.line"),
    SHARE_TIKTOK("share.tiktok"),
    SHARE_OTHER("share.other"),
    /**
     * The notification screen has three lists: banners[], megaphones[] and notifications[].
     * megaphones[] and notifications[] carry child keys of their own.
     */
    // 通知一覧
    NOTIFICATION_BANNERS("notification.banners[]"),
    /**
     * The megaphone list is the only one here with a close child.
     */
    NOTIFICATION_MEGAPHONES("notification.megaphones[]"),
    NOTIFICATION_MEGAPHONES_CLOSE("notification.megaphones[].close"),
    NOTIFICATION_NOTIFICATIONS("notification.notifications[]"),
    /**
     * Each notification item has left, right, thumbnails[] and more children, and thumbnails[] is
     * a second list level inside the item.
     */
    NOTIFICATION_NOTIFICATIONS_LEFT("notification.notifications[].left"),
    NOTIFICATION_NOTIFICATIONS_RIGHT("notification.notifications[].right"),
    NOTIFICATION_NOTIFICATIONS_THUMBNAILS("notification.notifications[].thumbnails[]"),
    NOTIFICATION_NOTIFICATIONS_MORE("notification.notifications[].more"),
    // 通知詳細
    NOTIFICATION_DETAIL_CLOSE("notification_detail.close"),
    /**
     * The detail screen has close and three lists, albums[], playlists[] and users[], none with
     * child keys.
     */
    NOTIFICATION_DETAIL_ALBUMS("notification_detail.albums[]"),
    NOTIFICATION_DETAIL_PLAYLISTS("notification_detail.playlists[]"),
    NOTIFICATION_DETAIL_USERS("notification_detail.users[]"),
    /**
     * Each plan action on the account settings screen has its own key under "plan.".
     */
    // 設定メニュー
    SETTING_ACCOUNT_PLAN_REGISTER("setting_account.plan.register"),
    /**
     * Nine plan keys under "plan.", one per action or state; the plan state is carried by which
     * constant is reported.
     */
    SETTING_ACCOUNT_PLAN_CHANGE("setting_account.plan.change"),
    SETTING_ACCOUNT_PLAN_CANCEL("setting_account.plan.cancel"),
    SETTING_ACCOUNT_PLAN_REREGISTER("setting_account.plan.reregister"),
    SETTING_ACCOUNT_PLAN_GRACE_PERIOD("setting_account.plan.grace_period"),
    SETTING_ACCOUNT_PLAN_ACCOUNT_HOLD("setting_account.plan.account_hold"),
    SETTING_ACCOUNT_PLAN_ARTIST_PACKS("setting_account.plan.artist_packs"),
    SETTING_ACCOUNT_PLAN_RESTORE("setting_account.plan.restore"),
    SETTING_ACCOUNT_PLAN_DETAIL("setting_account.plan.detail"),
    SETTING_ACCOUNT_USER_PROFILE_EDIT("setting_account.user_profile_edit"),
    SETTING_ACCOUNT_LOGIN_OTHER_ACCOUNT("setting_account.login_other_account"),
    /**
     * Each connect option is its own last segment under "connect", and terms_of_use and
     * privacy_policy sit under "connect" too.
     */
    SETTING_ACCOUNT_CONNECT_APPLE("setting_account.connect.apple"),
    SETTING_ACCOUNT_CONNECT_GOOGLE("setting_account.connect.google"),
    SETTING_ACCOUNT_CONNECT_FACEBOOK("setting_account.connect.facebook"),
    SETTING_ACCOUNT_CONNECT_TWITTER("setting_account.connect.twitter"),
    SETTING_ACCOUNT_CONNECT_MAIL("setting_account.connect.mail"),
    SETTING_ACCOUNT_CONNECT_TERMS_OF_USE("setting_account.connect.terms_of_use"),
    SETTING_ACCOUNT_CONNECT_PRIVACY_POLICY("setting_account.connect.privacy_policy"),
    SETTING_ACCOUNT_BLOCK_USER("setting_account.block_user"),
    /**
     * The first segment is "setting_account_artists", a separate screen from "setting_account".
     */
    SETTING_ACCOUNT_ARTISTS_ARTISTS("setting_account_artists.artists[]"),
    /**
     * These six keys have the same tails as the PLAYER_MODE_* entries apart from close:
     * highlight.full, highlight.highlight, equalizer, sleep_timer and the cross_fade pair.
     */
    SETTING_PLAYBACK_HIGHLIGHT_FULL("setting_playback.highlight.full"),
    SETTING_PLAYBACK_HIGHLIGHT_HIGHLIGHT("setting_playback.highlight.highlight"),
    SETTING_PLAYBACK_EQUALIZER("setting_playback.equalizer"),
    SETTING_PLAYBACK_SLEEP_TIMER("setting_playback.sleep_timer"),
    SETTING_PLAYBACK_CROSS_FADE_ON("setting_playback.cross_fade.on"),
    SETTING_PLAYBACK_CROSS_FADE_OFF("setting_playback.cross_fade.off"),
    // Interstitial
    INTERSTITIAL_IMAGE("interstitial.image"),
    /**
     * The interstitial has two keys, image and close.
     */
    INTERSTITIAL_CLOSE("interstitial.close"),
    // 購入シート
    PURCHASE_SHEET_CLOSE("purchase_sheet.close"),
    /**
     * Monthly and yearly are separate keys under "purchase", so the chosen term is carried by the
     * key.
     */
    PURCHASE_SHEET_PURCHASE_MONTHLY("purchase_sheet.purchase.monthly"),
    PURCHASE_SHEET_PURCHASE_YEARLY("purchase_sheet.purchase.yearly"),
    PURCHASE_SHEET_TERMS_OF_USE("purchase_sheet.terms_of_use"),
    PURCHASE_SHEET_PRIVACY_POLICY("purchase_sheet.privacy_policy"),
    // 制約ダイアログ
    RESTRICTION_DIALOG_REGISTER("restriction_dialog.register"),
    /**
     * register, how_to_resolve and how_to_plan_change recur as tails in the
     * search_by_photo_result_hidden keys below.
     */
    RESTRICTION_DIALOG_HOW_TO_RESOLVE("restriction_dialog.how_to_resolve"),
    RESTRICTION_DIALOG_HOW_TO_PLAN_CHANGE("restriction_dialog.how_to_plan_change"),
    RESTRICTION_DIALOG_CLOSE("restriction_dialog.close"),
    RESTRICTION_DIALOG_TERMS_OF_USE("restriction_dialog.terms_of_use"),
    RESTRICTION_DIALOG_PRIVACY_POLICY("restriction_dialog.privacy_policy"),
    // ようこそダイアログ
    WELCOME_DIALOG_PURCHASE("welcome_dialog.purchase"),
    WELCOME_DIALOG_CANCEL("welcome_dialog.cancel"),
    WELCOME_DIALOG_LOGIN("welcome_dialog.login"),
    WELCOME_DIALOG_TERMS_OF_USE("welcome_dialog.terms_of_use"),
    WELCOME_DIALOG_PRIVACY_POLICY("welcome_dialog.privacy_policy"),
    /**
     * cancel_alert's keys stay under "welcome_dialog", while the ALERT_WELCOME_DIALOG_* keys use
     * "alert_welcome_dialog" as their own first segment.
     */
    WELCOME_DIALOG_CANCEL_ALERT_CLOSE("welcome_dialog.cancel_alert.close"),
    WELCOME_DIALOG_CANCEL_ALERT_PURCHASE("welcome_dialog.cancel_alert.purchase"),
    // アラートようこそダイアログ
    ALERT_WELCOME_DIALOG_OK("alert_welcome_dialog.ok"),
    ALERT_WELCOME_DIALOG_CANCEL("alert_welcome_dialog.cancel"),
    // 画像から検索
    SEARCH_BY_PHOTO_SOURCE_SELECT_CAMERA("search_by_photo_source_select.camera"),
    /**
     * SEARCH_PICTURE ("search.picture") and the search_by_photo_* keys share no prefix; the latter
     * each have their own first segment.
     */
    SEARCH_BY_PHOTO_SOURCE_SELECT_PHOTOS("search_by_photo_source_select.photos"),
    /**
     * The hidden-result screen has the same first three tails as restriction_dialog: register,
     * how_to_resolve and how_to_plan_change.
     */
    SEARCH_BY_PHOTO_RESULT_HIDDEN_REGISTER("search_by_photo_result_hidden.register"),
    SEARCH_BY_PHOTO_RESULT_HIDDEN_HOW_TO_RESOLVE("search_by_photo_result_hidden.how_to_resolve"),
    SEARCH_BY_PHOTO_RESULT_HIDDEN_HOW_TO_PLAN_CHANGE("search_by_photo_result_hidden.how_to_plan_change"),
    // room
    ROOM_LIST_SCHEDULE("room_list.schedule"),
    ROOM_LIST_CREATE("room_list.create"),
    ROOM_LIST_BANNERS("room_list.banners[]"),
    ROOM_LIST_RECENT_ROOMS("room_list.recent_rooms[]"),
    /**
     * Two list levels, custom_sections[] then rooms[], and the reason child sits under each room;
     * the name drops both "[]" marks.
     */
    ROOM_LIST_CUSTOM_SECTIONS_ROOMS("room_list.custom_sections[].rooms[]"),
    ROOM_LIST_CUSTOM_SECTIONS_ROOMS_REASON("room_list.custom_sections[].rooms[].reason"),
    /**
     * see_more sits under "empty", so this key is separate from the list keys above.
     */
    ROOM_LIST_EMPTY_SEE_MORE("room_list.empty.see_more"),

    /**
     * The schedule list has its own first segment, "room_schedule_list", distinct from
     * ROOM_LIST_SCHEDULE's "room_list.schedule".
     */
    ROOM_SCHEDULE_LIST_ROOMS("room_schedule_list.rooms[]"),

    ROOM_CLOSE("room.close"),
    ROOM_SETTING("room.setting"),
    ROOM_FINISH("room.finish"),
    ROOM_FEEDBACK("room.feedback"),
    ROOM_RESUME_PLAYBACK("room.resume_playback"),
    ROOM_RECONNECT("room.reconnect"),
    ROOM_SHARE("room.share"),
    ROOM_HEADER_OPEN("room.header.open"),
    /**
     * Favorite off precedes on here.
     */
    ROOM_PLAY_INFO_FAVORITE_OFF("room.play_info.favorite.off"),
    ROOM_PLAY_INFO_FAVORITE_ON("room.play_info.favorite.on"),
    ROOM_PLAY_INFO_MENU("room.play_info.menu"),
    ROOM_TEXT_FIELD("room.text_field"),
    /**
     * "room.text_field" is a string prefix of the four topic_text keys, and
     * "room.text_field.topic_text" is a prefix of its cancel, save and delete children.
     */
    ROOM_TEXT_FIELD_TOPIC_TEXT("room.text_field.topic_text"),
    ROOM_TEXT_FIELD_TOPIC_TEXT_CANCEL("room.text_field.topic_text.cancel"),
    ROOM_TEXT_FIELD_TOPIC_TEXT_SAVE("room.text_field.topic_text.save"),
    ROOM_TEXT_FIELD_TOPIC_TEXT_DELETE("room.text_field.topic_text.delete"),
    ROOM_REQUEST("room.request"),
    ROOM_QUEUE("room.queue"),
    /**
     * Between open and close come six reaction keys: thumbsup, clap, raised_hands, heart_eyes, sob
     * and score_100. ROOM_REACTION ("room.reaction") is a separate key outside reaction_select.
     */
    ROOM_REACTION_SELECT_OPEN("room.reaction_select.open"),
    ROOM_REACTION_SELECT_CLOSE("room.reaction_select.close"),
    ROOM_REACTION_SELECT_THUMBSUP("room.reaction_select.thumbsup"),
    ROOM_REACTION_SELECT_CLAP("room.reaction_select.clap"),
    ROOM_REACTION_SELECT_RAISED_HANDS("room.reaction_select.raised_hands"),
    ROOM_REACTION_SELECT_HEART_EYES("room.reaction_select.heart_eyes"),
    ROOM_REACTION_SELECT_SOB("room.reaction_select.sob"),
    /**
     * Digits pass through the naming rule unchanged: "score_100" gives SCORE_100, as
     * "top100_playlist" gave TOP100_PLAYLIST.
     */
    ROOM_REACTION_SELECT_SCORE_100("room.reaction_select.score_100"),
    ROOM_REACTION("room.reaction"),
    /**
     * Chat and join are separate keys under "activity".
     */
    ROOM_ACTIVITY_CHAT("room.activity.chat"),
    ROOM_ACTIVITY_JOIN("room.activity.join"),
    /**
     * The topic has two state keys, minimized and maximized, rather than an on/off pair.
     */
    ROOM_TOPIC_MINIMIZED("room.topic.minimized"),
    ROOM_TOPIC_MAXIMIZED("room.topic.maximized"),
    ROOM_RESULT_FEEDBACK("room.result.feedback"),
    ROOM_RESULT_BANNERS("room.result.banners[]"),
    ROOM_RESULT_OWNER("room.result.owner"),
    /**
     * "room.result.owner" is a string prefix of the owner's two favorite keys.
     */
    ROOM_RESULT_OWNER_FAVORITE_OFF("room.result.owner.favorite.off"),
    ROOM_RESULT_OWNER_FAVORITE_ON("room.result.owner.favorite.on"),
    ROOM_RESULT_CUSTOM_SECTIONS_ROOMS("room.result.custom_sections[].rooms[]"),
    ROOM_RESULT_CUSTOM_SECTIONS_ROOMS_REASON("room.result.custom_sections[].rooms[].reason"),
    /**
     * room_ready and room_description both repeat the owner or user element with a favorite off/on
     * pair, under their own first segments.
     */
    ROOM_READY_USER("room_ready.user"),
    ROOM_READY_USER_FAVORITE_OFF("room_ready.user.favorite.off"),
    ROOM_READY_USER_FAVORITE_ON("room_ready.user.favorite.on"),
    ROOM_DESCRIPTION_CLOSE("room_description.close"),
    ROOM_DESCRIPTION_SHARE("room_description.share"),
    ROOM_DESCRIPTION_SETTING("room_description.setting"),
    ROOM_DESCRIPTION_OWNER("room_description.owner"),
    ROOM_DESCRIPTION_OWNER_FAVORITE_OFF("room_description.owner.favorite.off"),
    ROOM_DESCRIPTION_OWNER_FAVORITE_ON("room_description.owner.favorite.on"),
    /**
     * "room_walkthrough.close" and "room_walkthrough.pages[].close" are different keys, one on the
     * walkthrough itself and one under any page item.
     */
    ROOM_WALKTHROUGH_CLOSE("room_walkthrough.close"),
    ROOM_WALKTHROUGH_PAGES_NEXT("room_walkthrough.pages[].next"),
    ROOM_WALKTHROUGH_PAGES_CLOSE("room_walkthrough.pages[].close"),
    /**
     * The request flow gives every screen a first segment starting "room_request", so
     * "room_request_search" and "room_request_favorite_playlist" are separate screens, not
     * children of "room_request".
     */
    ROOM_REQUEST_CLOSE("room_request.close"),
    ROOM_REQUEST_TEXT_FIELD("room_request.text_field"),
    ROOM_REQUEST_RECOMMENDED_TRACKS("room_request.recommended_tracks[]"),
    ROOM_REQUEST_FAVORITE_PLAYLIST("room_request.favorite_playlist"),
    ROOM_REQUEST_FAVORITE_ARTIST("room_request.favorite_artist"),
    ROOM_REQUEST_FAVORITE_ALBUM("room_request.favorite_album"),
    ROOM_REQUEST_FAVORITE_TRACK("room_request.favorite_track"),
    ROOM_REQUEST_MY_PLAYLIST("room_request.my_playlist"),
    ROOM_REQUEST_HISTORY("room_request.history"),
    /**
     * Here text_filter and sort sit directly under the screen segment, where the favorite_*
     * screens put them under "header".
     */
    ROOM_REQUEST_FAVORITE_PLAYLIST_TEXT_FILTER("room_request_favorite_playlist.text_filter"),
    ROOM_REQUEST_FAVORITE_PLAYLIST_SORT("room_request_favorite_playlist.sort"),
    ROOM_REQUEST_FAVORITE_PLAYLIST_PLAYLISTS("room_request_favorite_playlist.playlists[]"),
    ROOM_REQUEST_FAVORITE_ARTIST_TEXT_FILTER("room_request_favorite_artist.text_filter"),
    ROOM_REQUEST_FAVORITE_ARTIST_SORT("room_request_favorite_artist.sort"),
    ROOM_REQUEST_FAVORITE_ARTIST_ARTISTS("room_request_favorite_artist.artists[]"),
    ROOM_REQUEST_FAVORITE_ALBUM_TEXT_FILTER("room_request_favorite_album.text_filter"),
    ROOM_REQUEST_FAVORITE_ALBUM_SORT("room_request_favorite_album.sort"),
    ROOM_REQUEST_FAVORITE_ALBUM_ALBUMS("room_request_favorite_album.albums[]"),
    ROOM_REQUEST_FAVORITE_TRACK_TEXT_FILTER("room_request_favorite_track.text_filter"),
    ROOM_REQUEST_FAVORITE_TRACK_SORT("room_request_favorite_track.sort"),
    ROOM_REQUEST_FAVORITE_TRACK_TRACKS("room_request_favorite_track.tracks[]"),
    ROOM_REQUEST_MY_PLAYLIST_TEXT_FILTER("room_request_my_playlist.text_filter"),
    ROOM_REQUEST_MY_PLAYLIST_SORT("room_request_my_playlist.sort"),
    ROOM_REQUEST_MY_PLAYLIST_PLAYLISTS("room_request_my_playlist.playlists[]"),
    ROOM_REQUEST_HISTORY_TRACK_TRACKS("room_request_history_track.tracks[]"),
    /**
     * The request search repeats the search screen's lists and see-all keys under
     * "room_request_search", without the music recognition and picture keys.
     */
    ROOM_REQUEST_SEARCH_TRENDS("room_request_search.trends[]"),
    ROOM_REQUEST_SEARCH_HISTORIES("room_request_search.histories[]"),
    ROOM_REQUEST_SEARCH_ARTISTS("room_request_search.artists[]"),
    ROOM_REQUEST_SEARCH_ARTIST_SEE_ALL("room_request_search.artist_see_all"),
    ROOM_REQUEST_SEARCH_TRACKS("room_request_search.tracks[]"),
    ROOM_REQUEST_SEARCH_TRACK_SEE_ALL("room_request_search.track_see_all"),
    ROOM_REQUEST_SEARCH_ALBUMS("room_request_search.albums[]"),
    ROOM_REQUEST_SEARCH_ALBUM_SEE_ALL("room_request_search.album_see_all"),
    ROOM_REQUEST_SEARCH_PLAYLISTS("room_request_search.playlists[]"),
    ROOM_REQUEST_SEARCH_PLAYLIST_SEE_ALL("room_request_search.playlist_see_all"),
    ROOM_REQUEST_SEARCH_USERS("room_request_search.users[]"),
    ROOM_REQUEST_SEARCH_USER_SEE_ALL("room_request_search.user_see_all"),
    ROOM_REQUEST_SEARCH_TAGS("room_request_search.tags[]"),
    ROOM_REQUEST_SEARCH_TAG_SEE_ALL("room_request_search.tag_see_all"),
    /**
     * The request detail screens each hold one list, as the search_detail screens do.
     */
    ROOM_REQUEST_SEARCH_DETAIL_ARTIST_ARTISTS("room_request_search_detail_artist.artists[]"),
    ROOM_REQUEST_SEARCH_DETAIL_TRACK_TRACKS("room_request_search_detail_track.tracks[]"),
    ROOM_REQUEST_SEARCH_DETAIL_ALBUM_ALBUMS("room_request_search_detail_album.albums[]"),
    ROOM_REQUEST_SEARCH_DETAIL_PLAYLIST_PLAYLISTS("room_request_search_detail_playlist.playlists[]"),
    ROOM_REQUEST_SEARCH_DETAIL_USER_USERS("room_request_search_detail_user.users[]"),
    ROOM_REQUEST_SEARCH_DETAIL_TAG_TAGS("room_request_search_detail_tag.tags[]"),
    ROOM_REQUEST_PLAYLIST_DETAIL_TRACKS("room_request_playlist_detail.tracks[]"),
    ROOM_REQUEST_MY_PLAYLIST_DETAIL_TRACKS("room_request_my_playlist_detail.tracks[]"),
    ROOM_REQUEST_ALBUM_DETAIL_TRACKS("room_request_album_detail.tracks[]"),
    /**
     * "popular_tracks[]" is plural with "[]" while "popular_track_see_all" is singular, so the
     * see-all key does not share the list segment.
     */
    ROOM_REQUEST_ARTIST_DETAIL_POPULAR_TRACKS("room_request_artist_detail.popular_tracks[]"),
    ROOM_REQUEST_ARTIST_DETAIL_POPULAR_TRACK_SEE_ALL("room_request_artist_detail.popular_track_see_all"),
    ROOM_REQUEST_ARTIST_DETAIL_ALBUMS("room_request_artist_detail.albums[]"),
    ROOM_REQUEST_ARTIST_DETAIL_ALBUM_SEE_ALL("room_request_artist_detail.album_see_all"),
    /**
     * The request copies of the artist sub-screens have text_filter only, directly under the
     * screen.
     */
    ROOM_REQUEST_ARTIST_DETAIL_POPULAR_TRACK_TEXT_FILTER("room_request_artist_detail_popular_track.text_filter"),
    ROOM_REQUEST_ARTIST_DETAIL_POPULAR_TRACK_TRACKS("room_request_artist_detail_popular_track.tracks[]"),
    ROOM_REQUEST_ARTIST_DETAIL_ALBUM_TEXT_FILTER("room_request_artist_detail_album.text_filter"),
    ROOM_REQUEST_ARTIST_DETAIL_ALBUM_ALBUMS("room_request_artist_detail_album.albums[]"),
    ROOM_REQUEST_TAG_DETAIL_PLAYLISTS("room_request_tag_detail.playlists[]"),
    ROOM_REQUEST_USER_DETAIL_PLAYLISTS("room_request_user_detail.playlists[]"),
    /**
     * room_edit has its own favorite off/on pair under "play_info", separate from ROOM_PLAY_INFO_*
     * on "room".
     */
    ROOM_EDIT_PLAY_INFO_FAVORITE_OFF("room_edit.play_info.favorite.off"),
    ROOM_EDIT_PLAY_INFO_FAVORITE_ON("room_edit.play_info.favorite.on"),
    ROOM_EDIT_THUMBNAIL("room_edit.thumbnail"),
    ROOM_EDIT_TITLE("room_edit.title"),
    ROOM_EDIT_DESCRIPTION("room_edit.description"),
    ROOM_EDIT_START("room_edit.start"),
    ROOM_EDIT_QUEUE("room_edit.queue"),
    ROOM_EDIT_BACKGROUND("room_edit.background"),
    ROOM_EDIT_CANCEL("room_edit.cancel"),
    ROOM_EDIT_THUMBNAIL_NEXT("room_edit_thumbnail.next"),
    ROOM_EDIT_THUMBNAIL_PREVIEW_DONE("room_edit_thumbnail_preview.done"),
    /**
     * The background type is two keys, standard and custom, under "type".
     */
    ROOM_EDIT_BACKGROUND_TYPE_STANDARD("room_edit_background.type.standard"),
    ROOM_EDIT_BACKGROUND_TYPE_CUSTOM("room_edit_background.type.custom"),
    ROOM_EDIT_BACKGROUND_IMAGE("room_edit_background.image"),
    ROOM_EDIT_BACKGROUND_SAVE("room_edit_background.save"),
    ROOM_EDIT_BACKGROUND_CANCEL("room_edit_background.cancel"),
    /**
     * Queue tracks and requests each have a delete child; only requests also have play_next.
     */
    ROOM_QUEUE_TRACKS_DELETE("room_queue.tracks[].delete"),
    ROOM_QUEUE_REQUESTS_DELETE("room_queue.requests[].delete"),
    ROOM_QUEUE_REQUESTS_PLAY_NEXT("room_queue.requests[].play_next"),
    ROOM_QUEUE_MOVE_TO_LATEST("room_queue.move_to_latest"),
    ROOM_QUEUE_ADD("room_queue.add"),
    /**
     * Delete mode off precedes on.
     */
    ROOM_QUEUE_DELETE_MODE_OFF("room_queue.delete_mode.off"),
    ROOM_QUEUE_DELETE_MODE_ON("room_queue.delete_mode.on"),
    /**
     * room_queue_add repeats the request flows under first segments starting "room_queue_add" and
     * gives every tracks[], albums[] and playlists[] list an "add" child; artist, user, tag, trend
     * and history lists have none.
     */
    ROOM_QUEUE_ADD_CLOSE("room_queue_add.close"),
    ROOM_QUEUE_ADD_TEXT_FIELD("room_queue_add.text_field"),
    ROOM_QUEUE_ADD_RECOMMENDED_TRACKS("room_queue_add.recommended_tracks[]"),
    ROOM_QUEUE_ADD_RECOMMENDED_TRACKS_ADD("room_queue_add.recommended_tracks[].add"),
    ROOM_QUEUE_ADD_FAVORITE_PLAYLIST("room_queue_add.favorite_playlist"),
    ROOM_QUEUE_ADD_FAVORITE_ARTIST("room_queue_add.favorite_artist"),
    ROOM_QUEUE_ADD_FAVORITE_ALBUM("room_queue_add.favorite_album"),
    ROOM_QUEUE_ADD_FAVORITE_TRACK("room_queue_add.favorite_track"),
    ROOM_QUEUE_ADD_MY_PLAYLIST("room_queue_add.my_playlist"),
    ROOM_QUEUE_ADD_HISTORY("room_queue_add.history"),
    ROOM_QUEUE_ADD_FAVORITE_PLAYLIST_TEXT_FILTER("room_queue_add_favorite_playlist.text_filter"),
    ROOM_QUEUE_ADD_FAVORITE_PLAYLIST_SORT("room_queue_add_favorite_playlist.sort"),
    ROOM_QUEUE_ADD_FAVORITE_PLAYLIST_PLAYLISTS("room_queue_add_favorite_playlist.playlists[]"),
    ROOM_QUEUE_ADD_FAVORITE_PLAYLIST_PLAYLISTS_ADD("room_queue_add_favorite_playlist.playlists[].add"),
    ROOM_QUEUE_ADD_FAVORITE_ARTIST_TEXT_FILTER("room_queue_add_favorite_artist.text_filter"),
    ROOM_QUEUE_ADD_FAVORITE_ARTIST_SORT("room_queue_add_favorite_artist.sort"),
    ROOM_QUEUE_ADD_FAVORITE_ARTIST_ARTISTS("room_queue_add_favorite_artist.artists[]"),
    ROOM_QUEUE_ADD_FAVORITE_ALBUM_TEXT_FILTER("room_queue_add_favorite_album.text_filter"),
    ROOM_QUEUE_ADD_FAVORITE_ALBUM_SORT("room_queue_add_favorite_album.sort"),
    ROOM_QUEUE_ADD_FAVORITE_ALBUM_ALBUMS("room_queue_add_favorite_album.albums[]"),
    ROOM_QUEUE_ADD_FAVORITE_ALBUM_ALBUMS_ADD("room_queue_add_favorite_album.albums[].add"),
    ROOM_QUEUE_ADD_FAVORITE_TRACK_TEXT_FILTER("room_queue_add_favorite_track.text_filter"),
    ROOM_QUEUE_ADD_FAVORITE_TRACK_SORT("room_queue_add_favorite_track.sort"),
    ROOM_QUEUE_ADD_FAVORITE_TRACK_TRACKS("room_queue_add_favorite_track.tracks[]"),
    ROOM_QUEUE_ADD_FAVORITE_TRACK_TRACKS_ADD("room_queue_add_favorite_track.tracks[].add"),
    ROOM_QUEUE_ADD_MY_PLAYLIST_TEXT_FILTER("room_queue_add_my_playlist.text_filter"),
    ROOM_QUEUE_ADD_MY_PLAYLIST_SORT("room_queue_add_my_playlist.sort"),
    ROOM_QUEUE_ADD_MY_PLAYLIST_PLAYLISTS("room_queue_add_my_playlist.playlists[]"),
    ROOM_QUEUE_ADD_MY_PLAYLIST_PLAYLISTS_ADD("room_queue_add_my_playlist.playlists[].add"),
    ROOM_QUEUE_ADD_HISTORY_TRACK_TRACKS("room_queue_add_history_track.tracks[]"),
    ROOM_QUEUE_ADD_HISTORY_TRACK_TRACKS_ADD("room_queue_add_history_track.tracks[].add"),
    ROOM_QUEUE_ADD_SEARCH_TRENDS("room_queue_add_search.trends[]"),
    ROOM_QUEUE_ADD_SEARCH_HISTORIES("room_queue_add_search.histories[]"),
    ROOM_QUEUE_ADD_SEARCH_ARTISTS("room_queue_add_search.artists[]"),
    ROOM_QUEUE_ADD_SEARCH_ARTIST_SEE_ALL("room_queue_add_search.artist_see_all"),
    ROOM_QUEUE_ADD_SEARCH_TRACKS("room_queue_add_search.tracks[]"),
    ROOM_QUEUE_ADD_SEARCH_TRACKS_ADD("room_queue_add_search.tracks[].add"),
    ROOM_QUEUE_ADD_SEARCH_TRACK_SEE_ALL("room_queue_add_search.track_see_all"),
    ROOM_QUEUE_ADD_SEARCH_ALBUMS("room_queue_add_search.albums[]"),
    ROOM_QUEUE_ADD_SEARCH_ALBUMS_ADD("room_queue_add_search.albums[].add"),
    ROOM_QUEUE_ADD_SEARCH_ALBUM_SEE_ALL("room_queue_add_search.album_see_all"),
    ROOM_QUEUE_ADD_SEARCH_PLAYLISTS("room_queue_add_search.playlists[]"),
    ROOM_QUEUE_ADD_SEARCH_PLAYLISTS_ADD("room_queue_add_search.playlists[].add"),
    ROOM_QUEUE_ADD_SEARCH_PLAYLIST_SEE_ALL("room_queue_add_search.playlist_see_all"),
    ROOM_QUEUE_ADD_SEARCH_USERS("room_queue_add_search.users[]"),
    ROOM_QUEUE_ADD_SEARCH_USER_SEE_ALL("room_queue_add_search.user_see_all"),
    ROOM_QUEUE_ADD_SEARCH_TAGS("room_queue_add_search.tags[]"),
    ROOM_QUEUE_ADD_SEARCH_TAG_SEE_ALL("room_queue_add_search.tag_see_all"),
    ROOM_QUEUE_ADD_SEARCH_DETAIL_ARTIST_ARTISTS("room_queue_add_search_detail_artist.artists[]"),
    ROOM_QUEUE_ADD_SEARCH_DETAIL_TRACK_TRACKS("room_queue_add_search_detail_track.tracks[]"),
    ROOM_QUEUE_ADD_SEARCH_DETAIL_TRACK_TRACKS_ADD("room_queue_add_search_detail_track.tracks[].add"),
    ROOM_QUEUE_ADD_SEARCH_DETAIL_ALBUM_ALBUMS("room_queue_add_search_detail_album.albums[]"),
    ROOM_QUEUE_ADD_SEARCH_DETAIL_ALBUM_ALBUMS_ADD("room_queue_add_search_detail_album.albums[].add"),
    ROOM_QUEUE_ADD_SEARCH_DETAIL_PLAYLIST_PLAYLISTS("room_queue_add_search_detail_playlist.playlists[]"),
    ROOM_QUEUE_ADD_SEARCH_DETAIL_PLAYLIST_PLAYLISTS_ADD("room_queue_add_search_detail_playlist.playlists[].add"),
    ROOM_QUEUE_ADD_SEARCH_DETAIL_USER_USERS("room_queue_add_search_detail_user.users[]"),
    ROOM_QUEUE_ADD_SEARCH_DETAIL_TAG_TAGS("room_queue_add_search_detail_tag.tags[]"),
    /**
     * "room_queue_add_playlist_detail.add" is a screen-level add, separate from the per-track
     * "tracks[].add"; the my_playlist and album detail screens have the same pair.
     */
    ROOM_QUEUE_ADD_PLAYLIST_DETAIL_ADD("room_queue_add_playlist_detail.add"),
    ROOM_QUEUE_ADD_PLAYLIST_DETAIL_TRACKS("room_queue_add_playlist_detail.tracks[]"),
    ROOM_QUEUE_ADD_PLAYLIST_DETAIL_TRACKS_ADD("room_queue_add_playlist_detail.tracks[].add"),
    ROOM_QUEUE_ADD_MY_PLAYLIST_DETAIL_ADD("room_queue_add_my_playlist_detail.add"),
    ROOM_QUEUE_ADD_MY_PLAYLIST_DETAIL_TRACKS("room_queue_add_my_playlist_detail.tracks[]"),
    ROOM_QUEUE_ADD_MY_PLAYLIST_DETAIL_TRACKS_ADD("room_queue_add_my_playlist_detail.tracks[].add"),
    ROOM_QUEUE_ADD_ALBUM_DETAIL_ADD("room_queue_add_album_detail.add"),
    ROOM_QUEUE_ADD_ALBUM_DETAIL_TRACKS("room_queue_add_album_detail.tracks[]"),
    ROOM_QUEUE_ADD_ALBUM_DETAIL_TRACKS_ADD("room_queue_add_album_detail.tracks[].add"),
    ROOM_QUEUE_ADD_ARTIST_DETAIL_POPULAR_TRACKS("room_queue_add_artist_detail.popular_tracks[]"),
    ROOM_QUEUE_ADD_ARTIST_DETAIL_POPULAR_TRACKS_ADD("room_queue_add_artist_detail.popular_tracks[].add"),
    ROOM_QUEUE_ADD_ARTIST_DETAIL_POPULAR_TRACK_SEE_ALL("room_queue_add_artist_detail.popular_track_see_all"),
    ROOM_QUEUE_ADD_ARTIST_DETAIL_ALBUMS("room_queue_add_artist_detail.albums[]"),
    ROOM_QUEUE_ADD_ARTIST_DETAIL_ALBUMS_ADD("room_queue_add_artist_detail.albums[].add"),
    ROOM_QUEUE_ADD_ARTIST_DETAIL_ALBUM_SEE_ALL("room_queue_add_artist_detail.album_see_all"),
    ROOM_QUEUE_ADD_ARTIST_DETAIL_POPULAR_TRACK_TEXT_FILTER("room_queue_add_artist_detail_popular_track.text_filter"),
    ROOM_QUEUE_ADD_ARTIST_DETAIL_POPULAR_TRACK_TRACKS("room_queue_add_artist_detail_popular_track.tracks[]"),
    ROOM_QUEUE_ADD_ARTIST_DETAIL_POPULAR_TRACK_TRACKS_ADD("room_queue_add_artist_detail_popular_track.tracks[].add"),
    ROOM_QUEUE_ADD_ARTIST_DETAIL_ALBUM_TEXT_FILTER("room_queue_add_artist_detail_album.text_filter"),
    ROOM_QUEUE_ADD_ARTIST_DETAIL_ALBUM_ALBUMS("room_queue_add_artist_detail_album.albums[]"),
    ROOM_QUEUE_ADD_ARTIST_DETAIL_ALBUM_ALBUMS_ADD("room_queue_add_artist_detail_album.albums[].add"),
    ROOM_QUEUE_ADD_TAG_DETAIL_PLAYLISTS("room_queue_add_tag_detail.playlists[]"),
    ROOM_QUEUE_ADD_TAG_DETAIL_PLAYLISTS_ADD("room_queue_add_tag_detail.playlists[].add"),
    ROOM_QUEUE_ADD_USER_DETAIL_PLAYLISTS("room_queue_add_user_detail.playlists[]"),
    ROOM_QUEUE_ADD_USER_DETAIL_PLAYLISTS_ADD("room_queue_add_user_detail.playlists[].add"),
    /**
     * The footer has a delete child under each contents[] item and one add key directly under the
     * footer.
     */
    ROOM_QUEUE_ADD_FOOTER_CONTENTS_DELETE("room_queue_add_footer.contents[].delete"),
    ROOM_QUEUE_ADD_FOOTER_ADD("room_queue_add_footer.add"),
    /**
     * The guide has its own close key under "guide".
     */
    // ガイドとフィードバック
    GUIDE_AND_FEEDBACK_GUIDE("guide_and_feedback.guide"),
    GUIDE_AND_FEEDBACK_GUIDE_CLOSE("guide_and_feedback.guide.close"),
    /**
     * feedback is a sibling of "guide" under "guide_and_feedback"; the guide's close is not a
     * child of it.
     */
    GUIDE_AND_FEEDBACK_FEEDBACK("guide_and_feedback.feedback"),
    /**
     * Each answer in the review dialog is a separate key.
     */
    // レビューダイアログ
    REVIEW_DIALOG_REFUSE("review_dialog.refuse"),
    /**
     * refuse, later and ok are three separate keys, so the answer is carried by which constant is
     * reported.
     */
    REVIEW_DIALOG_LATER("review_dialog.later"),
    REVIEW_DIALOG_OK("review_dialog.ok"),
    /**
     * From here the keys belong to voluntary_* and involuntary_* screens, each with its own first
     * segment; voluntary_at_first has only close.
     */
    VOLUNTARY_AT_FIRST_CLOSE("voluntary_at_first.close"),
    VOLUNTARY_ON_APPLE_CLOSE("voluntary_on_apple.close"),
    /**
     * Two of the voluntary_on_* screens have close and reregister; the third has cancel and
     * reactivate instead.
     */
    VOLUNTARY_ON_APPLE_REREGISTER("voluntary_on_apple.reregister"),
    VOLUNTARY_ON_GOOGLE_CLOSE("voluntary_on_google.close"),
    VOLUNTARY_ON_GOOGLE_REREGISTER("voluntary_on_google.reregister"),
    VOLUNTARY_ON_STRIPE_CANCEL("voluntary_on_stripe.cancel"),
    VOLUNTARY_ON_STRIPE_REACTIVATE("voluntary_on_stripe.reactivate"),
    /**
     * The three involuntary_* screens each have close and how_to_resolve.
     */
    INVOLUNTARY_GRACE_PERIOD_CLOSE("involuntary_grace_period.close"),
    INVOLUNTARY_GRACE_PERIOD_HOW_TO_RESOLVE("involuntary_grace_period.how_to_resolve"),
    INVOLUNTARY_ACCOUNT_HOLD_CLOSE("involuntary_account_hold.close"),
    INVOLUNTARY_ACCOUNT_HOLD_HOW_TO_RESOLVE("involuntary_account_hold.how_to_resolve"),
    INVOLUNTARY_OTHER_CLOSE("involuntary_other.close"),
    INVOLUNTARY_OTHER_HOW_TO_RESOLVE("involuntary_other.how_to_resolve"),
    /**
     * The area key and its child keys are distinct; each child button extends the area key with
     * its own segment.
     */
    // ウィジェット
    WIDGET_PLAYER_AREA("widget_player.area"),
    WIDGET_PLAYER_AREA_REWIND("widget_player.area.rewind"),
    /**
     * Play is a start/pause pair under "area.play", and every child key here starts with
     * "widget_player.area.", so the area key is a string prefix of all of them.
     */
    WIDGET_PLAYER_AREA_PLAY_START("widget_player.area.play.start"),
    WIDGET_PLAYER_AREA_PLAY_PAUSE("widget_player.area.play.pause"),
    WIDGET_PLAYER_AREA_SKIP("widget_player.area.skip"),
    /**
     * Favorite off precedes on here.
     */
    WIDGET_PLAYER_AREA_FAVORITE_OFF("widget_player.area.favorite.off"),
    WIDGET_PLAYER_AREA_FAVORITE_ON("widget_player.area.favorite.on"),
    /**
     * The search field and music recognition widgets have only an area key, no child buttons.
     */
    WIDGET_SEARCH_FIELD_AREA("widget_search_field.area"),
    WIDGET_MUSIC_RECOGNITION_AREA("widget_music_recognition.area"),
    /**
     * Each quick-access widget is its own first segment ending in ".area". A shuffle variant
     * appends "_shuffle" inside the first segment, so "widget_quick_access_play_my_playlist" is a
     * prefix of both the plain and shuffle keys, while "widget_quick_access_play_my_playlist."
     * matches only the plain one.
     */
    WIDGET_QUICK_ACCESS_PLAY_DISCOVERY_AREA("widget_quick_access_play_discovery.area"),
    WIDGET_QUICK_ACCESS_PLAY_FOCUS_AREA("widget_quick_access_play_focus.area"),
    WIDGET_QUICK_ACCESS_PLAY_MY_PLAYLIST_AREA("widget_quick_access_play_my_playlist.area"),
    WIDGET_QUICK_ACCESS_PLAY_MY_PLAYLIST_SHUFFLE_AREA("widget_quick_access_play_my_playlist_shuffle.area"),
    WIDGET_QUICK_ACCESS_PLAY_FAVORITE_TRACK_AREA("widget_quick_access_play_favorite_track.area"),
    WIDGET_QUICK_ACCESS_PLAY_FAVORITE_TRACK_SHUFFLE_AREA("widget_quick_access_play_favorite_track_shuffle.area"),
    WIDGET_QUICK_ACCESS_PLAY_FAVORITE_PLAYLIST_AREA("widget_quick_access_play_favorite_playlist.area"),
    WIDGET_QUICK_ACCESS_PLAY_FAVORITE_PLAYLIST_SHUFFLE_AREA("widget_quick_access_play_favorite_playlist_shuffle.area"),
    WIDGET_QUICK_ACCESS_PLAY_DOWNLOAD_TRACK_AREA("widget_quick_access_play_download_track.area"),
    WIDGET_QUICK_ACCESS_PLAY_DOWNLOAD_TRACK_SHUFFLE_AREA("widget_quick_access_play_download_track_shuffle.area"),
    WIDGET_QUICK_ACCESS_PLAY_DOWNLOAD_PLAYLIST_AREA("widget_quick_access_play_download_playlist.area"),
    /**
     * The semicolon closes the entry list. A new entry goes before it, with a comma added after
     * this one, and becomes the highest ordinal; any other members of the enum body would go after
     * the semicolon.
     */
    WIDGET_QUICK_ACCESS_PLAY_DOWNLOAD_PLAYLIST_SHUFFLE_AREA("widget_quick_access_play_download_playlist_shuffle.area");
}
