// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database is not served
// here): one in-memory tree for the whole process, with no server behind it.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** The whole tree: inner nodes are TreeMaps (never empty), leaves String, Number or Boolean; null when empty. */
    private Object root;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        // Needs no initialized app, unlike the real getInstance, which throws without one.
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, List.of());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** A copy of the node at path, or null if there is none. */
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String segment : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return copy(node);
    }

    /** Puts node (already converted; null removes) at path. */
    synchronized void write(List<String> path, Object node) {
        root = put(root, path, 0, node);
    }

    /** Returns what replaces parent once value is written at path[i..]; empty nodes disappear. */
    @SuppressWarnings("unchecked")
    private static Object put(Object parent, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        if (!(parent instanceof Map) && value == null) {
            return parent; // nothing to remove below a leaf or a missing node
        }
        Map<String, Object> map = parent instanceof Map ? (Map<String, Object>) parent : new TreeMap<>();
        Object child = put(map.get(path.get(i)), path, i + 1, value);
        if (child == null) {
            map.remove(path.get(i));
        } else {
            map.put(path.get(i), child);
        }
        return map.isEmpty() ? null : map;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) e.getKey(), copy(e.getValue()));
        }
        return copy;
    }
}
