// In-memory stand-in for Realm's native engine: a query over the stored objects of one class (or of
// a list or results). Conditions are ANDed; or() starts another alternative of the current group;
// not() negates the next condition or group. A dotted field name follows links; through a list
// link a condition holds when it holds for any element.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;

public class RealmQuery<E> {
    private final Store store;
    private final Class<E> clazz;
    private final Supplier<List<Object>> source;
    private final List<Group> groups = new ArrayList<>();
    private final List<java.util.function.UnaryOperator<List<Object>>> descriptors = new ArrayList<>();

    private static final class Group {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        boolean pendingNot;
        boolean negated;

        Group() {
            alternatives.add(new ArrayList<>());
        }

        Predicate<Object> predicate() {
            List<List<Predicate<Object>>> alts = alternatives;
            Predicate<Object> p = row -> {
                for (List<Predicate<Object>> alt : alts) {
                    boolean all = true;
                    for (Predicate<Object> c : alt) {
                        if (!c.test(row)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) return true;
                }
                return false;
            };
            return negated ? p.negate() : p;
        }
    }

    RealmQuery(Store store, Class<E> clazz, Supplier<List<Object>> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        groups.add(new Group());
    }

    static <E> RealmQuery<E> of(Store store, Class<E> clazz) {
        Store.Table table = store.table(clazz);
        return new RealmQuery<>(store, clazz, () -> {
            synchronized (store) {
                return new ArrayList<>(table.rows);
            }
        });
    }

    // ---- building --------------------------------------------------------------------------

    private RealmQuery<E> add(Predicate<Object> condition) {
        Group g = groups.get(groups.size() - 1);
        if (g.pendingNot) {
            condition = condition.negate();
            g.pendingNot = false;
        }
        List<Predicate<Object>> alt = g.alternatives.get(g.alternatives.size() - 1);
        alt.add(condition);
        return this;
    }

    /** A condition on the values a field path reaches: true when any of them passes. */
    private RealmQuery<E> any(String field, Predicate<Object> test) {
        return add(row -> {
            for (Object v : flat(values(row, field))) if (test.test(v)) return true;
            return false;
        });
    }

