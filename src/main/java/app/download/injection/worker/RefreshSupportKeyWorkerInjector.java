/*
 * Fills two fields of a RefreshSupportKeyWorker. injectTask stores the SupportKeyAction in
 * refreshSupportKeysByOverExpiresThreshold, and injectCallback stores the TrackSyncSource in
 * syncDownloadTrackOverStoredLimit. The two methods are independent, so call order does not
 * matter.
 */
package app.download.injection.worker;

import app.download.refresh.SupportKeyAction;
import app.download.tracksync.TrackSyncSource;

import fm.awa.download.worker.RefreshSupportKeyWorker;

public final class RefreshSupportKeyWorkerInjector {

    public static void injectTask(RefreshSupportKeyWorker worker, SupportKeyAction refreshSupportKeysByOverExpiresThreshold) {
        worker.refreshSupportKeysByOverExpiresThreshold = refreshSupportKeysByOverExpiresThreshold;
    }

    public static void injectCallback(RefreshSupportKeyWorker worker, TrackSyncSource syncDownloadTrackOverStoredLimit) {
        worker.syncDownloadTrackOverStoredLimit = syncDownloadTrackOverStoredLimit;
    }
}
