package app.deeplink;

import dagger.android.AndroidInjector;

import data.clear.DataClearDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to DataClearDialogFragment.
 */
public interface TermsAndPolicyView extends AndroidInjector<DataClearDialogFragment> {
}
