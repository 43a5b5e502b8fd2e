package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

/**
 * Area F: the eVault (loyalty cards), receipts and sending a gift card to someone. All paths are
 * POSTs with site_id (and usually user_id) as form or multipart parameters; answers are
 * {"status":"200","message",...} or a refusal {"status":"201","message"}.
 * <ul>
 *   <li>/ecard/get_evaultecard (search_name): the shops whose loyalty cards the vault takes
 *       ("evault_brands": ecard_id, evault_id, ecard_name, ecard_image, ecard_barcodetype,
 *       ecard_barcodegenerate ...), narrowed to names containing search_name.</li>
 *   <li>/ecard/get_storeevaultecard: the member's stored cards ("evault_cards": id, evault_id,
 *       ecard_id, barcodenumber, date, evault_name).</li>
 *   <li>/ecard/get_storeevaultecarddetail (ecard_id): the member's cards of that shop as "data",
 *       and their vault ids as "evault_id" [{evault_id}].</li>
 *   <li>/ecard/add_evaultecard (ecard_id, evault_id, barcodenumber, barcodetype, barcodespace):
 *       stores a card; "data" holds the new record. An empty number is refused.</li>
 *   <li>/ecard/delete_evaultcard (id): removes the card; "data" is [].</li>
 *   <li>/user/get_imageuploadreceipt: a multipart "uploaded_file" is kept ("uploads", folder
 *       receipt, the bytes base64); a request with log_id and imagename (no file) records the
 *       receipt of that card ("receipts": id, log_id, image = imagename + ".jpg", date; when an
 *       earlier receipt has that name, the new picture is kept as imagename_ID.jpg).</li>
 *   <li>/user/get_uploadreceipt (log_id): that card's receipts [{id, log_id, image, date}].</li>
 *   <li>/user/delete_uploadreceipt (id): removes the receipt; "data" 1, or 0 when there was none.</li>
 *   <li>/sendagift/get_gifttemplateinfo: the occasions [{template_id, template_name}]
 *       ("gift_templates").</li>
 *   <li>/sendagift/get_userdataforgift (user_email or mobile_number): the member with that email
 *       or phone as [{usr_email, usr_phone}]; 201 when nobody matches.</li>
 *   <li>/sendagift/get_imageupload: a multipart "uploaded_file" (the gift's photo) is kept
 *       ("uploads", folder sendgift).</li>
 *   <li>/sendagift/get_sendgifttemplate (ecardlogid = the sender's "myecards" row, send_email,
 *       firstmainname, occasion, uploadimage, smstext, the message field1..field5, ...): the card
 *       leaves the sender's wallet for their "sentgifts"; when send_email belongs to a member, a
 *       "receivedgifts" row is made for them (area E lists both). Both rows keep the photo's name
 *       and the message fields.</li>
 * </ul>
 * ImageRoutes serves the kept files back at /upload/receipt/NAME and /upload/sendgift/NAME, and
 * a stored card's barcode at /upload/evault/NUMBER.png.
 */
