package app.deeplink;

import dagger.android.AndroidInjector;

import app.download.downloaded.sort.SortDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to SortDialogFragment.
 */
public interface isCommentFeatureDiscover extends AndroidInjector<SortDialogFragment> {
}
