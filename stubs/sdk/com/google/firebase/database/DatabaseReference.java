// Stand-in for a Realtime Database location: each read is a GET of <url>/<path>.json on a background thread, answered on the main thread.
// Setting: the system property firebase.database.emulator.host (or env FIREBASE_DATABASE_EMULATOR_HOST), as host:port, sends every
// read to http://host:port/<path>.json?ns=<namespace>, the namespace being the first label of the database URL's host.
package com.google.firebase.database;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DatabaseReference {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int PERMISSION_DENIED = -3;
    private static final int NETWORK_ERROR = -24;
    private static final int UNKNOWN_ERROR = -999;
    private static final Set<ValueEventListener> PENDING = ConcurrentHashMap.newKeySet();
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Reads the node once and reports it to the listener on the main thread, unless the listener was removed by then. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // Firebase keeps calling the listener on every later change until it is removed; here it
        // is called at most once.
        PENDING.add(listener);
        read(new Result() {
            @Override
            public void onValue(DataSnapshot snapshot) {
                MAIN.post(() -> { if (PENDING.remove(listener)) listener.onDataChange(snapshot); });
            }

            @Override
            public void onError(DatabaseError error) {
                MAIN.post(() -> { if (PENDING.remove(listener)) listener.onCancelled(error); });
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        PENDING.remove(listener);
    }

    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> source = new TaskCompletionSource<>();
        read(new Result() {
            @Override
            public void onValue(DataSnapshot snapshot) {
                source.setResult(snapshot);
            }

            @Override
            public void onError(DatabaseError error) {
                source.setException(new DatabaseException(error.getMessage()));
            }
        });
        return source.getTask();
    }

    private interface Result {
        void onValue(DataSnapshot snapshot);

        void onError(DatabaseError error);
    }

    String restUrl() {
        String emulator = System.getProperty("firebase.database.emulator.host");
        if (emulator == null || emulator.isEmpty()) emulator = System.getenv("FIREBASE_DATABASE_EMULATOR_HOST");
        if (emulator == null || emulator.isEmpty()) return database.url + "/" + path + ".json";
        String host = Uri.parse(database.url).getHost();
        String namespace = host == null ? "" : host.split("\\.")[0];
        return "http://" + emulator + "/" + path + ".json?ns=" + Uri.encode(namespace);
    }

    private void read(Result result) {
        Request request;
        try {
            // Each read is a separate REST call with no auth token; Firebase's client sends reads
            // over one authenticated connection.
            request = new Request.Builder().url(restUrl()).build();
        } catch (IllegalArgumentException e) {
            result.onError(new DatabaseError(UNKNOWN_ERROR, "Invalid database URL", e.getMessage()));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result.onError(new DatabaseError(NETWORK_ERROR, "The operation could not be performed due to a network error", String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    String body = r.body() != null ? r.body().string() : "";
                    if (r.code() == 401 || r.code() == 403) {
                        result.onError(new DatabaseError(PERMISSION_DENIED, "Permission denied", body));
                    } else if (!r.isSuccessful()) {
                        result.onError(new DatabaseError(UNKNOWN_ERROR, "HTTP " + r.code(), body));
                    } else {
                        result.onValue(new DataSnapshot(getKey(), toValue(new JSONTokener(body).nextValue())));
                    }
                } catch (IOException | JSONException e) {
                    result.onError(new DatabaseError(UNKNOWN_ERROR, "Unreadable answer from the database", String.valueOf(e.getMessage())));
                }
            }
        });
    }

    /** JSON to the values a snapshot holds: Map, List, String, Long, Double, Boolean or null. */
    static Object toValue(Object json) throws JSONException {
        if (json == null || json == JSONObject.NULL) return null;
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = toValue(object.get(key));
                if (value != null) map.put(key, value);
            }
            return map.isEmpty() ? null : map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(toValue(array.get(i)));
            return list;
        }
        if (json instanceof Number) {
            Number n = (Number) json;
            if (json instanceof Double || json instanceof Float) {
                double d = n.doubleValue();
                return d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e18 ? (Object) (long) d : (Object) d;
            }
            return n.longValue();
        }
        return json;
    }
}
