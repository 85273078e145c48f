// Stand-in for the Firebase Realtime Database client: there is no server here. The process keeps
// one JSON tree; references address it by '/'-separated paths, and objects map through Gson.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private JsonElement root;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    JsonElement read(String path) {
        JsonElement node = root;
        for (String key : keys(path)) {
            if (node == null || !node.isJsonObject()) return null;
            node = node.getAsJsonObject().get(key);
        }
        return node == null || node.isJsonNull() ? null : node;
    }

    // Stores value at path, replacing what was there; a null value removes it.
    void write(String path, JsonElement value) {
        String[] keys = keys(path);
        if (keys.length == 0) {
            root = value;
            return;
        }
        if (root == null || !root.isJsonObject()) root = new JsonObject();
        JsonObject node = root.getAsJsonObject();
        for (int i = 0; i < keys.length - 1; i++) {
            JsonElement next = node.get(keys[i]);
            if (next == null || !next.isJsonObject()) {
                next = new JsonObject();
                node.add(keys[i], next);
            }
            node = next.getAsJsonObject();
        }
        if (value.isJsonNull()) node.remove(keys[keys.length - 1]);
        else node.add(keys[keys.length - 1], value);
    }

    private static String[] keys(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }
}
