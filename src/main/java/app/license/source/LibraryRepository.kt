/*
 * Synchronous, blocking source of the library list behind LicenseProvider.
 */
package app.license.source

import fm.awa.data.license.entity.Library

/**
 * ライセンスのデータを取得するリポジトリ。
 */
interface LibraryRepository {

    fun get(): List<Library>
}