    public RealmQuery<E> beginGroup() {
        Group parent = groups.get(groups.size() - 1);
        Group g = new Group();
        g.negated = parent.pendingNot;
        parent.pendingNot = false;
        groups.add(g);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        Group g = groups.remove(groups.size() - 1);
        List<Predicate<Object>> alt = groups.get(groups.size() - 1).alternatives
                .get(groups.get(groups.size() - 1).alternatives.size() - 1);
        alt.add(g.predicate());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        Group g = groups.get(groups.size() - 1);
        if (g.alternatives.get(g.alternatives.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        g.alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        groups.get(groups.size() - 1).pendingNot = true;
        return this;
    }

    public RealmQuery<E> isNotNull(String field) {
        return add(row -> {
            for (Object v : values(row, field)) if (v != null) return true;
            return false;
        });
    }

    public RealmQuery<E> isEmpty(String field) {
        return add(row -> {
            for (Object v : values(row, field)) if (empty(v)) return true;
            return false;
        });
    }

    private static boolean empty(Object v) {
        return v instanceof String && ((String) v).isEmpty() || v instanceof byte[] && ((byte[]) v).length == 0
                || v instanceof Collection && ((Collection<?>) v).isEmpty();
    }

    // equalTo / notEqualTo

    private RealmQuery<E> eq(String field, Object value, Case casing, boolean equal) {
        return any(field, v -> same(v, value, casing) == equal);
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return eq(field, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return eq(field, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return eq(field, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return eq(field, value, Case.SENSITIVE, true);
    }

    // in

    private RealmQuery<E> anyOf(String field, Object[] values, Case casing) {
        if (values == null || values.length == 0) return add(row -> false);
        return any(field, v -> {
            for (Object value : values) if (same(v, value, casing)) return true;
            return false;
        });
    }

    public RealmQuery<E> in(String field, String[] values) {
        return anyOf(field, values, Case.SENSITIVE);
    }

    // string matching

    public RealmQuery<E> like(String field, String value) {
        return like(field, value, Case.SENSITIVE);
    }

    /** `*` stands for any run of characters, `?` for one character. */
    public RealmQuery<E> like(String field, String value, Case casing) {
        StringBuilder re = new StringBuilder();
        for (char c : value.toCharArray()) {
            re.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        Pattern pattern = Pattern.compile(re.toString(),
                Pattern.DOTALL | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0));
        return any(field, v -> v instanceof String && pattern.matcher((String) v).matches());
    }

    // comparisons

    private RealmQuery<E> cmp(String field, Object value, Predicate<Integer> test) {
        return any(field, v -> v != null && value != null && test.test(compare(v, value)));
    }

    public RealmQuery<E> lessThan(String field, long value) {
        return cmp(field, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, long value) {
        return cmp(field, value, c -> c <= 0);
    }

    // ---- ordering ------------------------------------------------------------------------

    public RealmQuery<E> sort(String field) {
        return sort(new String[]{field}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String field, Sort order) {
        return sort(new String[]{field}, new Sort[]{order});
    }

    /** Nulls come first in ascending order; later fields break ties of earlier ones. */
    public RealmQuery<E> sort(String[] fields, Sort[] orders) {
        if (fields.length != orders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> comparator = (a, b) -> 0;
        for (int i = 0; i < fields.length; i++) {
            String field = fields[i];
            Sort order = orders[i];
            Comparator<Object> byField = (a, b) -> {
                // When a sort field is reached through a list link, the first element's value is
                // used, whereas Realm refuses to sort by a field reached through a list.
                Object x = first(values(a, field));
                Object y = first(values(b, field));
                int c = x == null ? (y == null ? 0 : -1) : y == null ? 1 : compare(x, y);
                return order == Sort.ASCENDING ? c : -c;
            };
            comparator = comparator.thenComparing(byField);
        }
        Comparator<Object> finalComparator = comparator;
        descriptors.add(rows -> {
            List<Object> sorted = new ArrayList<>(rows);
            sorted.sort(finalComparator);
            return sorted;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        descriptors.add(rows -> rows.size() <= limit ? rows : new ArrayList<>(rows.subList(0, (int) limit)));
        return this;
    }

    // ---- results ---------------------------------------------------------------------------

    List<Object> evaluate() {
        if (groups.size() != 1) throw new UnsupportedOperationException("Missing endGroup()");
        Predicate<Object> p = groups.get(0).predicate();
        List<Object> out = new ArrayList<>();
        // The rows are read under the store's lock, so any thread may run the query, whereas Realm
        // confines a query to the thread of its Realm and throws on any other thread.
        synchronized (store) {
            for (Object row : source.get()) if (p.test(row)) out.add(row);
            for (java.util.function.UnaryOperator<List<Object>> d : descriptors) out = d.apply(out);
        }
        return out;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, this);
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<Object> rows = evaluate();
        return rows.isEmpty() ? null : (E) rows.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    Class<E> getClazz() {
        return clazz;
    }

    // ---- values ----------------------------------------------------------------------------

    /** The values a dotted field path reaches from a row; the last field's value as stored. */
    private List<Object> values(Object row, String path) {
        List<Object> current = new ArrayList<>();
        current.add(row);
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) continue;
                Store.Table t = store.managed.get(o);
                if (t == null) t = store.table(o.getClass());
                Store.FieldInfo f = t.fields.get(parts[i]);
                if (f == null) {
                    // An unknown field is found only when the query runs (findFirst, count or
                    // reading the results), whereas Realm throws as soon as the condition is
                    // added.
                    throw new IllegalArgumentException("Invalid query: field '" + parts[i] + "' not found in class '" + t.name + "'.");
                }
                Object v = t.get(o, f);
                if (i == parts.length - 1) {
                    next.add(v);
                } else if (f.kind == Store.FieldInfo.OBJECT) {
                    if (v != null) next.add(v);
                } else if (f.kind == Store.FieldInfo.LIST) {
                    if (v != null) next.addAll((Collection<?>) v);
                } else {
                    throw new IllegalArgumentException("Invalid query: field '" + parts[i] + "' in class '" + t.name + "' is not a link.");
                }
            }
            current = next;
        }
        return current;
    }

    private static List<Object> flat(List<Object> values) {
        List<Object> out = new ArrayList<>();
        for (Object v : values) {
            if (v instanceof Collection) out.addAll((Collection<?>) v);
            else out.add(v);
        }
        return out;
    }

    private static Object first(List<Object> values) {
        List<Object> f = flat(values);
        return f.isEmpty() ? null : f.get(0);
    }

    private static boolean same(Object v, Object value, Case casing) {
        if (v == null || value == null) return v == value;
        if (v instanceof Number && value instanceof Number) return compare(v, value) == 0;
        if (v instanceof String && value instanceof String && casing == Case.INSENSITIVE) {
            return ((String) v).equalsIgnoreCase((String) value);
        }
        if (v instanceof byte[] && value instanceof byte[]) return Arrays.equals((byte[]) v, (byte[]) value);
        return Objects.equals(v, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            boolean real = a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float;
            return real ? Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue())
                    : Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        // Values of mismatched types fail only when the query runs, whereas Realm checks the
        // value's type against the field's type when the condition is added.
        throw new IllegalArgumentException("Can't compare " + a.getClass().getSimpleName() + " with " + b.getClass().getSimpleName());
    }
}
