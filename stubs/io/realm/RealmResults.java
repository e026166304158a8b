// In-memory stand-in for Realm's native engine: the live result of a query. It runs the query
// again whenever the stored data changed since it last looked (on the looper its listeners run on,
// only when they run after a commit), and its listeners (and the
// Flowable / Flow views on them) are called after each commit.
package io.realm;

import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RealmResults<E> extends AbstractList<E> {
    private final Store store;
    private final RealmQuery<E> query;
    private List<Object> rows;
    private long seenVersion = -1, seenMods = -1;
    private Looper listenedOn;
    private int listeners;

    RealmResults(Store store, RealmQuery<E> query) {
        this.store = store;
        this.query = query;
    }

    private List<Object> rows() {
        synchronized (store) {
            // Read on the looper its listeners run on, the rows change only when a commit's listeners run there, as Realm
            // refreshes a looper thread on its turn (so a shown list doesn't change under its adapter before it is told).
            boolean held = listeners > 0 && listenedOn == Looper.myLooper() && !store.inTransaction();
            if (rows == null || !held && (seenVersion != store.version || seenMods != store.mods)) {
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

    public boolean isLoaded() {
        return true;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, query.getClazz(), () -> new ArrayList<>(rows()));
    }

    public RealmResults<E> sort(String field) {
        return where().sort(field).findAll();
    }

    public RealmResults<E> sort(String field, Sort order) {
        return where().sort(field, order).findAll();
    }

    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<Object> all = new ArrayList<>(rows());
        for (Object o : all) store.delete(o);
        return !all.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        synchronized (store) {
            if (Looper.myLooper() != null) {
                listenedOn = Looper.myLooper();
                listeners++;
            }
        }
        store.addListener(this, listener, () -> {
            synchronized (store) {
                rows = null;
            }
            listener.onChange(this);
        });
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        synchronized (store) {
            if (listeners > 0) listeners--;
        }
        store.removeListener(this, listener);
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
