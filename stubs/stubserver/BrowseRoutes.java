// Part of the stand-in backend server (see StubServer): home, entity lists, search, filter, details, favourites, reports, reviews.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class BrowseRoutes {
    private static final int PAGE_SIZE = 10;

    private BrowseRoutes() {
    }

    static void register(StubServer server) {
        State s = server.state;
        server.route("settings/get-home.php", req -> {
            JsonObject settings = s.data.getAsJsonObject("settings");
            JsonObject out = new JsonObject();
            out.add("categories", named(s.list("sections"), lang(req)));
            JsonArray sliders = new JsonArray();
            for (JsonElement e : s.list("sliders")) {
                if ("1".equals(str(e.getAsJsonObject(), "display"))) {
                    sliders.add(e);
                }
            }
            out.add("slider", sliders);
            out.add("store_categories", StoreRoutes.categories(s, req.get("type"), lang(req)));
            out.addProperty("count_cart", String.valueOf(StoreRoutes.lines(s, req.get("client_id")).size()));
            out.add("app_lock", settings.get("app_lock"));
            out.add("app_lock_msg", settings.get("app_lock_msg"));
            out.add("android_version", settings.get("android_version"));
            out.add("ios_version", settings.get("ios_version"));
            return Json.ok("", out);
        });
        server.route("categories/entities.php", req -> {
            List<JsonObject> all = entities(s, e -> str(e, "section_id").equals(req.get("id")));
            int page = Math.max(1, req.getInt("page", 1));
            int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
            return offers(s, req, all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
        });
        server.route("categories/search-types.php", req -> Json.ok("", named(s.list("sort_types"), lang(req))));
        server.route("categories/filter.php", req -> {
            List<JsonObject> all = entities(s, e -> !req.has("category_id") || str(e, "section_id").equals(req.get("category_id")));
            all.sort(sorter(s, req.get("filter_id"), req.getDouble("lat", Double.NaN), req.getDouble("long", Double.NaN)));
            return offers(s, req, all);
        });
        server.route("entity/available.php", req -> offers(s, req, entities(s, e -> str(e, "section_id").equals(req.get("type"))
                && free(s, str(e, "id"), req.get("date"), req.get("period")))));
        server.route("categories/filter-date.php", req -> offers(s, req, entities(s, e -> bool(e, "check_offer")
                && (!req.has("category_id") || str(e, "section_id").equals(req.get("category_id")))
                && (!req.has("date") || freeOnDate(s, e, req.get("date"))))));
        server.route("entity/offers.php", req -> offers(s, req, entities(s, e -> bool(e, "check_offer"))));
        server.route("entity/search.php", req -> {
            String text = req.get("search").trim().toLowerCase(Locale.ROOT);
            return offers(s, req, entities(s, e -> !text.isEmpty() && (str(e, "name_ar").toLowerCase(Locale.ROOT).contains(text)
                    || str(e, "name_en").toLowerCase(Locale.ROOT).contains(text) || str(e, "code").toLowerCase(Locale.ROOT).contains(text))));
        });
        server.route("entity/my-favorite.php", req -> offers(s, req, entities(s, e -> isFavorite(s, req.get("client_id"), str(e, "id")))));
        server.route("entity/filter_types.php", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("filter_types")) {
                JsonObject type = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", str(type, "id"));
                o.addProperty("name", text(type, "name", lang(req)));
                o.addProperty("image", str(type, "image"));
                JsonArray properties = type.has("properties") ? type.getAsJsonArray("properties") : new JsonArray();
                if ("type".equals(str(type, "id"))) {
                    properties = named(s.list("sections"), lang(req));
                } else if ("region".equals(str(type, "id"))) {
                    for (JsonObject entity : entities(s, x -> true)) {
                        JsonObject region = new JsonObject();
                        region.addProperty("id", str(entity, "region"));
                        region.addProperty("name", str(entity, "region"));
                        if (!properties.contains(region)) {
                            properties.add(region);
                        }
                    }
                }
                o.add("properties", properties);
                out.add(o);
            }
            return Json.ok("", out);
        });
        server.route("entity/filter.php", req -> offers(s, req, entities(s, e -> {
            JsonObject section = s.find("sections", "id", str(e, "section_id"));
            String name = req.get("name").trim().toLowerCase(Locale.ROOT);
            double price = Double.parseDouble(str(e, "price"));
            String features = e.get("features").toString();
            boolean ok = anyOf(req.get("region"), str(e, "region"))
                    && anyOf(req.get("type"), str(e, "section_id"), str(e, "type"), str(section, "name_ar"), str(section, "name_en"))
                    && price >= req.getDouble("minPrice", 0) && price <= req.getDouble("maxPrice", Double.MAX_VALUE)
                    && (name.isEmpty() || str(e, "name_ar").toLowerCase(Locale.ROOT).contains(name) || str(e, "name_en").toLowerCase(Locale.ROOT).contains(name))
                    && Double.parseDouble(str(e, "space")) >= least(req.get("capacitance"))
                    && Double.parseDouble(str(e, "bedrooms")) >= Math.max(least(req.get("bedroom")), least(req.get("countBedrooms")));
            for (String key : new String[]{"pool", "amenities", "kitchenAmenities"}) {
                for (String wanted : req.get(key).split(",")) {
                    ok &= wanted.trim().isEmpty() || features.contains("\"" + wanted.trim() + "\"");
                }
            }
            return ok;
        })));
        server.route("entity", req -> {
            JsonObject e = s.find("entities", "id", req.get("entity_id"));
            if (e == null) {
                return Json.fail("not found");
            }
            e.addProperty("views", String.valueOf(Integer.parseInt(str(e, "views")) + 1));
            return Json.ok("", entity(s, e, req.get("client_id"), lang(req)));
        });
        server.route("entity/favorite.php", req -> {
            if (s.find("users", "id", req.get("client_id")) == null || s.find("entities", "id", req.get("entity_id")) == null) {
                return Json.fail(en(req) ? "Please log in first" : "يرجى تسجيل الدخول أولاً");
            }
            for (JsonElement e : s.list("favorites")) {
                JsonObject f = e.getAsJsonObject();
                if (str(f, "client_id").equals(req.get("client_id")) && str(f, "entity_id").equals(req.get("entity_id"))) {
                    s.list("favorites").remove(e);
                    return Json.envelope(true, en(req) ? "Removed from favourites" : "تم الحذف من المفضلة", 202);
                }
            }
            JsonObject f = new JsonObject();
            f.addProperty("client_id", req.get("client_id"));
            f.addProperty("entity_id", req.get("entity_id"));
            s.list("favorites").add(f);
            return Json.envelope(true, en(req) ? "Added to favourites" : "تمت الإضافة إلى المفضلة", 201);
        });
        server.route("entity/add-report.php", req -> {
            if (s.find("users", "id", req.get("client_id")) == null || s.find("entities", "id", req.get("entity_id")) == null) {
                return Json.fail(en(req) ? "Please log in first" : "يرجى تسجيل الدخول أولاً");
            }
            JsonObject report = new JsonObject();
            report.addProperty("id", s.nextId("reports"));
            report.addProperty("entity_id", req.get("entity_id"));
            report.addProperty("client_id", req.get("client_id"));
            report.addProperty("comment", req.get("comment"));
            report.addProperty("date", LocalDate.now().toString());
            s.list("reports").add(report);
            return Json.ok(en(req) ? "Thank you, your report was sent" : "شكراً لك، تم إرسال البلاغ", report);
        });
        server.route("entity/reviews.php", req -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : s.list("reviews")) {
                if (str(e.getAsJsonObject(), "entity_id").equals(req.get("entity_id"))) {
                    data.add(review(s, e.getAsJsonObject()));
                }
            }
            JsonObject payload = new JsonObject();
            payload.add("data", data);
            return Json.ok("", payload);
        });
        server.route("entity/add-review.php", req -> {
            if (s.find("users", "id", req.get("client_id")) == null || s.find("entities", "id", req.get("entity_id")) == null) {
                return Json.fail(en(req) ? "Please log in first" : "يرجى تسجيل الدخول أولاً");
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", s.nextId("reviews"));
            r.addProperty("entity_id", req.get("entity_id"));
            r.addProperty("client_id", req.get("client_id"));
            r.addProperty("rate", req.get("rate"));
            r.addProperty("comment", req.get("comment"));
            r.addProperty("date", LocalDate.now().toString());
            s.list("reviews").add(r);
            return Json.ok(en(req) ? "Your review was added" : "تمت إضافة تقييمك", review(s, r));
        });
        server.route("entity/edit-review.php", req -> {
            JsonObject r = ownReview(s, req);
            if (r == null) {
                return Json.fail(en(req) ? "Review not found" : "التقييم غير موجود");
            }
            r.addProperty("rate", req.get("rate"));
            r.addProperty("comment", req.get("comment"));
            r.addProperty("date", LocalDate.now().toString());
            return Json.ok(en(req) ? "Your review was updated" : "تم تعديل تقييمك", review(s, r));
        });
        server.route("entity/delete-review.php", req -> {
            JsonObject r = ownReview(s, req);
            if (r == null) {
                return Json.fail(en(req) ? "Review not found" : "التقييم غير موجود");
            }
            s.list("reviews").remove(r);
            return Json.ok(en(req) ? "Your review was deleted" : "تم حذف تقييمك", review(s, r));
        });
    }

    /** Whether the comma-separated choice is empty or names one of the values. */
    private static boolean anyOf(String choice, String... values) {
        if (choice.trim().isEmpty()) {
            return true;
        }
        for (String c : choice.split(",")) {
            for (String v : values) {
                if (c.trim().equalsIgnoreCase(v)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The least number of a comma-separated choice, or 0. */
    private static double least(String choice) {
        double least = Double.MAX_VALUE;
        for (String c : choice.split(",")) {
            try {
                least = Math.min(least, Double.parseDouble(c.trim()));
            } catch (NumberFormatException e) {
                // not a number: no bound
            }
        }
        return least == Double.MAX_VALUE ? 0 : least;
    }

    static String lang(Req req) {
        return "en".equals(req.get("lang")) ? "en" : "ar";
    }

    static boolean en(Req req) {
        return "en".equals(req.get("lang"));
    }

    /** The field as text, or "" when the object or the field is absent or null. */
    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    /** key_en / key_ar by language, else key. */
    static String text(JsonObject o, String key, String lang) {
        String value = str(o, key + "_" + lang);
        return value.isEmpty() ? str(o, key) : value;
    }

    /** {id, name, image} of each element, the name in the language. */
    static JsonArray named(JsonArray list, String lang) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            JsonObject n = new JsonObject();
            n.addProperty("id", str(o, "id"));
            n.addProperty("name", text(o, "name", lang));
            n.addProperty("image", str(o, "image"));
            out.add(n);
        }
        return out;
    }

    /** Whether the entity is free of reservations and closures on date for period ("" = the whole day). */
    static boolean free(State s, String entityId, String date, String period) {
        return !BookingRoutes.taken(BookingRoutes.holders(s, entityId, date, null), period.isEmpty() ? "full_day" : period);
    }

    private static boolean freeOnDate(State s, JsonObject e, String date) {
        return e.get("period_desc").getAsInt() == 2
                ? free(s, str(e, "id"), date, "morning") || free(s, str(e, "id"), date, "evening")
                : free(s, str(e, "id"), date, "");
    }

    static boolean isFavorite(State s, String clientId, String entityId) {
        for (JsonElement e : s.list("favorites")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "client_id").equals(clientId) && str(f, "entity_id").equals(entityId)) {
                return true;
            }
        }
        return false;
    }

    /** The shown entities that pass the test, in seed order. */
    private static List<JsonObject> entities(State s, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("entities")) {
            JsonObject o = e.getAsJsonObject();
            if (!"0".equals(str(o, "display")) && test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject offers(State s, Req req, List<JsonObject> list) {
        JsonArray payload = new JsonArray();
        for (JsonObject e : list) {
            payload.add(entity(s, e, req.get("client_id"), lang(req)));
        }
        JsonObject out = Json.ok("", payload);
        out.addProperty("show_date", 1);
        return out;
    }

    /** The entity as the app reads it: texts in the language, its rate from the reviews, isFavorite for the client. */
    static JsonObject entity(State s, JsonObject e, String clientId, String lang) {
        JsonObject out = e.deepCopy();
        out.addProperty("name", text(e, "name", lang));
        out.addProperty("address", text(e, "address", lang));
        out.addProperty("description", str(e, "desc_" + lang));
        for (JsonElement f : out.getAsJsonArray("features")) {
            f.getAsJsonObject().addProperty("title", text(f.getAsJsonObject(), "title", lang));
        }
        out.add("rate", rate(s, str(e, "id")));
        out.addProperty("isFavorite", isFavorite(s, clientId, str(e, "id")) ? 1 : 0);
        return out;
    }

    private static JsonObject rate(State s, String entityId) {
        double total = 0;
        int count = 0;
        for (JsonElement e : s.list("reviews")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "entity_id").equals(entityId)) {
                total += Double.parseDouble(str(r, "rate"));
                count++;
            }
        }
        JsonObject rate = new JsonObject();
        rate.addProperty("totalRate", count == 0 ? "0" : String.format(Locale.ROOT, "%.1f", total / count));
        rate.addProperty("countRate", count);
        return rate;
    }

    private static double rating(State s, JsonObject e) {
        return Double.parseDouble(rate(s, str(e, "id")).get("totalRate").getAsString());
    }

    private static Comparator<JsonObject> sorter(State s, String filterId, double lat, double lng) {
        switch (filterId) {
            case "1":
                return Comparator.comparingDouble(e -> Double.parseDouble(str(e, "price")));
            case "2":
                return Comparator.comparingDouble(e -> -Double.parseDouble(str(e, "price")));
            case "3":
                return Comparator.comparingDouble(e -> -rating(s, e));
            case "4":
                return Comparator.comparingDouble(e -> -Double.parseDouble(str(e, "views")));
            case "5":
                return Comparator.comparingDouble(e -> Double.isNaN(lat) || Double.isNaN(lng) ? 0
                        : Math.hypot(Double.parseDouble(str(e, "lat_loca")) - lat, Double.parseDouble(str(e, "long_loca")) - lng));
            default:
                return Comparator.comparingDouble(e -> 0);
        }
    }

    private static JsonObject review(State s, JsonObject r) {
        JsonObject out = r.deepCopy();
        JsonObject user = s.find("users", "id", str(r, "client_id"));
        if (user != null) {
            JsonObject client = new JsonObject();
            client.addProperty("id", str(user, "id"));
            client.addProperty("name", str(user, "name"));
            client.addProperty("image", str(user, "image"));
            out.add("client", client);
        }
        return out;
    }

    private static JsonObject ownReview(State s, Req req) {
        JsonObject r = s.find("reviews", "id", req.get("review_id"));
        return r != null && str(r, "client_id").equals(req.get("client_id")) ? r : null;
    }
}
