package app.deeplink;

import e.a.b_2;

import f.a.g.p.network.offline.OfflineExpiredDialogFragment;

/**
 * Despite its name, only binds b_2 to OfflineExpiredDialogFragment.
 */
public interface UserThumbView extends b_2<OfflineExpiredDialogFragment> {
}
