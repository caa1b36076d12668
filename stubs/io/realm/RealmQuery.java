/*
 * Stand-in for io.realm.RealmQuery (Realm Java 5): conditions on the model fields (dotted names
 * follow links; a list on the way matches when any element does), joined by and/or/not,
 * then sort and distinct in the order called. The conditions run when findAll,
 * findFirst or count is called.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Conditions are kept as in-memory predicates and sort, distinct and limit as steps on a list, and
 * they run over the objects the source gives on each call of findAll, findFirst or count, where
 * Realm runs the query in its database engine.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Supplier<List<E>> source;
    /** Conditions joined by or; within one branch by and. */
    private final List<List<Predicate<Object>>> branches = new ArrayList<>();
    private final List<Consumer<List<E>>> ordering = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        branches.add(new ArrayList<>());
    }

    /** The values a field path reaches from an object: lists met on the way give one per element. */
    private static List<Object> values(Object object, String path) {
        List<Object> current = new ArrayList<>();
        current.add(object);
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                Object value = o == null ? null : RealmStore.get(RealmStore.field(o.getClass(), names[i]), o);
                if (value instanceof List && i < names.length - 1) {
                    next.addAll((List<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> condition) {
        // Only the first name of a dotted path is checked; Realm rejects a path that is invalid at
        // any step.
        RealmStore.field(clazz, fieldName.split("\\.")[0]);
        Predicate<Object> p = o -> values(o, fieldName).stream().anyMatch(condition);
        if (negateNext) {
            p = p.negate();
            negateNext = false;
        }
        branches.get(branches.size() - 1).add(p);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        // A value of another type than the field simply fails to match here; Realm throws on such
        // a type mismatch.
        return where(fieldName, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return where(fieldName, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return where(fieldName, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return where(fieldName, v -> !RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, v -> !RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return where(fieldName, v -> !RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        List<Integer> list = Arrays.asList(values);
        return where(fieldName, v -> list.stream().anyMatch(x -> RealmStore.sameValue(v, x)));
    }

    /** Both ends included. */
    public RealmQuery<E> between(String fieldName, long from, long to) {
        return where(fieldName, v -> v != null && RealmStore.compare(v, from) >= 0 && RealmStore.compare(v, to) <= 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return where(fieldName, v -> v == null);
    }


    /** An empty string, byte array or list. */
    public RealmQuery<E> isEmpty(String fieldName) {
        return where(fieldName, RealmQuery::empty);
    }


    private static boolean empty(Object v) {
        return v instanceof String ? ((String) v).isEmpty()
                : v instanceof byte[] ? ((byte[]) v).length == 0
                : v instanceof List && ((List<?>) v).isEmpty();
    }



    public RealmQuery<E> or() {
        branches.add(new ArrayList<>());
        return this;
    }

    /** Conditions are joined by and already. */
    public RealmQuery<E> and() {
        return this;
    }

    /** Negates the next condition. */
    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName.split("\\.")[0]);
        Comparator<E> byField = (a, b) -> RealmStore.compare(first(a, fieldName), first(b, fieldName));
        Comparator<E> order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        ordering.add(list -> list.sort(order));
        return this;
    }

    /** Keeps the first object of each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        RealmStore.field(clazz, fieldName.split("\\.")[0]);
        ordering.add(list -> {
            Set<Object> seen = new HashSet<>();
            list.removeIf(o -> {
                Object v = first(o, fieldName);
                return !seen.add(v instanceof Number ? (Object) ((Number) v).doubleValue() : v);
            });
        });
        return this;
    }

    /** Keeps at most the first limit objects, after the sorting asked for before. */
    public RealmQuery<E> limit(long limit) {
        ordering.add(list -> list.subList((int) Math.min(limit, list.size()), list.size()).clear());
        return this;
    }

    private Object first(Object o, String fieldName) {
        List<Object> values = values(o, fieldName);
        return values.isEmpty() ? null : values.get(0);
    }

    public RealmResults<E> findAll() {
        // Only a closed Realm is checked; Realm also throws when a query runs on a thread other
        // than its Realm's.
        if (realm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        List<E> found = new ArrayList<>();
        for (E o : source.get()) {
            if (branches.stream().anyMatch(branch -> branch.stream().allMatch(p -> p.test(o)))) {
                found.add(o);
            }
        }
        for (Consumer<List<E>> step : ordering) {
            step.accept(found);
        }
        // The result is fixed at this call, whereas Realm's results are live and follow later
        // commits.
        return new RealmResults<>(realm, clazz, found);
    }

    /** The first object found, or null. */
    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
