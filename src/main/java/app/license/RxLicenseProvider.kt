/*
 * Defers the blocking repository read into a Single on the io scheduler. The read happens off the
 * caller's thread, at subscription time, and each subscription reads again.
 */
package app.license

import app.license.source.LibraryRepository
import fm.awa.data.license.entity.Library
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * ライセンスの情報を提供する Provider。
 *
 * @property libraryRepository ライセンスの情報を取得するリポジトリ
 */
class RxLicenseProvider(
        private val libraryRepository: LibraryRepository
) : LicenseProvider {

    override fun loadLicenses(): Single<List<Library>> {
        return Single
                .fromCallable { libraryRepository.get() }
                .subscribeOn(Schedulers.io())
    }
}
