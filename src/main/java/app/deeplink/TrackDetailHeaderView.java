package app.deeplink;

import dagger.android.AndroidInjector;

import app.share.dialog.ShareDialogFragment;

/**
 * Despite its name, only binds b_2 to ShareDialogFragment.
 */
public interface TrackDetailHeaderView extends AndroidInjector<ShareDialogFragment> {
}
