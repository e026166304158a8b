/*
 * Sets the syncDownloadContentDataSet field of a SyncDownloadContentDataSetService to the given
 * SupportKeyJob, overwriting whatever value was there.
 */
package app.download.injection;

import app.download.refresh.SupportKeyJob;

import fm.awa.download.service.SyncDownloadContentDataSetService;

public final class SyncDownloadContentDataSetServiceInjector {

    public static void inject(SyncDownloadContentDataSetService download, SupportKeyJob supportKeyJob) {
        download.syncDownloadContentDataSet = supportKeyJob;
    }
}
