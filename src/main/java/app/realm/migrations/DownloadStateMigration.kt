/*
 * Adds a non-null existsAllDownloadFiles flag to DownloadState and sets it to true on every
 * existing row, then drops four Campaign classes.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmSchema

// DownloadState 新增 existsAllDownloadFiles 欄位（既有資料設為 true），並移除 Campaign 系列模型
object DownloadStateMigration {
    fun migrate(
        realm: DynamicRealm,
        schema: RealmSchema
    ) {
        // A primitive boolean field starts as false on existing rows; the transform runs over each
        // DownloadState object and overwrites that value with true.
        schema
            .get("DownloadState")
            ?.addField("existsAllDownloadFiles", Boolean::class.javaPrimitiveType)
            ?.transform { obj -> applyDefaultExistsAllDownloadFiles(obj) }

        schema.remove("CampaignPackage")
        schema.remove("CampaignContentExclusive")
        schema.remove("CampaignError")
        schema.remove("CampaignPackageState")
    }

    private fun applyDefaultExistsAllDownloadFiles(obj: DynamicRealmObject) {
        obj.set("existsAllDownloadFiles", true)
    }
}
