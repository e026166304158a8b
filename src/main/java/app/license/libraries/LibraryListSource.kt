/*
 * Declares a parameterless invoke that supplies the library list as a Single.
 */
package app.license.libraries

import fm.awa.data.license.entity.Library
import io.reactivex.rxjava3.core.Single

interface LibraryListSource {

    operator fun invoke(): Single<List<Library>>
}
