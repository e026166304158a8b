/*
 * Sets the checkExistsAllDownloadFiles field of a CheckExistsAllDownloadFilesWorker to the given
 * ExistingFilesTask; a later call replaces the earlier value.
 */
package app.download.injection.worker;

import app.download.refresh.ExistingFilesTask;

import fm.awa.download.worker.CheckExistsAllDownloadFilesWorker;

public final class CheckExistsWorkerInjector {

    public static void inject(CheckExistsAllDownloadFilesWorker checkExistsAllDownloadFilesWorker, ExistingFilesTask checkExistsAllDownloadFiles) {
        checkExistsAllDownloadFilesWorker.checkExistsAllDownloadFiles = checkExistsAllDownloadFiles;
    }
}
