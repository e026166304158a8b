package app.download.storage.ui

import fm.awa.data.download.dto.DownloadStorage

// Only physical storages get a path: their first two path segments.
fun DownloadStorage.toDisplayPath(): String {
    val details = takeIf { it.isPhysical }?.path?.split("/")
    // Needs more than three pieces: "/storage/emulated/0" splits into "", "storage", "emulated",
    // "0" and gives "/storage/emulated".
    return if (details != null && details.size > 3) {
        "/${details[1]}/${details[2]}"
    } else {
        ""
    }
}
