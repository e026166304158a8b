/*
 * Reads licenses.json from the app assets and parses it with the generated Libraries adapter. A
 * read or parse failure is logged and gives an empty list.
 */
package app.license.source

import android.content.Context
import app.listOrEmpty
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import fm.awa.data.license.entity.Libraries
import fm.awa.data.license.entity.LibrariesJsonAdapter
import fm.awa.data.license.entity.Library

/**
 * Asset ディレクトリに保存されているライセンスファイルのリポジトリ。
 *
 * @property context Android の Context
 * @property moshi Json のパーサー
 */
class LicenseFileRepository(
        private val context: Context,
        private val moshi: Moshi
) : LibraryRepository {

    /**
     * Created lazily on the first get and then reused; moshi is passed so nested types resolve
     * through it.
     */
    private val librariesAdapter: JsonAdapter<Libraries> by lazy {
        LibrariesJsonAdapter(moshi)
    }

    private fun readLicensesJson(): String {
        return context.assets.
                open("licenses.json")
                .bufferedReader().
                use { it.readText() }
    }

    override fun get(): List<Library> {
        // A missing asset, an IO error and malformed JSON all land in the catch, so callers get an
        // empty list instead of an exception.
        try {
            val json = readLicensesJson()
            return librariesAdapter.fromJson(json)?.libraries.listOrEmpty()
        } catch (e: Exception) {
            timber.log.Timber.e(e)
            return emptyList()
        }
    }
}
