package app.realm.setting

/**
 * realm関連の設定を集約しています
 */
data class RealmSetting(
        // 次回起動時に realm ファイルを削除するかどうか
        val shouldDeleteRealmOnLaunch: Boolean = false,
)