final class EVaultRoutes {
    private EVaultRoutes() {
    }

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer s) {
        Store st = s.store();
        s.route("/ecard/get_evaultecard", req -> brands(st, req));
        s.route("/ecard/get_storeevaultecard", req -> storedCards(st, req));
        s.route("/ecard/get_storeevaultecarddetail", req -> storedCardsOfShop(st, req));
        s.route("/ecard/add_evaultecard", req -> addCard(st, req));
        s.route("/ecard/delete_evaultcard", req -> deleteCard(st, req));
        s.route("/user/get_imageuploadreceipt", req -> uploadReceipt(st, req));
        s.route("/user/get_uploadreceipt", req -> receipts(st, req));
        s.route("/user/delete_uploadreceipt", req -> deleteReceipt(st, req));
        s.route("/sendagift/get_gifttemplateinfo", req -> data(st.all("gift_templates")));
        s.route("/sendagift/get_userdataforgift", req -> memberForGift(st, req));
        s.route("/sendagift/get_imageupload", req -> keepUpload(st, req, "sendgift"));
        s.route("/sendagift/get_sendgifttemplate", req -> sendGift(st, req));
    }

    private static Reply data(List<JsonObject> rows) {
        JsonObject o = Json.ok("Success");
        o.add("data", Json.array(rows));
        return Reply.json(o);
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    // ---- eVault -------------------------------------------------------------------------------

    static Reply brands(Store st, Req req) {
        String search = req.p("search_name").toLowerCase(Locale.ROOT);
        return data(st.where("evault_brands", r -> Json.str(r, "site_id").equals(req.p("site_id"))
                && Json.str(r, "ecard_name").toLowerCase(Locale.ROOT).contains(search)));
    }

    private static List<JsonObject> cardsOf(Store st, Req req) {
        String user = req.p("user_id");
        return st.where("evault_cards", r -> Json.str(r, "user_id").equals(user)
                && Json.str(r, "site_id").equals(req.p("site_id")));
    }

    private static List<JsonObject> withoutOwner(List<JsonObject> rows) {
        for (JsonObject r : rows) {
            r.remove("user_id");
            r.remove("site_id");
        }
        return rows;
    }

    static Reply storedCards(Store st, Req req) {
        if (st.user(req.p("user_id")) == null) {
            return Reply.json(Json.fail("201", "Please login"));
        }
        return data(withoutOwner(cardsOf(st, req)));
    }

    static Reply storedCardsOfShop(Store st, Req req) {
        if (st.user(req.p("user_id")) == null) {
            return Reply.json(Json.fail("201", "Please login"));
        }
        String ecard = req.p("ecard_id");
        List<JsonObject> rows = withoutOwner(cardsOf(st, req));
        rows.removeIf(r -> !Json.str(r, "ecard_id").equals(ecard));
        JsonArray ids = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject id = new JsonObject();
            id.addProperty("evault_id", Json.str(r, "evault_id"));
            ids.add(id);
        }
        JsonObject o = Json.ok("Success");
        o.add("evault_id", ids);
        o.add("data", Json.array(rows));
        return Reply.json(o);
    }

    static Reply addCard(Store st, Req req) {
        JsonObject user = st.user(req.p("user_id"));
        if (user == null) {
            return Reply.json(Json.fail("201", "Please login"));
        }
        String number = req.p("barcodenumber");
        if (number.isEmpty() || number.equals("null")) {
            return Reply.json(Json.fail("201", "Please enter the card number"));
        }
        String ecard = req.p("ecard_id");
        JsonObject brand = st.findFirst("evault_brands", r -> Json.str(r, "ecard_id").equals(ecard));
        JsonObject card = new JsonObject();
        card.addProperty("user_id", req.p("user_id"));
        card.addProperty("site_id", req.p("site_id"));
        String evault = req.p("evault_id");
        if (evault.isEmpty() && brand != null) {
            evault = Json.str(brand, "evault_id");
        }
        card.addProperty("evault_id", evault);
        card.addProperty("ecard_id", ecard);
        card.addProperty("barcodenumber", number);
        card.addProperty("barcodetype", req.p("barcodetype"));
        card.addProperty("barcodespace", req.p("barcodespace"));
        card.addProperty("date", now());
        String name = brand != null ? Json.str(brand, "ecard_name") : "";
        if (name.isEmpty()) {
            JsonObject mine = st.findFirst("myecards", r -> Json.str(r, "ecard_id").equals(ecard)
                    && Json.str(r, "user_id").equals(req.p("user_id")));
            name = mine != null ? Json.str(mine, "ecard_name") : "";
        }
        card.addProperty("evault_name", name);
        JsonObject stored = st.add("evault_cards", "id", card);
        stored.remove("user_id");
        stored.remove("site_id");
        JsonObject o = Json.ok("Card added successfully");
        o.add("data", Json.one(stored));
        return Reply.json(o);
    }

    static Reply deleteCard(Store st, Req req) {
        String id = req.p("id");
        int n = st.remove("evault_cards", r -> Json.str(r, "id").equals(id) && !id.isEmpty());
        if (n == 0) {
            return Reply.json(Json.fail("201", "Card not found"));
        }
        JsonObject o = Json.ok("Card deleted successfully");
        o.add("data", new JsonArray());
        return Reply.json(o);
    }

    // ---- uploads and receipts -----------------------------------------------------------------

    /**
     * Keeps the multipart "uploaded_file" under folder/filename (ImageRoutes serves it at
     * /upload/folder/filename). A new upload of a name replaces it, unless a receipt was filed
     * under that name: uploadReceipt then files the new one under a name of its own.
     */
    static Reply keepUpload(Store st, Req req, String folder) {
        Req.Upload file = req.files.get("uploaded_file");
        if (file == null || file.filename == null || file.filename.isEmpty()) {
            return Reply.json(Json.fail("201", "No file uploaded"));
        }
        String name = file.filename.replaceAll("^.*[/\\\\]", "");
        boolean filed = folder.equals("receipt") && st.find("receipts", "image", name) != null;
        if (!filed) {
            st.remove("uploads", r -> Json.str(r, "folder").equals(folder) && Json.str(r, "name").equals(name));
        }
        JsonObject u = new JsonObject();
        u.addProperty("folder", folder);
        u.addProperty("name", name);
        u.addProperty("content_type", file.contentType == null ? "" : file.contentType);
        u.addProperty("size", String.valueOf(file.bytes.length));
        u.addProperty("data", Base64.getEncoder().encodeToString(file.bytes));
        st.append("uploads", u);
        JsonObject o = Json.ok("File uploaded successfully");
        o.addProperty("path", "/upload/" + folder + "/" + name);
        return Reply.json(o);
    }

    /**
     * The receipt screen posts twice to this path: first the picture, then (log_id, imagename) to
     * file it under the card. The second step needs the picture to have arrived.
     */
    static Reply uploadReceipt(Store st, Req req) {
        if (req.files.containsKey("uploaded_file")) {
            return keepUpload(st, req, "receipt");
        }
        String image = req.p("imagename");
        if (image.isEmpty()) {
            return Reply.json(Json.fail("201", "No image name"));
        }
        return st.tx(root -> {
            // The latest upload of the name; the app names its pictures by the minute, so an
            // earlier receipt may hold the name already: this one then gets a name of its own.
            String file = image + ".jpg";
            JsonObject upload = null;
            for (JsonElement e : root.has("uploads") ? root.getAsJsonArray("uploads") : new JsonArray()) {
                JsonObject u = e.getAsJsonObject();
                if (Json.str(u, "folder").equals("receipt") && Json.str(u, "name").equals(file)) {
                    upload = u;
                }
            }
            if (upload == null) {
                return Reply.json(Json.fail("201", "Image not uploaded"));
            }
            String id = st.nextId("receipts", "id");
            if (st.find("receipts", "image", file) != null) {
                file = image + "_" + id + ".jpg";
                upload.addProperty("name", file);
            }
            JsonObject receipt = new JsonObject();
            receipt.addProperty("site_id", req.p("site_id"));
            receipt.addProperty("log_id", req.p("log_id"));
            receipt.addProperty("image", file);
            receipt.addProperty("date", now());
            st.add("receipts", "id", receipt);
            return Reply.json(Json.ok("Receipt saved successfully"));
        });
    }

    static Reply receipts(Store st, Req req) {
        String log = req.p("log_id");
        List<JsonObject> rows = st.where("receipts", r -> Json.str(r, "log_id").equals(log));
        for (JsonObject r : rows) {
            r.remove("site_id");
        }
        return data(rows);
    }

    static Reply deleteReceipt(Store st, Req req) {
        String id = req.p("id");
        int n = st.remove("receipts", r -> Json.str(r, "id").equals(id) && !id.isEmpty());
        JsonObject o = n > 0 ? Json.ok("Receipt deleted successfully") : Json.ok("Receipt not found");
        o.addProperty("data", n > 0 ? 1 : 0);
        return Reply.json(o);
    }

    // ---- sending a gift card ------------------------------------------------------------------

    static Reply memberForGift(Store st, Req req) {
        String email = req.p("user_email");
        String phone = req.p("mobile_number");
        JsonObject member = null;
        if (!email.isEmpty()) {
            member = st.userByEmail(email);
        } else if (!phone.isEmpty()) {
            member = st.findFirst("users", r -> Json.str(r, "usr_phone").equals(phone));
        }
        if (member == null) {
            return Reply.json(Json.fail("201", "No member found"));
        }
        JsonObject m = new JsonObject();
        m.addProperty("usr_email", Json.str(member, "usr_email"));
        m.addProperty("usr_phone", Json.str(member, "usr_phone"));
        JsonObject o = Json.ok("Success");
        o.add("data", Json.one(m));
        return Reply.json(o);
    }

    /** The sender's message: the lines of the gift's design, as the send screen posts them. */
    private static final String[] MESSAGE = {"field1", "field2", "field3", "field4", "field5"};

    static Reply sendGift(Store st, Req req) {
        String userId = req.p("user_id");
        if (st.user(userId) == null) {
            return Reply.json(Json.fail("201", "Please login"));
        }
        String email = req.p("send_email");
        if (email.isEmpty() || req.p("firstmainname").isEmpty()) {
            return Reply.json(Json.fail("201", "Please enter the name and email of the person"));
        }
        String logId = req.p("ecardlogid");
        return st.tx(root -> {
            JsonObject card = st.findFirst("myecards", r -> Json.str(r, "id").equals(logId)
                    && Json.str(r, "user_id").equals(userId));
            if (card == null) {
                return Reply.json(Json.fail("201", "Gift card not found"));
            }
            st.remove("myecards", r -> Json.str(r, "id").equals(logId) && Json.str(r, "user_id").equals(userId));

            JsonObject sent = card.deepCopy();
            sent.remove("id");
            sent.addProperty("send_name", req.p("firstmainname"));
            sent.addProperty("send_email", email);
            sent.addProperty("send_mobile", req.p("send_mobile"));
            sent.addProperty("resend_count", "0");
            sent.addProperty("template_id", req.p("template_id"));
            sent.addProperty("occasion", req.p("occasion"));
            sent.addProperty("send_status", req.p("send_status"));
            sent.addProperty("send_setdate", req.p("send_setdate"));
            sent.addProperty("uploadimage", req.p("uploadimage"));
            sent.addProperty("smstext", req.p("smstext"));
            for (String k : MESSAGE) {
                sent.addProperty(k, req.p(k));
            }
            JsonObject sentRow = st.add("sentgifts", "id", sent);

            JsonObject to = st.userByEmail(email);
            if (to != null) {
                String today = LocalDate.now().toString();
                JsonObject got = new JsonObject();
                got.addProperty("send_itemid", Json.str(sentRow, "id"));
                got.addProperty("user_id", Json.str(to, "usr_id"));
                got.addProperty("orderid", Json.str(card, "order_id"));
                got.addProperty("itemid", Json.str(card, "itemid"));
                got.addProperty("itemrefcount", "1");
                for (String k : new String[] {"itemlink", "itemtype", "code", "pin", "instorecode", "pan", "snb", "vsn",
                        "ecardpdflink", "issuancedate", "ecardavailablebalance", "ecardbalancedate",
                        "orderitem_ecardfullprice", "ecard_name", "ecard_image", "ecard_expmonth",
                        "ecard_balancelink", "ecard_storelink"}) {
                    got.addProperty(k, Json.str(card, k));
                }
                got.addProperty("expirydate", "");
                got.addProperty("display_status", req.p("send_status").equals("1") ? "0" : "1");
                got.addProperty("date", today);
                got.addProperty("return_status", "0");
                got.addProperty("orderitem_ecardid", Json.str(card, "ecard_id"));
                got.addProperty("send_by", req.p("username"));
                got.addProperty("occasion", req.p("occasion"));
                got.addProperty("smstext", req.p("smstext"));
                got.addProperty("uploadimage", req.p("uploadimage"));
                for (String k : MESSAGE) {
                    got.addProperty(k, req.p(k));
                }
                st.add("receivedgifts", "id", got);
            }
            return Reply.json(Json.ok("Gift card sent successfully"));
        });
    }
}
