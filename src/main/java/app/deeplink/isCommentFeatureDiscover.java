package app.deeplink;

import dagger.android.AndroidInjector;

import app.download.downloaded.sort.SortDialogFragment;

/**
 * Despite its name, only binds b_2 to SortDialogFragment.
 */
public interface isCommentFeatureDiscover extends AndroidInjector<SortDialogFragment> {
}
