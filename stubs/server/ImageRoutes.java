/*
 * Serves /upload/ and /images/ without credentials: the newest matching "uploads" row wins; an
 * evault .png name is drawn as a zxing barcode; anything else gets one 64x64 placeholder, whose
 * PNG bytes are built here by hand.
 */
package server;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Images under /upload/ and /images/, no credentials needed, as for the real site's public files.
 * /upload/FOLDER/NAME answers the file the app uploaded there (EVaultRoutes keeps them in
 * "uploads": receipts, gift photos); /upload/evault/NUMBER.png draws the barcode of the vault card
 * with that number in its barcodetype (CODE_128 when unknown or when the number does not fit the
 * type); every other image (seed banners, logos, e-card pictures, QR codes...) answers the same
 * placeholder, a solid 64x64 PNG made here.
 */
public final class ImageRoutes {
    private ImageRoutes() {
    }

    /** A 64x64 opaque PNG in the app's default primary colour (#fd66c3). */
    public static final byte[] PLACEHOLDER_PNG = solidPng(64, 64, 0xfd, 0x66, 0xc3);

    static void register(StubServer s) {
        Handler png = req -> Reply.png(PLACEHOLDER_PNG);
        Store st = s.store();
        s.prefix("/upload/", req -> upload(st, req.path), true);
        s.prefix("/images/", png, true);
    }

    /** The uploaded file at /upload/folder/name (the latest of that name), a vault barcode, or the placeholder. */
    static Reply upload(Store st, String path) {
        String rest = path.substring("/upload/".length());
        int slash = rest.lastIndexOf('/');
        String folder = slash < 0 ? "" : rest.substring(0, slash);
        String name = rest.substring(slash + 1);
        List<JsonObject> files = st.where("uploads", r -> Json.str(r, "folder").equals(folder) && Json.str(r, "name").equals(name));
        if (!files.isEmpty()) {
            JsonObject f = files.get(files.size() - 1);
            String type = Json.str(f, "content_type");
            return new Reply(200, type.isEmpty() ? "application/octet-stream" : type, Base64.getDecoder().decode(Json.str(f, "data")));
        }
        if (folder.equals("evault") && name.endsWith(".png") && name.length() > 4) {
            String number = name.substring(0, name.length() - 4);
            JsonObject card = st.findFirst("evault_cards", r -> Json.str(r, "barcodenumber").equals(number));
            return Reply.png(barcodePng(number, card == null ? "" : Json.str(card, "barcodetype")));
        }
        return Reply.png(PLACEHOLDER_PNG);
    }

    /** The number drawn as a barcode of the type (a zxing BarcodeFormat name), black on white. */
    static byte[] barcodePng(String number, String type) {
        BarcodeFormat format;
        try {
            format = BarcodeFormat.valueOf(type.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            format = BarcodeFormat.CODE_128;
        }
        boolean square = format == BarcodeFormat.QR_CODE || format == BarcodeFormat.DATA_MATRIX || format == BarcodeFormat.AZTEC;
        BitMatrix m;
        try {
            m = new MultiFormatWriter().encode(number, format, 400, square ? 400 : 160);
        } catch (WriterException | IllegalArgumentException e) {
            try {
                m = new MultiFormatWriter().encode(number, BarcodeFormat.CODE_128, 400, 160);
            } catch (WriterException | IllegalArgumentException e2) {
                return PLACEHOLDER_PNG;
            }
        }
        int w = m.getWidth();
        int h = m.getHeight();
        byte[] raw = new byte[h * (1 + 3 * w)];
        int i = 0;
        for (int y = 0; y < h; y++) {
            raw[i++] = 0; // filter type: none
            for (int x = 0; x < w; x++) {
                byte v = m.get(x, y) ? 0 : (byte) 0xff;
                raw[i++] = v;
                raw[i++] = v;
                raw[i++] = v;
            }
        }
        return png(w, h, raw);
    }

    /** Builds an RGB PNG of one colour: signature, IHDR, one zlib IDAT, IEND. */
    static byte[] solidPng(int w, int h, int r, int g, int b) {
        byte[] raw = new byte[h * (1 + 3 * w)];
        int i = 0;
        for (int y = 0; y < h; y++) {
            raw[i++] = 0; // filter type: none
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) r;
                raw[i++] = (byte) g;
                raw[i++] = (byte) b;
            }
        }
        return png(w, h, raw);
    }

    /** An 8-bit RGB PNG of the rows (each a filter byte, then w RGB triples). */
    private static byte[] png(int w, int h, byte[] raw) {
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        d.end();

        ByteBuffer ihdr = ByteBuffer.allocate(13);
        ihdr.putInt(w).putInt(h);
        ihdr.put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0); // 8-bit RGB

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        ByteBuffer b = ByteBuffer.allocate(12 + data.length);
        b.putInt(data.length).put(t).put(data).putInt((int) crc.getValue());
        out.write(b.array(), 0, b.capacity());
    }
}
