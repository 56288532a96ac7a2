// Part of the stand-in backend server (see StubServer): the owner's pools, calendar, periods, prices and reservations, suppliers, offers and forum.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.BookingRoutes.byApp;
import static stubserver.BookingRoutes.date;
import static stubserver.BookingRoutes.entity;
import static stubserver.BookingRoutes.fmt;
import static stubserver.BookingRoutes.halves;
import static stubserver.BookingRoutes.heldDays;
import static stubserver.BookingRoutes.holders;
import static stubserver.BookingRoutes.isReservation;
import static stubserver.BrowseRoutes.lang;
import static stubserver.BookingRoutes.local;
import static stubserver.BookingRoutes.num;
import static stubserver.BookingRoutes.ok;
import static stubserver.BookingRoutes.period;
import static stubserver.BookingRoutes.periodPrice;
import static stubserver.BookingRoutes.refusal;
import static stubserver.BookingRoutes.render;
import static stubserver.BookingRoutes.reservations;
import static stubserver.BookingRoutes.str;
import static stubserver.BookingRoutes.t;

/** Every call that names an owner (user_id) acts only on the entities whose user_id is that owner. */
final class OwnerRoutes {
    private OwnerRoutes() {
    }

    static void register(StubServer server) {
        State s = server.state;
        server.route("user/index.php", r -> pools(s, r));
        server.route("user/get-reservation.php", r -> dayReservations(s, r));
        server.route("user/next-reservations.php", r -> ownerReservations(s, r, true));
        server.route("user/previous-reservations.php", r -> ownerReservations(s, r, false));
        server.route("user/reservation-info.php", r -> {
            JsonObject res = s.find("reservations", "id", r.get("id"));
            return res == null ? Json.fail(t(r, "Unknown reservation", "الحجز غير موجود")) : Json.ok("", render(s, res, lang(r)));
        });
        server.route("user/add-reservation.php", r -> saveReservation(s, r, true));
        server.route("user/edit-reservation.php", r -> saveReservation(s, r, false));
        server.route("user/delete-reservation.php", r -> deleteReservation(s, r));
        server.route("entity/pay-remain-cash.php", r -> payRemainCash(s, r));
        server.route("user/close-period.php", r -> closePeriod(s, r));
        server.route("user/open-period.php", r -> openPeriod(s, r));
        server.route("user/close-interval-period.php", r -> interval(s, r, true));
        server.route("user/open-interval-period.php", r -> interval(s, r, false));
        server.route("entity/get-entity-prices.php", r -> getPrices(s, r));
        server.route("entity/update-entity-prices.php", r -> updatePrices(s, r));
        server.route("entity/add-entity-prices.php", r -> addRangePrices(s, r));
        server.route("entity/get-entity-prices-all-dates.php", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("date_prices")) {
                if (str(e.getAsJsonObject(), "entity_id").equals(r.get("entity_id"))) {
                    out.add(e);
                }
            }
            return Json.ok("", out);
        });
        server.route("entity/delete-price-entity.php", r -> deleteRangePrices(s, r));
        server.route("user/change-period-price.php", r -> changePeriodPrice(s, r));
        server.route("user/services.php", r -> {
            JsonObject out = new JsonObject();
            out.add("services", local(s.list("services"), lang(r)));
            out.add("slider", s.list("services_slider"));
            return Json.ok("", out);
        });
        server.route("user/services_offers.php", r -> Json.ok("", local(s.list("services_offers"), lang(r))));
        server.route("user/owners_offers.php", r -> Json.ok("", local(s.list("owners_offers"), lang(r))));
    }

    /** The entity if the owner user_id owns it, else null. */
    private static JsonObject owned(State s, String entityId, String userId) {
        JsonObject e = entity(s, entityId);
        return e != null && !userId.isEmpty() && str(e, "user_id").equals(userId) ? e : null;
    }

    private static JsonObject notYours(Req r) {
        return Json.fail(t(r, "This unit is not one of yours", "هذه الوحدة ليست من وحداتك"));
    }

    /** Owner calendar code, as MyPoolsFragment reads it: 1/2/3 full day, morning, evening held by the owner (a reservation
     * entered by the owner, or a half closed); 5/6/7 the same booked through the app; 9/10 full day with the morning (9) or
     * evening (10) booked through the app; 8 closed all day; 4 a special-price day that is free; 0 free. */
    static int ownerLock(JsonObject[] held, boolean special) {
        boolean m = held[0] != null;
        boolean e = held[1] != null;
        if (m && e && !isReservation(held[0]) && !isReservation(held[1])) {
            return 8;
        }
        boolean am = byApp(held[0]);
        boolean ae = byApp(held[1]);
        if (m && e) {
            return am && ae ? 5 : am ? 9 : ae ? 10 : 1;
        }
        return m ? (am ? 6 : 2) : e ? (ae ? 7 : 3) : special ? 4 : 0;
    }

    /** The days that carry a price of their own: special dates, the entity's date-range and period prices. */
    private static Map<String, String> specialDays(State s, String entityId) {
        Map<String, String> days = new TreeMap<>();
        for (JsonElement e : s.list("special_dates")) {
            days.put(str(e.getAsJsonObject(), "date"), str(e.getAsJsonObject(), "id"));
        }
        for (JsonElement e : s.list("period_prices")) {
            if (str(e.getAsJsonObject(), "entity_id").equals(entityId)) {
                days.put(str(e.getAsJsonObject(), "date"), str(e.getAsJsonObject(), "id"));
            }
        }
        for (JsonElement e : s.list("date_prices")) {
            JsonObject o = e.getAsJsonObject();
            LocalDate from = date(str(o, "date_from"));
            LocalDate to = date(str(o, "date_to"));
            if (str(o, "entity_id").equals(entityId) && from != null && to != null) {
                for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                    days.put(d.toString(), str(o, "id"));
                }
            }
        }
        return days;
    }

    private static JsonArray calendar(State s, JsonObject entity) {
        String entityId = str(entity, "id");
        Map<String, JsonObject[]> held = heldDays(s, entity);
        Map<String, String> special = specialDays(s, entityId);
        TreeMap<String, Integer> locks = new TreeMap<>();
        for (String day : held.keySet()) {
            locks.put(day, ownerLock(held.get(day), special.containsKey(day)));
        }
        for (String day : special.keySet()) {
            locks.putIfAbsent(day, 4);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> day : locks.entrySet()) {
            if (day.getValue() == 0) {
                continue;
            }
            JsonObject[] h = held.get(day.getKey());
            JsonObject entry = new JsonObject();
            entry.addProperty("id", h == null ? special.get(day.getKey()) : str(h[0] != null ? h[0] : h[1], "id"));
            entry.addProperty("date", day.getKey());
            entry.addProperty("lock", day.getValue());
            out.add(entry);
        }
        return out;
    }

    private static Object pools(State s, Req r) {
        JsonObject owner = s.find("users", "id", r.get("user_id"));
        if (owner == null || !str(owner, "type").equals("2")) {
            return Json.fail(t(r, "Unknown owner", "المالك غير معروف"));
        }
        LocalDate today = LocalDate.now();
        JsonArray out = new JsonArray();
        for (JsonElement el : s.list("entities")) {
            JsonObject e = local(el.getAsJsonObject(), lang(r));
            if (!str(e, "user_id").equals(str(owner, "id"))) {
                continue;
            }
            JsonObject pool = new JsonObject();
            pool.addProperty("id", str(e, "id"));
            pool.addProperty("name", str(e, "name"));
            pool.addProperty("property_name", str(e, "name"));
            pool.addProperty("type", str(e, "type"));
            JsonArray images = e.has("images") && e.get("images").isJsonArray() ? e.getAsJsonArray("images") : new JsonArray();
            pool.add("firstImage", images.size() > 0 ? images.get(0) : null);
            pool.addProperty("final_price", periodPrice(s, e, today, "morning"));
            pool.addProperty("final_price_pm", periodPrice(s, e, today, "evening"));
            JsonObject info = new JsonObject();
            for (String key : new String[]{"check_in_am", "check_out_am", "check_in_pm", "check_out_pm"}) {
                info.addProperty(key, str(e, key));
            }
            info.addProperty("period_desc", (int) num(e, "period_desc"));
            pool.add("entity_info", info);
            JsonObject ownerData = new JsonObject();
            ownerData.addProperty("contract", str(owner, "contract"));
            pool.add("owner_data", ownerData);
            pool.add("calendar", calendar(s, e));
            out.add(pool);
        }
        return Json.ok("", out);
    }

    private static Object dayReservations(State s, Req r) {
        JsonObject e = owned(s, r.get("entity_id"), r.get("user_id"));
        if (e == null) {
            return notYours(r);
        }
        JsonObject le = local(e, lang(r));
        JsonArray calendar = new JsonArray();
        for (JsonElement el : s.list("reservations")) {
            JsonObject res = el.getAsJsonObject();
            if (str(res, "entity_id").equals(str(e, "id")) && str(res, "date").equals(r.get("date")) && !str(res, "status").equals("cancelled")) {
                JsonObject shown = render(s, res, lang(r));
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "period_en", "period", "client_name", "payment_name", "price", "paid", "remain"}) {
                    row.add(key, shown.get(key));
                }
                row.addProperty("date", str(res, "date"));
                row.addProperty("client_phone", str(res, "client_mobile"));
                calendar.add(row);
            }
        }
        LocalDate day = date(r.get("date"));
        JsonObject pool = new JsonObject();
        pool.addProperty("id", str(e, "id"));
        pool.addProperty("name", str(le, "name"));
        pool.addProperty("property_name", str(le, "name"));
        pool.addProperty("type", str(e, "type"));
        pool.addProperty("final_price", day == null ? "" : fmt(periodPrice(s, e, day, "morning")));
        pool.addProperty("final_price_pm", day == null ? "" : fmt(periodPrice(s, e, day, "evening")));
        pool.add("entity_info", le);
        pool.add("calendar", calendar);
        JsonArray out = new JsonArray();
        out.add(pool);
        return Json.ok("", out);
    }

    private static Object ownerReservations(State s, Req r, boolean upcoming) {
        String owner = r.get("user_id");
        String only = r.get("entity_id");
        if (!only.isEmpty() && owned(s, only, owner) == null) {
            return notYours(r);
        }
        return Json.ok("", reservations(s, o -> owned(s, str(o, "entity_id"), owner) != null
                && (only.isEmpty() || str(o, "entity_id").equals(only)), upcoming, lang(r)));
    }

    /** Adds a reservation entered by the owner, or edits one of the owner's pools. */
    private static Object saveReservation(State s, Req r, boolean add) {
        JsonObject res = add ? null : s.find("reservations", "id", r.get("id"));
        if (!add && (res == null || str(res, "status").equals("cancelled") || owned(s, str(res, "entity_id"), r.get("user_id")) == null)) {
            return Json.fail(t(r, "Unknown reservation", "الحجز غير موجود"));
        }
        JsonObject e = owned(s, r.has("entity_id") ? r.get("entity_id") : str(res, "entity_id"), r.get("user_id"));
        if (e == null) {
            return notYours(r);
        }
        LocalDate day = date(r.get("date"));
        String period = period(r.get("period"));
        String refusal = refusal(s, r, e, day, period, add ? "" : str(res, "id"));
        if (refusal != null) {
            return Json.fail(refusal);
        }
        double price = r.has("price") ? num(r.get("price")) : periodPrice(s, e, day, period);
        double paid = num(r.get("paid"));
        if (price <= 0 || paid < 0 || paid > price) {
            return Json.fail(t(r, "The paid amount must be between 0 and the price", "يجب أن يكون المدفوع بين صفر والسعر"));
        }
        if (add) {
            res = new JsonObject();
            res.addProperty("id", s.nextId("reservations"));
            res.addProperty("client_id", "");
            res.addProperty("status", "confirmed");
            res.addProperty("payment_id", "1");
            res.addProperty("is_paid", "1");
            res.addProperty("created_by", r.get("user_id"));
            res.addProperty("created_at", LocalDate.now().toString());
            s.list("reservations").add(res);
        }
        res.addProperty("entity_id", str(e, "id"));
        res.addProperty("date", day.toString());
        res.addProperty("period", period);
        res.addProperty("price", fmt(price));
        res.addProperty("paid", fmt(paid));
        res.addProperty("remain", fmt(price - paid));
        res.addProperty("complete", paid >= price ? "1" : "0");
        for (String key : new String[]{"client_name", "client_mobile", "email", "user_name", "notes", "insurance", "enterprise_name"}) {
            if (add || r.params.containsKey(key)) {
                res.addProperty(key, r.get(key));
            }
        }
        return ok(add ? t(r, "The reservation is added", "تمت إضافة الحجز") : t(r, "The reservation is saved", "تم حفظ الحجز"));
    }

    private static Object deleteReservation(State s, Req r) {
        JsonObject res = s.find("reservations", "id", r.get("reservation_id"));
        if (res == null || str(res, "status").equals("cancelled") || owned(s, str(res, "entity_id"), r.get("user_id")) == null) {
            return Json.fail(t(r, "Unknown reservation", "الحجز غير موجود"));
        }
        res.addProperty("status", "cancelled");
        return ok(t(r, "The reservation is cancelled", "تم إلغاء الحجز"));
    }

    private static Object payRemainCash(State s, Req r) {
        JsonObject res = s.find("reservations", "id", r.get("id"));
        if (res == null || str(res, "status").equals("cancelled") || owned(s, str(res, "entity_id"), r.get("user_id")) == null) {
            return Json.fail(t(r, "Unknown reservation", "الحجز غير موجود"));
        }
        if (str(res, "complete").equals("1")) {
            return Json.fail(t(r, "This reservation is fully paid", "هذا الحجز مدفوع بالكامل"));
        }
        res.addProperty("status", "confirmed");
        res.addProperty("paid", str(res, "price"));
        res.addProperty("remain", "0");
        res.addProperty("complete", "1");
        return ok(t(r, "The remaining amount is paid in cash", "تم دفع المبلغ المتبقي نقدا"));
    }

    /** Closes the period of one day unless a reservation holds part of it. */
    private static String close(State s, String entityId, String day, String period, Req r) {
        JsonObject[] held = holders(s, entityId, day, "");
        boolean[] h = halves(period);
        boolean free = false;
        for (int i = 0; i < 2; i++) {
            if (h[i] && isReservation(held[i])) {
                return t(r, "A reservation holds this period", "يوجد حجز في هذه الفترة");
            }
            free |= h[i] && held[i] == null;
        }
        if (!free) {
            return t(r, "This period is already closed", "هذه الفترة مغلقة مسبقا");
        }
        open(s, entityId, day, period);
        JsonObject closure = new JsonObject();
        closure.addProperty("id", s.nextId("closed"));
        closure.addProperty("entity_id", entityId);
        closure.addProperty("date", day);
        closure.addProperty("period", period);
        s.list("closed").add(closure);
        return null;
    }

    /** Removes the closures of the period on one day (a closure that also held the other half keeps that half); whether any was removed. */
    private static boolean open(State s, String entityId, String day, String period) {
        boolean[] h = halves(period);
        boolean removed = false;
        JsonArray closed = s.list("closed");
        for (int i = closed.size() - 1; i >= 0; i--) {
            JsonObject o = closed.get(i).getAsJsonObject();
            boolean[] c = halves(str(o, "period"));
            if (!str(o, "entity_id").equals(entityId) || !str(o, "date").equals(day) || !(c[0] && h[0] || c[1] && h[1])) {
                continue;
            }
            closed.remove(i);
            removed = true;
            if (c[0] && !h[0] || c[1] && !h[1]) {
                JsonObject rest = new JsonObject();
                rest.addProperty("id", s.nextId("closed"));
                rest.addProperty("entity_id", entityId);
                rest.addProperty("date", day);
                rest.addProperty("period", c[0] && !h[0] ? "morning" : "evening");
                closed.add(rest);
            }
        }
        return removed;
    }

    private static Object closePeriod(State s, Req r) {
        JsonObject e = owned(s, r.get("entity_id"), r.get("user_id"));
        LocalDate day = date(r.get("date"));
        String period = period(r.get("period"));
        if (e == null) {
            return notYours(r);
        }
        if (day == null || period == null) {
            return Json.fail(t(r, "Choose a day and a period", "اختر اليوم والفترة"));
        }
        String refusal = close(s, str(e, "id"), day.toString(), period, r);
        return refusal != null ? Json.fail(refusal) : ok(t(r, "The period is closed", "تم إغلاق الفترة"));
    }

    private static Object openPeriod(State s, Req r) {
        JsonObject e = owned(s, r.get("entity_id"), r.get("user_id"));
        LocalDate day = date(r.get("date"));
        String period = period(r.get("period"));
        if (e == null) {
            return notYours(r);
        }
        if (day == null || period == null) {
            return Json.fail(t(r, "Choose a day and a period", "اختر اليوم والفترة"));
        }
        return open(s, str(e, "id"), day.toString(), period) ? ok(t(r, "The period is open", "تم فتح الفترة"))
                : Json.fail(t(r, "This period is not closed", "هذه الفترة ليست مغلقة"));
    }

    /** Closes (days holding no reservation) or opens every day from date_from to date_to. */
    private static Object interval(State s, Req r, boolean close) {
        JsonObject e = owned(s, r.get("entity_id"), r.get("user_id"));
        LocalDate from = date(r.get("date_from"));
        LocalDate to = date(r.get("date_to"));
        String period = period(r.get("period"));
        if (e == null) {
            return notYours(r);
        }
        if (from == null || to == null || to.isBefore(from) || period == null) {
            return Json.fail(t(r, "Choose a valid date range", "اختر فترة صحيحة"));
        }
        int done = 0;
        int skipped = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            if (close ? close(s, str(e, "id"), d.toString(), period, r) == null : open(s, str(e, "id"), d.toString(), period)) {
                done++;
            } else {
                skipped++;
            }
        }
        return ok(close ? t(r, done + " days closed, " + skipped + " skipped (booked or already closed)", "تم إغلاق " + done + " يوم، وتخطي " + skipped + " (محجوز أو مغلق)")
                : t(r, done + " days opened", "تم فتح " + done + " يوم"));
    }

    private static Object getPrices(State s, Req r) {
        JsonObject e = entity(s, r.get("entity_id"));
        if (e == null) {
            return Json.fail(t(r, "Unknown unit", "الوحدة غير معروفة"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("price", str(e, "price"));
        out.addProperty("price_weekend", str(e, "price_weekend"));
        out.addProperty("price_after_discount", str(e, "discount"));
        out.addProperty("price_weekend_after_discount", str(e, "weekend_discount"));
        out.addProperty("price_special_dates", str(e, "price_special_days"));
        return Json.ok("", out);
    }

    /** Whether every named parameter is a number of at least 0, and the full prices above 0. */
    private static boolean prices(Req r, String... keys) {
        for (String key : keys) {
            double v = num(r.get(key));
            if (!r.get(key).trim().matches("[0-9]+(\\.[0-9]+)?") || v <= 0 && !key.contains("discount")) {
                return false;
            }
        }
        return true;
    }

    private static Object updatePrices(State s, Req r) {
        JsonObject e = owned(s, r.get("entity_id"), r.get("user_id"));
        if (e == null) {
            return notYours(r);
        }
        if (!prices(r, "price", "price_weekend", "price_after_discount", "price_weekend_after_discount", "price_special_dates")) {
            return Json.fail(t(r, "Enter valid prices", "أدخل أسعارا صحيحة"));
        }
        e.addProperty("price", r.get("price").trim());
        e.addProperty("price_weekend", r.get("price_weekend").trim());
        e.addProperty("discount", r.get("price_after_discount").trim());
        e.addProperty("weekend_discount", r.get("price_weekend_after_discount").trim());
        e.addProperty("price_special_days", r.get("price_special_dates").trim());
        return ok(t(r, "The prices are saved", "تم حفظ الأسعار"));
    }

    private static Object addRangePrices(State s, Req r) {
        JsonObject e = owned(s, r.get("entity_id"), r.get("user_id"));
        LocalDate from = date(r.get("date_from"));
        LocalDate to = date(r.get("date_to"));
        if (e == null) {
            return notYours(r);
        }
        if (from == null || to == null || to.isBefore(from) || !prices(r, "price", "price_weekend", "price_after_discount", "price_weekend_after_discount")) {
            return Json.fail(t(r, "Enter valid prices and dates", "أدخل أسعارا وتواريخ صحيحة"));
        }
        JsonObject range = new JsonObject();
        range.addProperty("id", s.nextId("date_prices"));
        range.addProperty("entity_id", str(e, "id"));
        range.addProperty("date_from", from.toString());
        range.addProperty("date_to", to.toString());
        range.addProperty("price", r.get("price").trim());
        range.addProperty("price_weekend", r.get("price_weekend").trim());
        range.addProperty("discount", r.get("price_after_discount").trim());
        range.addProperty("weekend_discount", r.get("price_weekend_after_discount").trim());
        s.list("date_prices").add(range);
        return ok(t(r, "The prices are added", "تمت إضافة الأسعار"));
    }

    private static Object deleteRangePrices(State s, Req r) {
        JsonObject range = s.find("date_prices", "id", r.get("id"));
        if (range == null || owned(s, str(range, "entity_id"), r.get("user_id")) == null) {
            return Json.fail(t(r, "Unknown prices", "الأسعار غير موجودة"));
        }
        s.list("date_prices").remove(range);
        return ok(t(r, "The prices are deleted", "تم حذف الأسعار"));
    }

    private static Object changePeriodPrice(State s, Req r) {
        JsonObject e = owned(s, r.get("entity_id"), r.get("user_id"));
        LocalDate day = date(r.get("date"));
        String period = period(r.get("period"));
        if (e == null) {
            return notYours(r);
        }
        if (day == null || period == null || !prices(r, "price")) {
            return Json.fail(t(r, "Enter a valid day, period and price", "أدخل يوما وفترة وسعرا صحيحا"));
        }
        JsonArray list = s.list("period_prices");
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject o = list.get(i).getAsJsonObject();
            if (str(o, "entity_id").equals(str(e, "id")) && str(o, "date").equals(day.toString()) && str(o, "period").equals(period)) {
                list.remove(i);
            }
        }
        JsonObject price = new JsonObject();
        price.addProperty("id", s.nextId("period_prices"));
        price.addProperty("entity_id", str(e, "id"));
        price.addProperty("date", day.toString());
        price.addProperty("period", period);
        price.addProperty("price", r.get("price").trim());
        list.add(price);
        return ok(t(r, "The period's price is changed", "تم تغيير سعر الفترة"));
    }
}
