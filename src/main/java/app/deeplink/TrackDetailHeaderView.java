package app.deeplink;

import e.a.b_2;

import app.share.dialog.ShareDialogFragment;

/**
 * Despite its name, only binds b_2 to ShareDialogFragment.
 */
public interface TrackDetailHeaderView extends b_2<ShareDialogFragment> {
}
