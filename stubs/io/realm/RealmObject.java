// In-memory stand-in for Realm's native engine: base class of stored models. An object the store
// handed out is managed; once deleted it is no longer valid. Unmanaged objects are always valid.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isLoaded() {
        return true;
    }

    public final boolean load() {
        return true;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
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

    public static <E extends RealmModel> boolean isValid(E object) {
        Store store = Store.of(object);
        return store == null || store.isManaged(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        Store store = Store.of(object);
        return store != null && store.isManaged(object);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Store store = Store.of(object);
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (!store.isManaged(object)) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        store.delete(object);
    }
}
