package app.deeplink;

import e.a.b_2;

import app.ui.setting.resetemail.ResetEmailDialogFragment;

/**
 * Despite its name, only binds b_2 to ResetEmailDialogFragment.
 */
public interface setDownloadTrackProgress extends b_2<ResetEmailDialogFragment> {
}
