// In-memory stand-in for Realm's native engine: the live result of a query. It runs the query
// again whenever the stored data changed since it last looked, and its listeners (and the
// Flowable / Flow views on them) are called after each commit.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Store store;
    private final RealmQuery<E> query;
    private List<Object> rows;
    private long seenVersion = -1, seenMods = -1;

    RealmResults(Store store, RealmQuery<E> query) {
        this.store = store;
        this.query = query;
    }

    private List<Object> rows() {
        synchronized (store) {
            if (rows == null || seenVersion != store.version || seenMods != store.mods) {
                rows = query.evaluate();
                seenVersion = store.version;
                seenMods = store.mods;
            }
            return rows;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the objects as they are when it starts, so deleting them on the way is safe. */
    @SuppressWarnings("unchecked")
    @Override
    public Iterator<E> iterator() {
        return (Iterator<E>) new ArrayList<>(rows()).iterator();
    }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(0);
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(size() - 1);
    }

    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, query.getClazz(), () -> new ArrayList<>(rows()));
    }

    public RealmResults<E> sort(String field) {
        return where().sort(field).findAll();
    }

    public RealmResults<E> sort(String field, Sort order) {
        return where().sort(field, order).findAll();
    }

    public RealmResults<E> sort(String[] fields, Sort[] orders) {
        return where().sort(fields, orders).findAll();
    }

    public Number max(String field) {
        return where().max(field);
    }

    public Number min(String field) {
        return where().min(field);
    }

    public Number sum(String field) {
        return where().sum(field);
    }

    @Override
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<Object> all = new ArrayList<>(rows());
        for (Object o : all) store.delete(o);
        return !all.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        store.checkInTransaction();
        if (isEmpty()) return false;
        store.delete(rows().get(0));
        return true;
    }

    public boolean deleteLastFromRealm() {
        store.checkInTransaction();
        if (isEmpty()) return false;
        store.delete(rows().get(size() - 1));
        return true;
    }

    public void deleteFromRealm(int location) {
        store.checkInTransaction();
        store.delete(rows().get(location));
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        store.addListener(this, listener, () -> listener.onChange(this));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        store.removeListener(this, null);
    }

    /** Emits these results now and again after each commit, until cancelled. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            RealmChangeListener<RealmResults<E>> listener = results -> {
                if (!emitter.isCancelled()) emitter.onNext(results);
            };
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }
}
