/*
 * Declares the command-side download controller as exactly the DownloadContentControllerApi
 * contract, adding no members.
 */
package app.core.data.download

import app.core.data.download.api.DownloadContentControllerApi

interface DownloadContentControllerCommand : DownloadContentControllerApi
