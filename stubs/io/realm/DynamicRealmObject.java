// In-memory stand-in for Realm's native engine: one stored object read and written by field name.
package io.realm;

import java.util.List;

public class DynamicRealmObject {
    private final Store store;
    private final Store.Table table;
    final Object row;

    DynamicRealmObject(Store store, Store.Table table, Object row) {
        this.store = store;
        this.table = table;
        this.row = row;
    }

    private Store.FieldInfo field(String name) {
        Store.FieldInfo f = table.fields.get(name);
        if (f == null) throw new IllegalArgumentException("Illegal Argument: Field not found: " + name);
        return f;
    }

    public long getLong(String fieldName) {
        Object v = table.get(row, field(fieldName));
        if (v == null) throw new IllegalStateException("Field '" + fieldName + "' is null");
        return ((Number) v).longValue();
    }

    /** The stored list itself: what is added to it is added to the object. */
    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        Store.FieldInfo f = field(fieldName);
        Object v = table.get(row, f);
        // Reading a list field may write a new list into the row, and needs no write transaction
        // to do so, whereas Realm hands out a view of the stored list without changing the object.
        if (!(v instanceof RealmList)) {
            RealmList<Object> list = new RealmList<>();
            list.store = store;
            if (v != null) list.backing.addAll((List<Object>) v);
            table.set(row, f, list);
            v = list;
        }
        return new RealmList<DynamicRealmObject>(((RealmList<Object>) v).backing, store) {
            @Override
            DynamicRealmObject wrap(Object o) {
                return new DynamicRealmObject(store, store.managed.get(o), o);
            }

            @Override
            Object unwrap(Object e) {
                return ((DynamicRealmObject) e).row;
            }
        };
    }

    public void set(String fieldName, Object value) {
        store.checkInTransaction();
        table.set(row, field(fieldName), value instanceof DynamicRealmObject ? ((DynamicRealmObject) value).row : value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        set(fieldName, value);
    }
}
