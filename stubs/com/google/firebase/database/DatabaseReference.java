// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database is not served
// here): a path into FirebaseDatabase's in-memory tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private static long lastPushTime;

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        // Keys containing . # $ [ ] are accepted, unlike the real child, which throws on them.
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.add(segment);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** A new child whose key is a zero-padded, strictly rising time, so key order is push order. */
    public DatabaseReference push() {
        long time;
        synchronized (DatabaseReference.class) {
            time = lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime + 1);
        }
        // Keys are 15-digit times, not the real 20-character push ids.
        return child(String.format(Locale.ROOT, "%015d", time));
    }

    /** The last path segment, null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Stores a String, Number, Boolean, Map or model object (its getters) here; null removes the node. */
    public void setValue(Object value) {
        // Returns nothing, unlike the real setValue, which returns a Task<Void>; here the write is
        // done when the call returns.
        database.write(path, toNode(value));
    }

    /** Hands the listener, once and on the main thread, a copy of this node as it is now. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(getKey(), database.read(path));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        Map<String, Object> map = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                putChild(map, String.valueOf(e.getKey()), e.getValue());
            }
        } else {
            // A model object: each public getter getFoo()/isFoo() becomes the child "foo".
            for (Method m : value.getClass().getMethods()) {
                String name = m.getName();
                boolean bool = m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class;
                int prefix = name.startsWith("get") && name.length() > 3 ? 3
                        : name.startsWith("is") && name.length() > 2 && bool ? 2 : 0;
                if (prefix == 0 || m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers())
                        || m.getDeclaringClass() == Object.class) {
                    continue;
                }
                try {
                    putChild(map, Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1), m.invoke(value));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot read " + name + " of " + value.getClass().getName(), e);
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(Map<String, Object> map, String key, Object value) {
        Object node = toNode(value);
        if (node != null) {
            map.put(key, node);
        }
    }
}
