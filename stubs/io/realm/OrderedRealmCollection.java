// In-memory stand-in for Realm's native engine: what RealmResults and RealmList share.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    boolean isManaged();

    boolean isValid();

    boolean isLoaded();

    boolean load();

    RealmQuery<E> where();

    boolean deleteAllFromRealm();
}
