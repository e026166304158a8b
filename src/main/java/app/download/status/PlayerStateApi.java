package app.download.status;

import e.a.b_2;

import app.download.pending3.PendingDownloadFragment;

/**
 * Fixes the type argument of b_2 to PendingDownloadFragment and adds no members.
 */
public interface PlayerStateApi extends b_2<PendingDownloadFragment> {
}
