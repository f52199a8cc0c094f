// Stand-in for the Realtime Database client: one instance per database URL, read over the database's REST interface.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();
    final String url;

    private FirebaseDatabase(String url) {
        this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase db = INSTANCES.get(url);
        if (db == null) {
            db = new FirebaseDatabase(url);
            INSTANCES.put(url, db);
        }
        return db;
    }

    public DatabaseReference getReference(String path) {
        // Only trims slashes; the real client rejects paths containing . # $ [ or ].
        return new DatabaseReference(this, path.replaceAll("^/+|/+$", ""));
    }
}
