/*
 * Stands in for Realm's OsObjectSchemaInfo: the class name and persisted properties of one stored
 * class. A property's column key is its position, the same order in which its table's columns are made.
 * `b` is the builder under its obfuscated name (`b.a(...)` adds a property, `b.a()` builds).
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike Realm's natively backed schema info, this one is a plain list in which each column key is
 * the property's position.
 */
public class OsObjectSchemaInfo {
    private final String className;
    private final List<Property> properties;

    OsObjectSchemaInfo(String className, List<Property> properties) {
        this.className = className;
        this.properties = Collections.unmodifiableList(properties);
    }

    public String getClassName() {
        return className;
    }

    public List<Property> getProperties() {
        return properties;
    }

    /** The property with the given name, or null. */
    public Property getProperty(String name) {
        for (Property property : properties) {
            if (property.name.equals(name)) return property;
        }
        return null;
    }

    public long getMaxColumnIndex() {
        return properties.size() - 1;
    }

    public long a() {
        return getMaxColumnIndex();
    }

    public static final class Property {
        public final String name;
        public final RealmFieldType type;
        public final boolean isRequired;
        public final long columnKey;

        Property(String name, RealmFieldType type, boolean isRequired, long columnKey) {
            this.name = name;
            this.type = type;
            this.isRequired = isRequired;
            this.columnKey = columnKey;
        }
    }

    public static class Builder {
        private final String className;
        private final List<Property> properties;

        /**
         * computedPropertyCount is ignored, and no computed properties can be added.
         */
        public Builder(String className, int persistedPropertyCount, int computedPropertyCount) {
            this.className = className;
            this.properties = new ArrayList<>(persistedPropertyCount);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed,
                                            boolean isRequired) {
            // The primary-key and index flags are dropped, and the key is the list position rather
            // than one assigned by Realm's core.
            properties.add(new Property(name, type, isRequired, properties.size()));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, new ArrayList<>(properties));
        }
    }

    public static class b extends Builder {
        public b(String className, int persistedPropertyCount, int computedPropertyCount) {
            super(className, persistedPropertyCount, computedPropertyCount);
        }

        public b a(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            addPersistedProperty(name, type, isPrimaryKey, isIndexed, isRequired);
            return this;
        }

        public OsObjectSchemaInfo a() {
            return build();
        }
    }
}
