// In-memory stand-in for Realm's native engine: a Realm seen by class and field names, as a
// migration uses it.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration, Store store) {
        super(configuration, store);
    }

    public RealmSchema getSchema() {
        checkOpen();
        return new RealmSchema(store);
    }

    private Store.Table table(String className) {
        synchronized (store) {
            Store.Table t = store.byName.get(className);
            if (t == null) throw new IllegalArgumentException("Class does not exist in the Realm: " + className);
            return t;
        }
    }

    /** Deletes every object of the class. */
    public void delete(String className) {
        checkOpen();
        store.checkInTransaction();
        Store.Table t = table(className);
        List<Object> rows;
        synchronized (store) {
            rows = new ArrayList<>(t.rows);
        }
        for (Object row : rows) store.delete(row);
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        checkOpen();
        store.checkInTransaction();
        Store.Table t = table(className);
        synchronized (store) {
            if (t.pk == null) throw new io.realm.exceptions.RealmException("'" + className + "' has no primary key.");
            if (t.byPk.containsKey(Store.key(primaryKeyValue))) {
                throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue);
            }
            Object row = t.newRow();
            t.set(row, t.pk, primaryKeyValue);
            t.addRow(row);
            store.logUndo(() -> t.removeRow(row));
            return new DynamicRealmObject(store, t, row);
        }
    }
}
