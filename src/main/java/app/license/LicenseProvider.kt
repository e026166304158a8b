/*
 * Asynchronous source of the license library list, delivered through a Single.
 */
package app.license

import fm.awa.data.license.entity.Library
import io.reactivex.rxjava3.core.Single

/**
 * ライセンスのデータを提供する Provider。
 */
interface LicenseProvider {

    fun loadLicenses(): Single<List<Library>>
}
