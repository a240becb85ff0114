// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database is not served here):
// a copy of one node of the in-memory tree, taken when it was read.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    /** A leaf value, a Map of children, or null for a missing node. */
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** False for a missing node (the tree keeps no empty ones). */
    public boolean exists() {
        return value != null;
    }

    /** The children in key order; none for a leaf or a missing node. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    public DataSnapshot child(String name) {
        // A name with slashes finds nothing here, unlike the real child.
        return new DataSnapshot(name, value instanceof Map ? ((Map<?, ?>) value).get(name) : null);
    }

    /** A leaf's value, an inner node's Map<String, Object>, or null if the node is missing. */
    public Object getValue() {
        // Numbers keep their stored type, where the real getValue gives Long or Double.
        return value;
    }

    /** The last path segment, null at the root. */
    public String getKey() {
        return key;
    }
}
