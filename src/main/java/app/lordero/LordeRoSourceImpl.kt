/*
 * Returns the Timber Tree supplied by LogExport.getLogListener, with no wrapping or caching of its
 * own.
 */
package app.lordero

import app.diagnostics.LogExport
import timber.log.Timber.Tree

class LordeRoSourceImpl(private val lordeRoRepository: LogExport): LordeRoSource {
    override operator fun invoke(): Tree {
        return lordeRoRepository.getLogListener()
    }
}
