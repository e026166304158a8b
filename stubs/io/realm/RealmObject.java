// In-memory stand-in for Realm's native engine: base class of stored models. An object the store
// handed out is managed; once deleted it is no longer valid. Unmanaged objects are always valid.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final boolean isValid() {
        Store store = Store.of(this);
        return store == null || store.isManaged(this);
    }

    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        Store store = Store.of(this);
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (!store.isManaged(this)) throw new IllegalStateException("Object malformed: missing object in Realm.");
        store.delete(this);
    }

    /** Called with this object after each commit while it is stored. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        Store store = Store.of(this);
        if (store == null || !store.isManaged(this)) {
            throw new IllegalArgumentException("Only managed objects can have change listeners.");
        }
        store.addListener(this, listener, () -> {
            if (store.isManaged(this)) listener.onChange((E) this);
        });
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        Store store = Store.of(this);
        if (store != null) store.removeListener(this, listener);
    }
}
