package app.deeplink;

import dagger.android.AndroidInjector;

import app.share.dialog.ShareDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to ShareDialogFragment.
 */
public interface TrackDetailHeaderView extends AndroidInjector<ShareDialogFragment> {
}
