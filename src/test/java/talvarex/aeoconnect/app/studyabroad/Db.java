/*
 * Seeds and reads the Firebase database that the screens use. After each read it drains
 * Robolectric's main looper, so listener callbacks land before a test asserts. ref builds a
 * reference from path segments, and push and clear write through it. read waits on one value event
 * by idling. only narrows a read to the single record pushed under a path. Tests clear the
 * database before each case and idle after any action that waits on a database reply.
 */
package talvarex.aeoconnect.app.studyabroad;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.LinkedHashMap;
import java.util.Map;

/** Fills and reads the database through its own calls, as an admin or a reader would. */
final class Db {
    /**
     * With no segments this returns the root reference, which is where clear writes null.
     */
    static DatabaseReference ref(String... path) {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        for (String segment : path) {
            ref = ref.child(segment);
        }
        return ref;
    }

    static void clear() {
        ref().setValue(null);
    }

    /** Pushes one record of key/value pairs under the path. */
    static void push(String[] path, String... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        // Arguments alternate key and value, so an odd count throws on the last key; for example
        // "a","1","b","2" gives {a=1, b=2} in that order.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // push() adds a generated child key, so repeated pushes under one path add records rather
        // than overwrite one.
        ref(path).push().setValue(row);
    }

    static DataSnapshot read(String... path) {
        final DataSnapshot[] read = new DataSnapshot[1];
        ref(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The callback is delivered on the main looper, so this idle is what fills read[0]; if
        // onCancelled fires instead, null is returned.
        idle();
        return read[0];
    }

    /** The only record under the path, as a map of its fields. */
    static Map<?, ?> only(String... path) {
        DataSnapshot records = read(path);
        if (!records.exists()) {
            return null;
        }
        // A pushed path holds generated keys mapped to records, so its value is a map of records,
        // and one push gives size 1.
        Map<?, ?> all = (Map<?, ?>) records.getValue();
        if (all.size() != 1) {
            throw new AssertionError("expected one record under " + String.join("/", path) + ": " + all);
        }
        return (Map<?, ?>) all.values().iterator().next();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Db() {
    }
}
