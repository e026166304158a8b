package app.deeplink;

import e.a.b_2;

import app.download.downloaded.sort.SortDialogFragment;

/**
 * Despite its name, only binds b_2 to SortDialogFragment.
 */
public interface isCommentFeatureDiscover extends b_2<SortDialogFragment> {
}
