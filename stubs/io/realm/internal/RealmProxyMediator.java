/*
 * Stands in for Realm's generated RealmProxyMediator: how the in-memory database reaches each stored
 * class. A class with a generated proxy (`<Class>RealmProxy` or `<Class>Proxy` in the proxies' package)
 * is handled through that proxy: its schema, its column info, its static insert methods, and proxy
 * objects bound to rows. A class without one is handled through its fields: their values are copied
 * into and out of the row, and an object that came out of the database is written back to its own row
 * when it is inserted again (the part a proxy's setters would do at once).
 * `a(realm, object, cache)` is insert, `a(realm, objects)` insert of a collection.
 */
package io.realm.internal;

import app.poetry.store.BaseRealm;
import app.poetry.store.ProxyState;
import app.poetry.store.Realm;
import app.poetry.store.RealmModel;
import app.poetry.store.RealmObject;
import h.b.v0.c_2;
import h.b.v0.n_2;
import io.realm.RealmFieldType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Unlike Realm's generated mediator, which is abstract and knows its model classes when it is
 * built, this one is concrete and finds each class's proxy by name through reflection. It caches
 * that lookup per class, misses included. A class that Realm would reject as not part of the
 * schema is served here through its fields instead: the column keys are taken from the schema by
 * field name, and each plain object is kept with its row in a weak map.
 */
public class RealmProxyMediator {
    /** Objects of classes without a proxy that came out of the database, with their rows. */
    private static final Map<Object, UncheckedRow> PLAIN_MANAGED = new WeakHashMap<>();

    private final String proxyPackage;
    private final Map<Class<?>, Class<?>> proxies = new HashMap<>();
    private final Map<Class<?>, List<Field>> plainFields = new HashMap<>();

    public RealmProxyMediator(String proxyPackage) {
        this.proxyPackage = proxyPackage;
    }

    /** The stored class of an object: a proxy's superclass, else the object's class. */
    public static Class<?> getModelClass(Object object) {
        return object instanceof n_2 ? object.getClass().getSuperclass() : object.getClass();
    }

    /** The row a managed object is bound to, or null for an unmanaged object. */
    public static UncheckedRow rowOf(Object object) {
        if (object instanceof n_2) {
            ProxyState<?> state = ((n_2) object).d();
            return state == null ? null : (UncheckedRow) state.getRow$realm();
        }
        synchronized (PLAIN_MANAGED) {
            return PLAIN_MANAGED.get(object);
        }
    }

