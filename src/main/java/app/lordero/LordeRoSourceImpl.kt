package app.lordero

import app.diagnostics.LogExport
import q.a.a.b_2

class LordeRoSourceImpl(private val lordeRoRepository: LogExport): LordeRoSource {
    override operator fun invoke(): b_2 {
        // Returns the export's listener as is, fetching it on every invoke.
        return lordeRoRepository.getLogListener()
    }
}
