// In-memory stand-in for Realm's native engine: an open Realm, typed by the model classes. Objects
// are copied into the store (insert, copyToRealm ...) within a write transaction and read back by
// queries; the data stays in memory for the life of the process.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration, Store store) {
        super(configuration, store);
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // once per application: a new one (each Robolectric test starts one) has its own files
        if (applicationContext != app) {
            applicationContext = app;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        // Each call makes a new Realm object over the store, whereas Realm hands back its cached
        // instance for the same thread and configuration, counting references until each one is
        // closed.
        return new Realm(configuration, Store.open(configuration));
    }

    /** Runs the configuration's migration when the stored data has an older schema version. */
    public static void migrateRealm(RealmConfiguration configuration) {
        Store store = Store.existing(configuration);
        // a file not yet open in this process is read, as Realm's engine opens it to migrate it
        if (store == null) Store.checkFile(configuration);
        if (store != null && store.schemaVersion < configuration.getSchemaVersion()) {
            store.migrate(configuration);
        }
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return Store.delete(configuration);
    }

    /** Nothing in memory needs compacting; like Realm, it refuses while instances are open. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        Store store = Store.existing(configuration);
        if (store != null && store.openCount > 0) {
            throw new IllegalStateException("Cannot compact an open Realm");
        }
        return true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return RealmQuery.of(store, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    private void checkWritable(Object object) {
        checkOpen();
        store.checkInTransaction();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkWritable(objects);
        Map<Object, Object> seen = new IdentityHashMap<>();
        for (RealmModel o : objects) store.put(o, false, seen);
    }

    public void insertOrUpdate(RealmModel object) {
        checkWritable(object);
        store.put(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkWritable(objects);
        Map<Object, Object> seen = new IdentityHashMap<>();
        for (RealmModel o : objects) store.put(o, true, seen);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkWritable(object);
        // The flags are ignored here and every field is written; in Realm,
        // CHECK_SAME_VALUES_BEFORE_SET skips the fields whose stored value is already equal.
        return (E) store.put(object, true, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        if (!store.isManaged(object)) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        return (E) store.detach(object, Integer.MAX_VALUE, new HashMap<>());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.checkInTransaction();
        Store.Table t = store.table(clazz);
        List<Object> rows;
        synchronized (store) {
            rows = new ArrayList<>(t.rows);
        }
        for (Object o : rows) store.delete(o);
    }

    @Override
    public void close() {
        if (!isClosed()) store.removeListener(this, null);
        super.close();
    }
}
