package app.deeplink;

import dagger.android.AndroidInjector;

import f.a.g.p.network.offline.OfflineExpiredDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to OfflineExpiredDialogFragment.
 */
public interface UserThumbView extends AndroidInjector<OfflineExpiredDialogFragment> {
}
