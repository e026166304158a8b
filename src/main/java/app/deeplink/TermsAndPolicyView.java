package app.deeplink;

import e.a.b_2;

import data.clear.DataClearDialogFragment;

/**
 * Despite its name, only binds b_2 to DataClearDialogFragment.
 */
public interface TermsAndPolicyView extends b_2<DataClearDialogFragment> {
}
