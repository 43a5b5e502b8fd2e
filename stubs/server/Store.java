package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The stub backend's data: one JSON object whose top-level keys are the areas' record lists (e.g.
 * "users", "banners", "whatson") or objects (e.g. "site"). Loaded from stubs/server/seed.json
 * (system property {@code stub.seed} overrides the path), then changed by the requests; nothing is
 * written back to the file.
 *
 * <p>Every method locks the store, and reads hand out copies, so a handler never sees a record
 * change under it. For a read-modify-write over several keys use {@link #tx}.
 */
public final class Store {
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    private final JsonObject root;
    private final String source;

    public Store(JsonObject root, String source) {
        this.root = root;
        this.source = source;
    }

    /** Loads the seed: -Dstub.seed=path, else stubs/server/seed.json in the working directory. */
    public static Store load() {
        String prop = System.getProperty("stub.seed");
        File f = prop != null && !prop.isEmpty() ? new File(prop) : findSeed();
        try {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            return new Store(JsonParser.parseString(text).getAsJsonObject(), f.getPath());
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("stub server: cannot read seed " + f.getAbsolutePath(), e);
        }
    }

    /** stubs/server/seed.json in the working directory or the nearest parent that has it. */
    private static File findSeed() {
        File dir = new File("").getAbsoluteFile();
        for (File d = dir; d != null; d = d.getParentFile()) {
            File f = new File(d, DEFAULT_SEED);
            if (f.isFile()) {
                return f;
            }
        }
        return new File(DEFAULT_SEED);
    }

    public String source() {
        return source;
    }

    // ---------------------------------------------------------------- whole store

    /** Runs fn on the live root under the store's lock; fn must not keep references to it. */
    public synchronized <T> T tx(Function<JsonObject, T> fn) {
        return fn.apply(root);
    }

    /** A copy of the whole data, e.g. for a test to inspect. */
    public synchronized JsonObject snapshot() {
        return root.deepCopy();
    }

    // ---------------------------------------------------------------- object keys ("site")

    /** A copy of an object-valued key, an empty object when absent. */
    public synchronized JsonObject object(String key) {
        JsonElement e = root.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
    }

    /** Changes an object-valued key in place (created when absent). */
    public synchronized void updateObject(String key, Consumer<JsonObject> change) {
        JsonElement e = root.get(key);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            root.add(key, e);
        }
        change.accept(e.getAsJsonObject());
    }

    // ---------------------------------------------------------------- record lists

    /** The live list for key, created empty when absent. Callers hold the lock. */
    private JsonArray live(String key) {
        JsonElement e = root.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            root.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** Copies of all records of key, in stored order. */
    public synchronized List<JsonObject> all(String key) {
        return where(key, r -> true);
    }

    /** Copies of the records of key that match. */
    public synchronized List<JsonObject> where(String key, Predicate<JsonObject> match) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : live(key)) {
            if (e.isJsonObject() && match.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    /** Copies of the records whose field equals value (compared as text). */
    public synchronized List<JsonObject> where(String key, String field, String value) {
        return where(key, r -> Json.str(r, field).equals(value));
    }

    /** A copy of the first record whose field equals value, or null. */
    public synchronized JsonObject find(String key, String field, String value) {
        List<JsonObject> l = where(key, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** A copy of the first matching record, or null. */
    public synchronized JsonObject findFirst(String key, Predicate<JsonObject> match) {
        List<JsonObject> l = where(key, match);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The next id for key: 1 + the largest numeric value of idField ("1" when none). */
    public synchronized String nextId(String key, String idField) {
        long max = 0;
        for (JsonElement e : live(key)) {
            if (e.isJsonObject()) {
                try {
                    max = Math.max(max, Long.parseLong(Json.str(e.getAsJsonObject(), idField)));
                } catch (NumberFormatException ignored) {
                    // ids that are not numbers do not count
                }
            }
        }
        return String.valueOf(max + 1);
    }

    /** Appends a copy of record with idField set to a new id; returns a copy of what was stored. */
    public synchronized JsonObject add(String key, String idField, JsonObject record) {
        JsonObject r = record.deepCopy();
        r.addProperty(idField, nextId(key, idField));
        live(key).add(r);
        return r.deepCopy();
    }

    /** Appends a copy of record as it is (no id assigned). */
    public synchronized void append(String key, JsonObject record) {
        live(key).add(record.deepCopy());
    }

    /** Applies change to every matching record in place; returns how many changed. */
    public synchronized int update(String key, Predicate<JsonObject> match, Consumer<JsonObject> change) {
        int n = 0;
        for (JsonElement e : live(key)) {
            if (e.isJsonObject() && match.test(e.getAsJsonObject())) {
                change.accept(e.getAsJsonObject());
                n++;
            }
        }
        return n;
    }

    /** Applies change to the records whose field equals value; returns how many changed. */
    public synchronized int update(String key, String field, String value, Consumer<JsonObject> change) {
        return update(key, r -> Json.str(r, field).equals(value), change);
    }

    /** Removes the matching records; returns how many were removed. */
    public synchronized int remove(String key, Predicate<JsonObject> match) {
        JsonArray a = live(key);
        int n = 0;
        for (int i = a.size() - 1; i >= 0; i--) {
            JsonElement e = a.get(i);
            if (e.isJsonObject() && match.test(e.getAsJsonObject())) {
                a.remove(i);
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- users (shared by all areas)

    /** A copy of the user with this usr_id, or null (also null for an empty id). */
    public JsonObject user(String userId) {
        if (userId == null || userId.trim().isEmpty()) {
            return null;
        }
        return find("users", "usr_id", userId.trim());
    }

    /** A copy of the user with this email (case-insensitive), or null. */
    public synchronized JsonObject userByEmail(String email) {
        if (email == null || email.trim().isEmpty()) {
            return null;
        }
        String e = email.trim();
        return findFirst("users", r -> Json.str(r, "usr_email").equalsIgnoreCase(e));
    }
}