    public OsObjectSchemaInfo getExpectedObjectSchemaInfo(Class<?> modelClass) {
        Class<?> proxy = proxyFor(modelClass);
        if (proxy != null) {
            for (Field field : proxy.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == OsObjectSchemaInfo.class) {
                    try {
                        field.setAccessible(true);
                        return (OsObjectSchemaInfo) field.get(null);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            throw new IllegalStateException(proxy.getName() + " declares no object schema");
        }
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(modelClass.getSimpleName(), 0, 0);
        for (Field field : fieldsOf(modelClass)) {
            builder.addPersistedProperty(field.getName(), fieldType(field), false, false, field.getType().isPrimitive());
        }
        return builder.build();
    }

    public c_2 createColumnInfo(Class<?> modelClass, OsSchemaInfo schemaInfo) {
        Class<?> proxy = proxyFor(modelClass);
        if (proxy != null) {
            try {
                return (c_2) invoke(proxy.getMethod("createColumnInfo", OsSchemaInfo.class), schemaInfo);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(proxy.getName() + " has no createColumnInfo", e);
            }
        }
        // Realm throws here for a class without a proxy, but this stub builds field-based column
        // info, which needs a schema registered under the class's simple name.
        return new FieldColumnInfo(fieldsOf(modelClass), schemaInfo.getObjectSchemaInfo(modelClass.getSimpleName()));
    }

    /** The object of the class bound to the row: a proxy built in the row's object context, or a filled copy. */
    public <E> E newInstance(Class<E> modelClass, BaseRealm realm, UncheckedRow row, c_2 columnInfo,
                             boolean acceptDefaultValue) {
        Class<?> proxy = proxyFor(modelClass);
        if (proxy != null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            context.set(realm, row, columnInfo, acceptDefaultValue);
            try {
                return modelClass.cast(construct(proxy));
            } finally {
                context.clear();
            }
        }
        // The class needs a constructor without arguments. The copy is remembered weakly with its
        // row, so inserting it later updates that row instead of adding a new one.
        E object = modelClass.cast(construct(modelClass));
        FieldColumnInfo info = (FieldColumnInfo) columnInfo;
        try {
            for (int i = 0; i < info.fields.size(); i++) {
                Field field = info.fields.get(i);
                field.set(object, fromCell(field.getType(), row.getValue(info.keys[i])));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        synchronized (PLAIN_MANAGED) {
            PLAIN_MANAGED.put(object, row);
        }
        return object;
    }

    /** Inserts one object (an object already stored in this database keeps its row); returns its row key. */
    public long a(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class<?> modelClass = getModelClass(object);
        Method insert = proxyInsert(modelClass, false);
        if (insert != null) {
            return (Long) invoke(insert, realm, object, cache);
        }
        return insertPlain(realm, modelClass, object, cache);
    }

    /** Inserts every object of the collection, class by class; an object repeated gets one row. */
    public void a(Realm realm, Collection<? extends RealmModel> objects) {
        Map<RealmModel, Long> cache = new HashMap<>();
        Map<Class<?>, List<RealmModel>> byClass = new LinkedHashMap<>();
        for (RealmModel object : objects) {
            byClass.computeIfAbsent(getModelClass(object), k -> new ArrayList<>()).add(object);
        }
        for (Map.Entry<Class<?>, List<RealmModel>> entry : byClass.entrySet()) {
            Method insertAll = proxyInsert(entry.getKey(), true);
            if (insertAll != null) {
                invoke(insertAll, realm, entry.getValue().iterator(), cache);
            } else {
                for (RealmModel object : entry.getValue()) {
                    if (!cache.containsKey(object)) insertPlain(realm, entry.getKey(), object, cache);
                }
            }
        }
    }

    private long insertPlain(Realm realm, Class<?> modelClass, RealmModel object, Map<RealmModel, Long> cache) {
        Table table = realm.j.b(modelClass);
        UncheckedRow row = rowOf(object);
        // The object's row is reused only while it is still attached to this class's table.
        // Otherwise, for example after a delete or a rollback, a fresh row is created.
        if (row == null || !row.isAttached() || row.getTable() != table) {
            row = table.getUncheckedRow(OsObject.createRow(table));
        }
        cache.put(object, row.getObjectKey());
        FieldColumnInfo info = (FieldColumnInfo) realm.j.f.a(modelClass);
        try {
            for (int i = 0; i < info.fields.size(); i++) {
                row.setValue(info.keys[i], toCell(info.fields.get(i).get(object)));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return row.getObjectKey();
    }

    private Class<?> proxyFor(Class<?> modelClass) {
        synchronized (proxies) {
            if (!proxies.containsKey(modelClass)) {
                Class<?> found = null;
                for (String suffix : new String[]{"RealmProxy", "Proxy"}) {
                    try {
                        Class<?> candidate = Class.forName(proxyPackage + "." + modelClass.getSimpleName() + suffix,
                                true, modelClass.getClassLoader());
                        if (modelClass.isAssignableFrom(candidate) && n_2.class.isAssignableFrom(candidate)) {
                            found = candidate;
                            break;
                        }
                    } catch (ClassNotFoundException ignored) {
                        // no proxy under this name
                    }
                }
                proxies.put(modelClass, found);
            }
            return proxies.get(modelClass);
        }
    }

    /** The proxy's static insert for one object, or for an iterator of them. */
    private Method proxyInsert(Class<?> modelClass, boolean forIterator) {
        Class<?> proxy = proxyFor(modelClass);
        if (proxy == null) {
            return null;
        }
        for (Method method : proxy.getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            // This takes the first public static method whose name starts with insert and that has
            // three parameters. The single and iterator forms are told apart only by whether the
            // second parameter is an Iterator.
            if (Modifier.isStatic(method.getModifiers()) && method.getName().startsWith("insert") && params.length == 3
                    && (params[1] == Iterator.class) == forIterator) {
                return method;
            }
        }
        throw new IllegalStateException(proxy.getName() + " has no insert method");
    }

    private List<Field> fieldsOf(Class<?> modelClass) {
        synchronized (plainFields) {
            List<Field> fields = plainFields.get(modelClass);
            if (fields == null) {
                fields = new ArrayList<>();
                // Inherited fields are stored too, up to RealmObject or Object, while static,
                // transient and synthetic fields are skipped.
                for (Class<?> c = modelClass; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                            field.setAccessible(true);
                            fields.add(field);
                        }
                    }
                }
                plainFields.put(modelClass, fields);
            }
            return fields;
        }
    }

    private static RealmFieldType fieldType(Field field) {
        Class<?> type = field.getType();
        if (type == String.class) return RealmFieldType.STRING;
        if (type == int.class || type == long.class || type == short.class || type == byte.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class) {
            return RealmFieldType.INTEGER;
        }
        if (type == boolean.class || type == Boolean.class) return RealmFieldType.BOOLEAN;
        if (type == float.class || type == Float.class) return RealmFieldType.FLOAT;
        if (type == double.class || type == Double.class) return RealmFieldType.DOUBLE;
        if (type == Date.class) return RealmFieldType.DATE;
        throw new IllegalArgumentException("Field " + field.getName() + " of type " + type.getName() + " cannot be stored");
    }

    private static Object toCell(Object value) {
        if (value instanceof Date) return ((Date) value).getTime();
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        return value;
    }

    private static Object fromCell(Class<?> type, Object cell) {
        // A null cell read into a primitive field becomes false or zero instead of failing.
        if (cell == null) {
            if (!type.isPrimitive()) return null;
            if (type == boolean.class) return false;
            cell = 0L;
        }
        if (type == Date.class) return new Date((Long) cell);
        if (type == int.class || type == Integer.class) return ((Number) cell).intValue();
        if (type == short.class || type == Short.class) return ((Number) cell).shortValue();
        if (type == byte.class || type == Byte.class) return ((Number) cell).byteValue();
        if (type == long.class || type == Long.class) return ((Number) cell).longValue();
        if (type == float.class || type == Float.class) return ((Number) cell).floatValue();
        if (type == double.class || type == Double.class) return ((Number) cell).doubleValue();
        return cell;
    }

    private static Object construct(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " needs a constructor without arguments", e);
        }
    }

    private static Object invoke(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
        if (cause instanceof Error) throw (Error) cause;
        throw new IllegalStateException(cause);
    }

    /** Column keys of a class without a proxy: one per stored field, in field order. */
    static final class FieldColumnInfo extends c_2 {
        final List<Field> fields;
        final long[] keys;

        FieldColumnInfo(List<Field> fields, OsObjectSchemaInfo objectSchemaInfo) {
            super(fields.size(), true);
            this.fields = fields;
            this.keys = new long[fields.size()];
            for (int i = 0; i < keys.length; i++) {
                String name = fields.get(i).getName();
                keys[i] = a(name, name, objectSchemaInfo);
            }
        }

        @Override
        public void a(c_2 source, c_2 destination) {
            long[] from = ((FieldColumnInfo) source).keys;
            System.arraycopy(from, 0, ((FieldColumnInfo) destination).keys, 0, from.length);
        }
    }
}
