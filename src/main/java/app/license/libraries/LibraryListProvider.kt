/*
 * Implements LibraryListSource by returning the Single from LicenseProvider.loadLicenses()
 * unchanged, so invoking it yields the library list.
 */
package app.license.libraries

import app.license.LicenseProvider
import fm.awa.data.license.entity.Library
import io.reactivex.rxjava3.core.Single

class LibraryListProvider(
    private val libraryQuery: LicenseProvider
) : LibraryListSource {

    override operator fun invoke(): Single<List<Library>> {
        return libraryQuery.loadLicenses()
    }
}
