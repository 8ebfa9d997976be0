/*
 * Stands in for Realm's DescriptorOrdering (sort/distinct descriptors of a query). The app never adds a
 * descriptor, so an ordering is always empty and results keep the table's insertion order.
 */
package io.realm.internal.core;

public class DescriptorOrdering {
    public DescriptorOrdering() {
    }
}
