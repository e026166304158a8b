package app.deeplink;

import dagger.android.AndroidInjector;

import data.clear.DataClearDialogFragment;

/**
 * Despite its name, only binds b_2 to DataClearDialogFragment.
 */
public interface TermsAndPolicyView extends AndroidInjector<DataClearDialogFragment> {
}
