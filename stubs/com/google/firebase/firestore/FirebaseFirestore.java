// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore, not served here):
// a small in-process document store. Documents live in memory for the life of the process, writes
// apply at once and every snapshot listener of a changed document is told on the main thread, so
// several users of the app can be played against one store in a single run.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Document data by path ("collection/id"); a path without an entry is a missing document. */
    private final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new HashMap<>();

    FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null) {
            throw new NullPointerException("Provided collection path must not be null.");
        }
        if (collectionPath.isEmpty() || collectionPath.contains("/")) {
            throw new IllegalArgumentException("Invalid collection reference: " + collectionPath);
        }
        return new CollectionReference(this, collectionPath);
    }

    /** A copy of the stored data of the document, or null when it does not exist. */
    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : Values.copyMap(data);
    }

    /**
     * Stores data (null deletes) under path and, when the document changed, hands a fresh snapshot
     * to each listener of that document.
     */
    void write(DocumentReference reference, Map<String, Object> data) {
        List<EventListener<DocumentSnapshot>> toTell;
        synchronized (this) {
            Map<String, Object> old = documents.get(reference.getPath());
            if (data == null) {
                documents.remove(reference.getPath());
            } else {
                documents.put(reference.getPath(), Values.copyMap(data));
            }
            boolean changed = old == null ? data != null : !old.equals(data);
            List<EventListener<DocumentSnapshot>> registered = listeners.get(reference.getPath());
            if (!changed || registered == null) {
                return;
            }
            toTell = new ArrayList<>(registered);
        }
        for (EventListener<DocumentSnapshot> listener : toTell) {
            deliver(reference, listener);
        }
    }

    ListenerRegistration listen(DocumentReference reference, EventListener<DocumentSnapshot> listener) {
        synchronized (this) {
            List<EventListener<DocumentSnapshot>> registered = listeners.get(reference.getPath());
            if (registered == null) {
                registered = new ArrayList<>();
                listeners.put(reference.getPath(), registered);
            }
            registered.add(listener);
        }
        // The first event carries the current state, as the real client sends it.
        deliver(reference, listener);
        return () -> {
            synchronized (FirebaseFirestore.this) {
                List<EventListener<DocumentSnapshot>> registered = listeners.get(reference.getPath());
                if (registered != null) {
                    registered.remove(listener);
                }
            }
        };
    }

    private void deliver(DocumentReference reference, EventListener<DocumentSnapshot> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean stillRegistered;
            synchronized (FirebaseFirestore.this) {
                List<EventListener<DocumentSnapshot>> registered = listeners.get(reference.getPath());
                stillRegistered = registered != null && registered.contains(listener);
            }
            if (stillRegistered) {
                listener.onEvent(reference.snapshot(), null);
            }
        });
    }
}
