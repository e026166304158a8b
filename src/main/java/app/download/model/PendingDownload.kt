package app.download.model

/**
 * A queued download the pending-download store keeps is the DownloadTarget model (its records are
 * stored under the name "PendingDownload").
 */
typealias PendingDownload = DownloadTarget
