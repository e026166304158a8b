// In-memory stand-in for Realm's native engine: one class of a Realm as a migration changes it:
// fields added, removed and renamed, and its objects transformed one by one.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {
    private final Store store;
    private final Store.Table table;

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    RealmObjectSchema(Store store, Store.Table table) {
        this.store = store;
        this.table = table;
    }

    private Store.FieldInfo newField(String name, int kind, Class<?> type) {
        if (table.fields.containsKey(name)) {
            throw new IllegalArgumentException("Field already exists in '" + table.name + "': " + name);
        }
        Field javaField = null;
        for (Class<?> c = table.type; c != null && c != Object.class && javaField == null; c = c.getSuperclass()) {
            try {
                javaField = c.getDeclaredField(name);
                javaField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
                // a field only this schema knows: its values are kept beside the objects
            }
        }
        Store.FieldInfo f = new Store.FieldInfo(name, javaField, kind, type);
        table.fields.put(name, f);
        return f;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        Store.FieldInfo f = newField(fieldName, Store.FieldInfo.VALUE, fieldType);
        f.required = fieldType.isPrimitive();
        for (FieldAttribute a : attributes) {
            if (a == FieldAttribute.REQUIRED) f.required = true;
            if (a == FieldAttribute.INDEXED) f.indexed = true;
            if (a == FieldAttribute.PRIMARY_KEY) {
                if (table.pk != null) throw new IllegalStateException(table.name + " already has a primary key: " + table.pk.name);
                f.primaryKey = true;
                f.indexed = true;
                table.pk = f;
                table.byPk.clear();
                // Rows with the same key value are not rejected here, and the last such row wins
                // in the index, whereas Realm refuses to make a field a primary key over duplicate
                // values.
                for (Object row : table.rows) table.byPk.put(Store.key(table.get(row, f)), row);
            }
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        Store.FieldInfo f = newField(fieldName, Store.FieldInfo.OBJECT,
                objectSchema.table.type != null ? objectSchema.table.type : Object.class);
        f.target = objectSchema.table;
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        Store.FieldInfo f = newField(fieldName, Store.FieldInfo.LIST,
                objectSchema.table.type != null ? objectSchema.table.type : Object.class);
        f.target = objectSchema.table;
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        newField(fieldName, Store.FieldInfo.LIST, primitiveType);
        return this;
    }

    private Store.FieldInfo field(String fieldName) {
        Store.FieldInfo f = table.fields.get(fieldName);
        if (f == null) throw new IllegalStateException("Field name doesn't exist on object '" + table.name + "': " + fieldName);
        return f;
    }

    public RealmObjectSchema removeField(String fieldName) {
        Store.FieldInfo f = field(fieldName);
        table.fields.remove(fieldName);
        if (table.pk == f) {
            table.pk = null;
            table.byPk.clear();
        }
        for (Object row : table.rows) {
            Map<String, Object> values = row instanceof Map ? castMap(row) : table.extra.get(row);
            if (values != null) values.remove(fieldName);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object row) {
        return (Map<String, Object>) row;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        Store.FieldInfo f = field(currentFieldName);
        if (table.fields.containsKey(newFieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + table.name + "': " + newFieldName);
        }
        List<Object> kept = new ArrayList<>();
        if (f.field == null) for (Object row : table.rows) kept.add(table.get(row, f));
        LinkedHashMap<String, Store.FieldInfo> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, Store.FieldInfo> e : table.fields.entrySet()) {
            renamed.put(e.getKey().equals(currentFieldName) ? newFieldName : e.getKey(), e.getValue());
        }
        table.fields.clear();
        table.fields.putAll(renamed);
        f.name = newFieldName;
        if (f.field == null) {
            for (int i = 0; i < table.rows.size(); i++) table.set(table.rows.get(i), f, kept.get(i));
        }
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        // Only the flag changes here, and null values already stored stay null, whereas Realm
        // turns those nulls into the type's default value when a field becomes required.
        field(fieldName).required = !nullable;
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (Object row : new ArrayList<>(table.rows)) function.apply(new DynamicRealmObject(store, table, row));
        }
        return this;
    }
}
