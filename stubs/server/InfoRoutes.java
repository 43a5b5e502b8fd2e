package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Area J, information and travel: what AboutUsActivity, ContactUsActivity (and
 * ReferAFriendActivity's message form), TravelActivity, TravelSearchActivity and NewTravelActivity
 * call. Notifications are kept on the device (Notification/Database/DBHelper), not here; the
 * travel banner lists are HomeRoutes' /banner/get_banner (banner_cat travelauction,
 * travelexperience, travelgiftcard, travelbutton).
 * <ul>
 *   <li>/page/get_page (seo_url): {"status":"200","data":[{"name","desc"}]} of "pages"; 201 with an
 *       empty data list for an unknown page.</li>
 *   <li>/page/contactus (name, email, phone, company, subject, message; or fname, lname, email):
 *       keeps the message in "contact_messages". 201 for a missing name, a bad email, or a
 *       message form (one with a subject) whose message is empty.</li>
 *   <li>/extra/get_expediacity (city): {"status":"200","data":[{"id","value"}]} of the
 *       "travel_regions" whose name contains the text.</li>
 *   <li>/hotel/get_hotellist (region_id, keyword, checkin, checkout, guest): the "hotels" of that
 *       region, or whose name, city or address contains the keyword (all when both are empty), as
 *       {"status":"200","data":{"Hotels":[..]}} in the travel service's shape (Id, Name,
 *       Description.LocationTeaser, GuestRating, GuestReviewCount, Location.Address,
 *       Links.WebSearchResult.Href, RoomTypes[].RatePlans[].Price.TotalPrice, ThumbnailUrl).</li>
 *   <li>/travel/get_travelpackages (type: package, specialoffer or hotdeal): the
 *       "travel_packages" of that type, in TravelModel's field names.</li>
 * </ul>
 */
public final class InfoRoutes {
    private InfoRoutes() {
    }

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    static void register(StubServer s) {
        Store st = s.store();
        s.route("/page/get_page", req -> page(st, req));
        s.route("/page/contactus", req -> contactUs(st, req));
        s.route("/extra/get_expediacity", req -> regions(st, req));
        s.route("/hotel/get_hotellist", req -> hotels(st, req));
        s.route("/travel/get_travelpackages", req -> packages(st, req));
    }

    private static boolean sameSite(JsonObject r, String site) {
        String own = Json.str(r, "site_id");
        return site.isEmpty() || own.isEmpty() || own.equals(site);
    }

    private static boolean contains(String text, String part) {
        return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    static Reply page(Store st, Req req) {
        String site = req.p("site_id");
        JsonObject p = st.findFirst("pages", r -> Json.str(r, "seo_url").equals(req.p("seo_url")) && sameSite(r, site));
        if (p == null) {
            JsonObject o = Json.fail("201", "Page not found");
            o.add("data", new JsonArray());
            return Reply.json(o);
        }
        JsonObject row = new JsonObject();
        row.addProperty("name", Json.str(p, "name"));
        row.addProperty("desc", Json.str(p, "desc"));
        JsonObject o = Json.ok("Success");
        o.add("data", Json.one(row));
        return Reply.json(o);
    }

    static Reply contactUs(Store st, Req req) {
        String name = req.p("name").isEmpty() ? req.p("fname") : req.p("name");
        String email = req.p("email");
        if (name.isEmpty()) {
            return Reply.json(Json.fail("201", "Please enter your name"));
        }
        if (!EMAIL.matcher(email).matches()) {
            return Reply.json(Json.fail("201", "Please enter a valid email"));
        }
        if (req.has("subject") && req.p("message").isEmpty()) {
            return Reply.json(Json.fail("201", "Please enter your message"));
        }
        JsonObject m = new JsonObject();
        for (String k : new String[]{"site_id", "name", "fname", "lname", "email", "phone", "company", "subject", "message"}) {
            if (req.has(k)) {
                m.addProperty(k, req.p(k));
            }
        }
        m.addProperty("date", LocalDateTime.now().format(STAMP));
        st.add("contact_messages", "message_id", m);
        return Reply.json(Json.ok("Your message has been sent"));
    }

    static Reply regions(Store st, Req req) {
        String city = req.p("city");
        JsonArray data = new JsonArray();
        if (!city.isEmpty()) {
            for (JsonObject r : st.where("travel_regions", x -> contains(Json.str(x, "name"), city))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", Json.str(r, "region_id"));
                row.addProperty("value", Json.str(r, "name"));
                data.add(row);
            }
        }
        JsonObject o = Json.ok("Success");
        o.add("data", data);
        return Reply.json(o);
    }

    static Reply hotels(Store st, Req req) {
        String region = req.p("region_id");
        String keyword = req.p("keyword");
        JsonArray list = new JsonArray();
        for (JsonObject h : st.where("hotels", x -> region.isEmpty()
                ? keyword.isEmpty() || contains(Json.str(x, "name"), keyword) || contains(Json.str(x, "city"), keyword)
                        || contains(Json.str(x, "address1"), keyword)
                : Json.str(x, "region_id").equals(region))) {
            list.add(hotel(h, req));
        }
        JsonObject data = new JsonObject();
        data.add("Hotels", list);
        JsonObject o = Json.ok("Success");
        o.add("data", data);
        return Reply.json(o);
    }

    private static JsonObject hotel(JsonObject h, Req req) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", Json.str(h, "hotel_id"));
        o.addProperty("Name", Json.str(h, "name"));
        JsonObject desc = new JsonObject();
        desc.addProperty("LocationTeaser", Json.str(h, "teaser"));
        o.add("Description", desc);
        o.addProperty("GuestRating", Json.str(h, "rating"));
        o.addProperty("GuestReviewCount", Json.str(h, "reviews"));
        JsonObject address = new JsonObject();
        address.addProperty("Address1", Json.str(h, "address1"));
        address.addProperty("Address2", Json.str(h, "city"));
        JsonObject location = new JsonObject();
        location.add("Address", address);
        o.add("Location", location);
        JsonObject web = new JsonObject();
        web.addProperty("Href", Json.str(h, "href"));
        JsonObject links = new JsonObject();
        links.add("WebSearchResult", web);
        o.add("Links", links);
        JsonObject total = new JsonObject();
        total.addProperty("Value", Json.str(h, "price"));
        total.addProperty("Currency", Json.str(h, "currency"));
        JsonObject price = new JsonObject();
        price.add("TotalPrice", total);
        JsonObject plan = new JsonObject();
        plan.add("Price", price);
        JsonObject room = new JsonObject();
        room.add("RatePlans", Json.one(plan));
        o.add("RoomTypes", Json.one(room));
        o.addProperty("ThumbnailUrl", req.baseUrl() + "/upload/hotel/" + Json.str(h, "thumbnail"));
        return o;
    }

    static Reply packages(Store st, Req req) {
        String type = req.p("type");
        String site = req.p("site_id");
        JsonArray data = new JsonArray();
        for (JsonObject p : st.where("travel_packages", x -> Json.str(x, "type").equals(type) && sameSite(x, site))) {
            JsonObject row = p.deepCopy();
            row.addProperty("package_hero_image", req.baseUrl() + "/upload/travel/" + Json.str(p, "package_hero_image"));
            row.addProperty("package_map_images", req.baseUrl() + "/upload/travel/" + Json.str(p, "package_map_images"));
            data.add(row);
        }
        JsonObject o = Json.ok("Success");
        o.add("data", data);
        return Reply.json(o);
    }
}
