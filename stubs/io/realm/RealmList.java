// In-memory stand-in for Realm's native engine: a list field of a model. Unmanaged, it is a plain
// list; a stored object's lists hold the stored objects, and adding an unmanaged object to one in a
// transaction stores it.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    final List<Object> backing;
    Store store;

    public RealmList() {
        backing = new ArrayList<>();
    }

    /** A view on a stored list (see DynamicRealmObject.getList). */
    RealmList(List<Object> backing, Store store) {
        this.backing = backing;
        this.store = store;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        backing = new ArrayList<>();
        if (objects == null) throw new IllegalArgumentException("The objects argument cannot be null");
        Collections.addAll(backing, objects);
    }

    @SuppressWarnings("unchecked")
    E wrap(Object o) {
        return (E) o;
    }

    Object unwrap(Object e) {
        if (store != null && e instanceof RealmModel) {
            store.checkInTransaction();
            return store.put(e, true, new HashMap<>());
        }
        return e;
    }

    // A stored list is read under the store's lock: a save on another thread empties and fills it again under it.
    @Override
    public E get(int index) {
        if (store == null) return wrap(backing.get(index));
        synchronized (store) {
            return wrap(backing.get(index));
        }
    }

    @Override
    public int size() {
        if (store == null) return backing.size();
        synchronized (store) {
            return backing.size();
        }
    }

    @Override
    public E set(int index, E element) {
        if (store != null) store.checkInTransaction();
        return wrap(backing.set(index, unwrap(element)));
    }

    @Override
    public void add(int index, E element) {
        if (store != null) store.checkInTransaction();
        backing.add(index, unwrap(element));
    }

    @Override
    public E remove(int index) {
        if (store != null) store.checkInTransaction();
        return wrap(backing.remove(index));
    }

    public boolean isLoaded() {
        return true;
    }

    public RealmQuery<E> where() {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        return new RealmQuery<>(store, null, () -> new ArrayList<>(backing));
    }

    /** The managed list's objects ordered by the field, as live results. */
    public RealmResults<E> sort(String field) {
        return where().sort(field).findAll();
    }

    public RealmResults<E> sort(String field, Sort order) {
        return where().sort(field, order).findAll();
    }

    /** Deletes the list's objects from the Realm (and so from the list). */
    public boolean deleteAllFromRealm() {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        if (backing.isEmpty()) return false;
        for (Object o : new ArrayList<>(backing)) store.delete(o);
        backing.clear();
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        store.addListener(this, listener, () -> listener.onChange(this));
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        if (store != null) store.removeListener(this, listener);
    }
}
