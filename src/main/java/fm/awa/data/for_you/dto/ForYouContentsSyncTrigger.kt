package fm.awa.data.for_you.dto

/**
 * fetchが行われるトリガ
 */
enum class ForYouContentsSyncTrigger {
    /**
     * キャッシュが無い
     */
    NO_CACHE,

    /**
     * 更新が必要
     */
    UPDATE_REQUIRED,

    /**
     * アップデートボタンをクリックした
     */
    UPDATE_BUTTON_CLICKED,

    /**
     * Pull to Refresh
     */
    PULL_TO_REFRESH,

    /**
     * Discoveryの開始
     */
    START_DISCOVERY,

    /**
     * Demographic情報が更新された
     */
    DEMOGRAPHIC_UPDATED,

    /**
     * ウィジェットからの再生
     */
    PLAY_FROM_WIDGET,

    /**
     * autoからの再生
     */
    PLAY_FROM_AUTO,

    /**
     * プッシュ通知
     */
    PUSH_NOTIFICATION,

    /**
     * レコメンドチャンネルの更新
     */
    RECOMMENDATION_CHANNEL_UPDATE
}
