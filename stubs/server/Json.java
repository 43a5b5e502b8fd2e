package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.Locale;

/** Small JSON helpers shared by the route classes. */
public final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** {"status":"200","message":message}: the success shape most parsers check. */
    public static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "200");
        o.addProperty("message", message);
        return o;
    }

    /** {"status":status,"message":message}: a refusal; parsers show "message". */
    public static JsonObject fail(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    /** The field as text: "" when absent or JSON null, the JSON text when not a primitive. */
    public static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The field as a number, 0 when absent or not numeric ("12.50" and 12.5 both read). */
    public static double num(JsonObject o, String key) {
        return num(str(o, key));
    }

    /** Text as a number, 0 when empty or not numeric; "$" and "," are ignored ("$1,250.50"). */
    public static double num(String text) {
        try {
            String s = text.replace("$", "").replace(",", "").trim();
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The first of the keys that the record has, as text ("" when none). */
    public static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && !o.get(k).isJsonNull() && !str(o, k).isEmpty()) {
                return str(o, k);
            }
        }
        return "";
    }

    /** Money as the app shows it before formatting: two decimals, dot separator. */
    public static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    public static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** A one-element array holding obj: the app reads several single records as data[0]. */
    public static JsonArray one(JsonObject obj) {
        JsonArray a = new JsonArray();
        a.add(obj);
        return a;
    }
}
