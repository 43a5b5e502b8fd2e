package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One parsed request. Query string, form-encoded body, JSON body and multipart text parts are
 * merged into {@link #params} (body over query; for a repeated name the last value wins). File
 * parts of a multipart body are in {@link #files}, by part name.
 */
public final class Req {

    /** A file part of a multipart body. */
    public static final class Upload {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Upload(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final Headers headers;
    public final byte[] body;
    /** The parsed JSON body, or null when the body was not JSON. */
    public final JsonElement json;
    public final Map<String, String> params;
    public final Map<String, Upload> files;

    private Req(String method, String path, Headers headers, byte[] body, JsonElement json,
                Map<String, String> params, Map<String, Upload> files) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        this.json = json;
        this.params = Collections.unmodifiableMap(params);
        this.files = Collections.unmodifiableMap(files);
    }

    /** The parameter, trimmed; "" when absent. */
    public String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    /** The parameter, or def when absent or empty. */
    public String p(String name, String def) {
        String v = p(name);
        return v.isEmpty() ? def : v;
    }

    public boolean has(String name) {
        return !p(name).isEmpty();
    }

    /**
     * The base URL the client used ("http://" + Host header), for answers that carry full image
     * URLs, so they point back at this server whatever port it runs on.
     */
    public String baseUrl() {
        String host = headers.getFirst("Host");
        return "http://" + (host == null || host.isEmpty() ? "127.0.0.1" : host);
    }

    // ---------------------------------------------------------------- parsing

    static Req parse(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, Upload> files = new LinkedHashMap<>();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            parseForm(rawQuery, params);
        }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        String type = ct == null ? "" : ct.toLowerCase(Locale.ROOT);
        JsonElement json = null;
        if (body.length > 0) {
            if (type.startsWith("multipart/")) {
                String boundary = attr(ct, "boundary");
                if (boundary != null) {
                    parseMultipart(body, boundary, params, files);
                }
            } else if (type.contains("json")) {
                json = parseJson(body, params);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else {
                // No or unknown type: JSON when it looks like it, else try a form body.
                String s = new String(body, StandardCharsets.UTF_8).trim();
                if (s.startsWith("{") || s.startsWith("[")) {
                    json = parseJson(body, params);
                } else if (s.contains("=")) {
                    parseForm(s, params);
                }
            }
        }
        return new Req(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestHeaders(),
                body, json, params, files);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static JsonElement parseJson(byte[] body, Map<String, String> into) {
        JsonElement json;
        try {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return null;
        }
        if (json.isJsonObject()) {
            JsonObject o = json.getAsJsonObject();
            for (String k : o.keySet()) {
                into.put(k, Json.str(o, k));
            }
        }
        return json;
    }

    /** A parameter of a header value, e.g. boundary in "multipart/form-data; boundary=xyz". */
    private static String attr(String header, String name) {
        for (String part : header.split(";")) {
            String p = part.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       Map<String, Upload> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipCrlf(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            readPart(body, start, end, params, files);
            pos = next;
        }
    }

    private static void readPart(byte[] body, int start, int end, Map<String, String> params,
                                 Map<String, Upload> files) {
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int h = indexOf(body, sep, start);
        if (h < 0 || h > end) {
            return;
        }
        String head = new String(body, start, h - start, StandardCharsets.UTF_8);
        byte[] content = java.util.Arrays.copyOfRange(body, h + sep.length, end);
        String disposition = null;
        String type = null;
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String n = line.substring(0, colon).trim();
            String v = line.substring(colon + 1).trim();
            if (n.equalsIgnoreCase("Content-Disposition")) {
                disposition = v;
            } else if (n.equalsIgnoreCase("Content-Type")) {
                type = v;
            }
        }
        if (disposition == null) {
            return;
        }
        String name = attr(disposition, "name");
        String filename = attr(disposition, "filename");
        if (name == null) {
            return;
        }
        if (filename != null) {
            files.put(name, new Upload(name, filename, type == null ? "application/octet-stream" : type, content));
            params.put(name, filename);
        } else {
            params.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static int skipCrlf(byte[] b, int i) {
        if (i + 1 < b.length && b[i] == '\r' && b[i + 1] == '\n') {
            return i + 2;
        }
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
