// Part of the stand-in backend server (see StubServer): availability, prices, client reservations and the payment stand-in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import static stubserver.BrowseRoutes.lang;

/**
 * Booking rules shared with OwnerRoutes. A day has two halves, morning and evening; a "full_day"
 * reservation or closure (or one with an empty period) holds both. Reservations live in
 * "reservations" (status "pending" until a card deposit is paid, "confirmed", "cancelled"; date is
 * the booked day), closures in "closed". Prices: an owner's price for one date and period
 * ("period_prices") wins; else the latest date-range price ("date_prices") covering the date; else
 * the entity's special-days price on a date of "special_dates"; else its weekend (Friday, Saturday)
 * or normal price. A discounted price ("discount", "weekend_discount"; "0" = none) below the full
 * one replaces it. A full day of a two-period entity (period_desc 2) costs both halves.
 */
final class BookingRoutes {
    private BookingRoutes() {
    }

    static void register(StubServer server) {
        State s = server.state;
        server.route("entity/price.php", r -> price(s, r));
        server.route("entity/remain.php", r -> remain(s, r));
        server.route("entity/reservation-dates.php", r -> dates(s, r));
        server.route("settings/get-payment-methods.php", r -> paymentMethods(s, r));
        server.route("entity/add-reservation.php", r -> addReservation(s, r));
        server.route("entity/reservation-info.php", r -> reservationInfo(s, r));
        server.route("entity/last-reservation.php", r -> lastReservation(s, r));
        server.route("entity/next-reservations.php", r -> clientReservations(s, r, true));
        server.route("entity/previous-reservations.php", r -> clientReservations(s, r, false));
        server.route("tapPayment/transaction.php", r -> payLink(server, r, r.get("type").equals("2") ? "order" : "deposit", r.get("order_id")));
        server.route("tapPayment/pay-remain.php", r -> payLink(server, r, "remain", r.get("reservation_id")));
        server.route("tapPayment/pay.php", r -> payPage(server, r));
        server.route("tapPayment/redirect_url.php", r -> page("Payment sent", "<p>Return to the app: it checks the payment's result.</p>"));
        server.route("tapPayment/checkResult.php", r -> checkResult(s, r));
    }

    // ---- small helpers -------------------------------------------------------------------------

    static String t(Req r, String en, String ar) {
        return lang(r).equals("en") ? en : ar;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(String value) {
        try {
            return Double.parseDouble(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double num(JsonObject o, String key) {
        return num(str(o, key));
    }

    static String fmt(double value) {
        return BigDecimal.valueOf(value).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static LocalDate date(String value) {
        try {
            return LocalDate.parse(value.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** A copy of o where each key "k_en" or "k_ar" of the request's language also gives "k". */
    static JsonObject local(JsonObject o, String lang) {
        JsonObject out = o.deepCopy();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().endsWith("_" + lang)) {
                out.add(e.getKey().substring(0, e.getKey().length() - lang.length() - 1), e.getValue());
            }
        }
        return out;
    }

    static JsonArray local(JsonArray list, String lang) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            out.add(local(e.getAsJsonObject(), lang));
        }
        return out;
    }

    /** {"success":true,"msg":msg} with no payload. */
    static JsonObject ok(String msg) {
        return Json.envelope(true, msg, 200);
    }

    static JsonObject entity(State s, String id) {
        return s.find("entities", "id", id);
    }

    static boolean twoPeriods(JsonObject entity) {
        return num(entity, "period_desc") == 2;
    }

    /** "morning", "evening" or "full_day" (also for ""), or null when unknown. */
    static String period(String value) {
        return value.isEmpty() ? "full_day" : value.equals("morning") || value.equals("evening") || value.equals("full_day") ? value : null;
    }

    /** Which halves (morning, evening) a period holds. */
    static boolean[] halves(String period) {
        return new boolean[]{!period.equals("evening"), !period.equals("morning")};
    }

    static boolean isReservation(JsonObject held) {
        return held != null && held.has("client_id");
    }

    /** Booked by a client through the app (not entered by the owner). */
    static boolean byApp(JsonObject held) {
        return isReservation(held) && !str(held, "client_id").isEmpty();
    }

    /** The reservation (preferred) or closure holding each half of the entity's day, null where free. */
    static JsonObject[] holders(State s, String entityId, String date, String skipReservationId) {
        JsonObject[] held = new JsonObject[2];
        for (String key : new String[]{"reservations", "closed"}) {
            for (JsonElement e : s.list(key)) {
                JsonObject o = e.getAsJsonObject();
                if (!str(o, "entity_id").equals(entityId) || !str(o, "date").equals(date) || str(o, "status").equals("cancelled")
                        || key.equals("reservations") && str(o, "id").equals(skipReservationId)) {
                    continue;
                }
                boolean[] h = halves(str(o, "period"));
                for (int i = 0; i < 2; i++) {
                    if (h[i] && held[i] == null) {
                        held[i] = o;
                    }
                }
            }
        }
        return held;
    }

    static boolean taken(JsonObject[] held, String period) {
        boolean[] h = halves(period);
        return h[0] && held[0] != null || h[1] && held[1] != null;
    }

    /** Client calendar code: 1 fully booked, 2 morning taken, 3 evening taken, 4 closed, 0 free. */
    static int clientLock(JsonObject[] held) {
        if (held[0] != null && held[1] != null) {
            return isReservation(held[0]) || isReservation(held[1]) ? 1 : 4;
        }
        return held[0] != null ? 2 : held[1] != null ? 3 : 0;
    }

    /** The days of the entity that hold a reservation or closure, each with its holders; a single-period entity's
     * only period (the morning) stands for its whole day. */
    static Map<String, JsonObject[]> heldDays(State s, JsonObject entity) {
        String entityId = str(entity, "id");
        Map<String, JsonObject[]> days = new TreeMap<>();
        for (String key : new String[]{"reservations", "closed"}) {
            for (JsonElement e : s.list(key)) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "entity_id").equals(entityId) && !str(o, "status").equals("cancelled")) {
                    days.computeIfAbsent(str(o, "date"), d -> {
                        JsonObject[] held = holders(s, entityId, d, "");
                        return twoPeriods(entity) ? held : new JsonObject[]{held[0], held[0]};
                    });
                }
            }
        }
        return days;
    }

    // ---- prices --------------------------------------------------------------------------------

    static double dayPrice(State s, JsonObject entity, LocalDate day) {
        String id = str(entity, "id");
        String d = day.toString();
        boolean weekend = day.getDayOfWeek() == DayOfWeek.FRIDAY || day.getDayOfWeek() == DayOfWeek.SATURDAY;
        JsonObject source = entity;
        for (JsonElement e : s.list("date_prices")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "entity_id").equals(id) && str(o, "date_from").compareTo(d) <= 0 && str(o, "date_to").compareTo(d) >= 0) {
                source = o;
            }
        }
        if (source == entity && s.find("special_dates", "date", d) != null && num(entity, "price_special_days") > 0) {
            return num(entity, "price_special_days");
        }
        double full = num(source, weekend ? "price_weekend" : "price");
        if (full <= 0) {
            full = num(source, "price");
        }
        double discounted = num(source, weekend ? "weekend_discount" : "discount");
        return discounted > 0 && discounted < full ? discounted : full;
    }

    static double periodPrice(State s, JsonObject entity, LocalDate day, String period) {
        double price = -1;
        for (JsonElement e : s.list("period_prices")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "entity_id").equals(str(entity, "id")) && str(o, "date").equals(day.toString()) && str(o, "period").equals(period)) {
                price = num(o, "price");
            }
        }
        if (price >= 0) {
            return price;
        }
        double half = dayPrice(s, entity, day);
        return period.equals("full_day") && twoPeriods(entity) ? 2 * half : half;
    }

    static JsonObject rules(State s) {
        return s.data.has("booking") ? s.data.getAsJsonObject("booking") : new JsonObject();
    }

    /** The minimum first payment for a price. */
    static double deposit(State s, double price) {
        return Double.parseDouble(fmt(price * num(rules(s), "deposit_percent") / 100));
    }

    private static Object price(State s, Req r) {
        JsonObject e = entity(s, r.get("entity_id"));
        LocalDate day = date(r.get("date"));
        String period = period(r.get("period"));
        if (e == null || day == null || period == null) {
            return Json.fail(t(r, "Unknown unit, date or period", "الوحدة أو التاريخ أو الفترة غير معروفة"));
        }
        double price = periodPrice(s, e, day, period);
        JsonObject[] held = holders(s, str(e, "id"), day.toString(), "");
        JsonObject out = new JsonObject();
        out.addProperty("price", fmt(price));
        out.addProperty("deposit", fmt(deposit(s, price)));
        out.addProperty("is_morning", held[0] == null ? "1" : "0");
        out.addProperty("is_evening", twoPeriods(e) && held[1] == null ? "1" : "0");
        out.addProperty("is_fullday", held[0] == null && held[1] == null ? "1" : "0");
        out.addProperty("online_payment_fees", str(rules(s), "online_payment_fees"));
        return Json.ok("", out);
    }

    private static Object remain(State s, Req r) {
        double price = num(r.get("price"));
        double paid = num(r.get("paid"));
        if (paid <= 0 || paid > price) {
            return Json.fail(t(r, "The payment must be above 0 and at most the price", "يجب أن يكون المبلغ أكبر من صفر ولا يتجاوز السعر"));
        }
        String fees = str(rules(s), "online_payment_fees");
        JsonObject out = new JsonObject();
        out.addProperty("remain", new BigDecimal(fmt(price - paid)));
        out.addProperty("online_payment_fees", fees);
        out.addProperty("fees_text", t(r, "Card payments carry a fee of " + fees + " BHD.", "يضاف رسم " + fees + " د.ب على الدفع بالبطاقة."));
        return Json.ok("", out);
    }

    // ---- availability --------------------------------------------------------------------------

    private static Object dates(State s, Req r) {
        JsonObject e = entity(s, r.get("entity_id"));
        if (e == null) {
            return Json.fail(t(r, "Unknown unit", "الوحدة غير معروفة"));
        }
        JsonArray colors = new JsonArray();
        JsonArray closed = new JsonArray();
        JsonArray half = new JsonArray();
        for (Map.Entry<String, JsonObject[]> day : heldDays(s, e).entrySet()) {
            int lock = clientLock(day.getValue());
            if (lock == 0) {
                continue;
            }
            JsonObject color = new JsonObject();
            color.addProperty("date", day.getKey());
            color.addProperty("lock", lock);
            colors.add(color);
            if (lock == 4) {
                closed.add(day.getKey());
            } else if (lock != 1) {
                JsonObject h = new JsonObject();
                h.addProperty("date", day.getKey());
                h.addProperty("lock", String.valueOf(lock));
                half.add(h);
            }
        }
        JsonObject out = new JsonObject();
        out.add("colors", colors);
        out.add("closed", closed);
        out.add("half", half);
        out.addProperty("note", t(r, "Marked days are fully or partly booked or closed.", "الأيام المعلمة محجوزة كليا أو جزئيا أو مغلقة."));
        return Json.ok("", out);
    }

    // ---- client reservations -------------------------------------------------------------------

    private static Object paymentMethods(State s, Req r) {
        JsonObject out = new JsonObject();
        out.add("payment_methods", local(s.list("payment_methods"), lang(r)));
        return Json.ok("", out);
    }

    static String periodLabel(String period, String lang) {
        boolean en = lang.equals("en");
        return period.equals("morning") ? (en ? "Morning" : "صباحا") : period.equals("evening") ? (en ? "Evening" : "مساءا") : (en ? "Full day" : "يوم كامل");
    }

    /** The reservation as the app's ReservationPayload reads it. */
    static JsonObject render(State s, JsonObject res, String lang) {
        JsonObject e = local(entity(s, str(res, "entity_id")), lang);
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "client_id", "price", "paid", "remain", "complete", "status", "payment_id", "is_paid",
                "client_name", "client_mobile", "email", "user_name", "created_by", "notes", "insurance", "enterprise_name"}) {
            out.addProperty(key, str(res, key));
        }
        String period = str(res, "period");
        out.addProperty("pool_id", str(res, "entity_id"));
        out.addProperty("close_date", str(res, "date"));
        out.addProperty("date", str(res, "created_at"));
        out.addProperty("close_time", str(e, period.equals("evening") ? "check_in_pm" : "check_in_am"));
        out.addProperty("period", periodLabel(period, lang));
        out.addProperty("period_en", period);
        JsonObject method = s.find("payment_methods", "id", str(res, "payment_id"));
        out.addProperty("payment_name", method == null ? (lang.equals("en") ? "Cash" : "نقدا") : str(local(method, lang), "title"));
        String fees = str(rules(s), "online_payment_fees");
        out.addProperty("fees_text", lang.equals("en") ? "Card payments carry a fee of " + fees + " BHD." : "يضاف رسم " + fees + " د.ب على الدفع بالبطاقة.");
        out.addProperty("flag", str(res, "status").equals("pending") ? 0 : 1);
        JsonObject receipt = s.data.has("receipt") ? s.data.getAsJsonObject("receipt") : new JsonObject();
        out.addProperty("logo", str(receipt, "logo"));
        out.addProperty("signature", str(receipt, "signature"));
        JsonArray images = e.has("images") && e.get("images").isJsonArray() ? e.getAsJsonArray("images") : new JsonArray();
        out.addProperty("firstImage", images.size() > 0 ? str(images.get(0).getAsJsonObject(), "image") : "");
        out.addProperty("address", str(e, "address"));
        JsonObject info = new JsonObject();
        for (Map.Entry<String, JsonElement> p : e.entrySet()) {
            if (p.getValue().isJsonPrimitive()) {
                info.add(p.getKey(), p.getValue());
            }
        }
        out.add("pool_info", info);
        return out;
    }

    /** Not cancelled reservations passing the filter, upcoming (date from today, soonest first) or past (latest first). */
    static JsonArray reservations(State s, Predicate<JsonObject> filter, boolean upcoming, String lang) {
        String today = LocalDate.now().toString();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("reservations")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "status").equals("cancelled") && filter.test(o) && str(o, "date").compareTo(today) >= 0 == upcoming) {
                found.add(o);
            }
        }
        found.sort((a, b) -> upcoming ? str(a, "date").compareTo(str(b, "date")) : str(b, "date").compareTo(str(a, "date")));
        JsonArray out = new JsonArray();
        for (JsonObject o : found) {
            out.add(render(s, o, lang));
        }
        return out;
    }

    /** Why the period of that day cannot be booked (unknown, not offered, booked or closed), or null when it can. */
    static String refusal(State s, Req r, JsonObject entity, LocalDate day, String period, String skipId) {
        if (entity == null || day == null || period == null) {
            return t(r, "Unknown unit, date or period", "الوحدة أو التاريخ أو الفترة غير معروفة");
        }
        if (!twoPeriods(entity) && !period.equals("morning") && !period.equals("full_day")) {
            return t(r, "This unit has a single period", "لهذه الوحدة فترة واحدة");
        }
        JsonObject[] held = holders(s, str(entity, "id"), day.toString(), skipId);
        if (taken(held, period)) {
            boolean closed = !isReservation(halves(period)[0] && held[0] != null ? held[0] : held[1]);
            return closed ? t(r, "This period is closed", "هذه الفترة مغلقة") : t(r, "This period is already booked", "هذه الفترة محجوزة");
        }
        return null;
    }

    private static Object addReservation(State s, Req r) {
        JsonObject e = entity(s, r.get("entity_id"));
        JsonObject client = s.find("users", "id", r.get("client_id"));
        if (client == null || !str(client, "type").equals("1")) {
            return Json.fail(t(r, "Log in as a client to book", "سجل الدخول كعميل للحجز"));
        }
        LocalDate day = date(r.get("date"));
        String period = period(r.get("period"));
        String refusal = refusal(s, r, e, day, period, "");
        if (refusal == null && day.isBefore(LocalDate.now())) {
            refusal = t(r, "This day has passed", "هذا اليوم مضى");
        }
        if (refusal != null) {
            return Json.fail(refusal);
        }
        double price = periodPrice(s, e, day, period);
        double paid = num(r.get("paid"));
        if (paid < deposit(s, price) || paid > price) {
            return Json.fail(t(r, "The first payment must be between " + fmt(deposit(s, price)) + " and " + fmt(price) + " BHD",
                    "يجب أن تكون الدفعة الأولى بين " + fmt(deposit(s, price)) + " و " + fmt(price) + " د.ب"));
        }
        boolean cash = r.get("payment_id").equals("1");
        JsonObject res = new JsonObject();
        res.addProperty("id", s.nextId("reservations"));
        res.addProperty("entity_id", str(e, "id"));
        res.addProperty("client_id", str(client, "id"));
        res.addProperty("date", day.toString());
        res.addProperty("period", period);
        res.addProperty("status", cash ? "confirmed" : "pending");
        res.addProperty("complete", paid >= price ? "1" : "0");
        res.addProperty("price", fmt(price));
        res.addProperty("paid", fmt(paid));
        res.addProperty("remain", fmt(price - paid));
        res.addProperty("payment_id", r.get("payment_id"));
        res.addProperty("is_paid", r.get("is_paid"));
        res.addProperty("client_name", str(client, "name"));
        res.addProperty("client_mobile", str(client, "mobile"));
        res.addProperty("email", str(client, "email"));
        res.addProperty("user_name", str(client, "name"));
        res.addProperty("created_by", str(client, "id"));
        res.addProperty("notes", "");
        res.addProperty("insurance", r.has("insurance") ? r.get("insurance") : str(e, "insurance"));
        res.addProperty("enterprise_name", r.has("enterprise_name") ? r.get("enterprise_name") : str(e, "name_en"));
        res.addProperty("created_at", LocalDate.now().toString());
        s.list("reservations").add(res);
        if (cash) {
            notifyConfirmed(s, res);
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("id", str(res, "id"));
        return Json.ok(cash ? t(r, "Your booking is confirmed", "تم تأكيد حجزك") : t(r, "Your booking is held until the payment is made", "حجزك محجوز حتى يتم الدفع"), payload);
    }

    static void notifyConfirmed(State s, JsonObject res) {
        String id = str(res, "id");
        AccountRoutes.notify(s, str(res, "client_id"), "receipt", "تم تأكيد الحجز رقم " + id, "Your booking " + id + " is confirmed", id, "",
                str(entity(s, str(res, "entity_id")), "type"));
    }

    private static Object reservationInfo(State s, Req r) {
        JsonObject res = s.find("reservations", "id", r.get("id"));
        return res == null ? Json.fail(t(r, "Unknown reservation", "الحجز غير موجود")) : Json.ok("", render(s, res, lang(r)));
    }

    private static Object lastReservation(State s, Req r) {
        JsonObject last = null;
        for (JsonElement e : s.list("reservations")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "client_id").equals(r.get("client_id")) && !str(o, "status").equals("cancelled")
                    && (!r.has("type") || str(entity(s, str(o, "entity_id")), "type").equals(r.get("type")))
                    && (last == null || num(o, "id") > num(last, "id"))) {
                last = o;
            }
        }
        return last == null ? Json.fail(t(r, "You have no reservation", "لا توجد لديك حجوزات")) : Json.ok("", render(s, last, lang(r)));
    }

    private static Object clientReservations(State s, Req r, boolean upcoming) {
        String client = r.get("client_id");
        return Json.ok("", reservations(s, o -> str(o, "client_id").equals(client), upcoming, lang(r)));
    }

    // ---- payment stand-in (Tap is a billing service: nothing here takes money) ----------------

    private static Object payLink(StubServer server, Req r, String kind, String refId) {
        State s = server.state;
        JsonObject ref = kind.equals("order") ? s.find("orders", "order_id", refId) : s.find("reservations", "id", refId);
        String refusal = null;
        double amount = 0;
        if (ref == null) {
            refusal = t(r, "Nothing to pay", "لا يوجد ما يدفع");
        } else if (kind.equals("order")) {
            amount = num(ref, "net_price");
            if (str(ref, "is_paid").equals("1")) {
                refusal = t(r, "This order is paid", "تم دفع هذا الطلب");
            }
        } else if (kind.equals("deposit")) {
            amount = num(ref, "paid");
            if (!str(ref, "status").equals("pending")) {
                refusal = t(r, "This booking needs no deposit", "هذا الحجز لا يحتاج إلى دفعة");
            }
        } else {
            amount = num(ref, "remain");
            if (!str(ref, "status").equals("confirmed") || !str(ref, "complete").equals("0")) {
                refusal = t(r, "Nothing remains to pay", "لا يوجد مبلغ متبق");
            }
        }
        JsonObject transaction = new JsonObject();
        JsonObject out = Json.envelope(refusal == null, refusal == null ? t(r, "Payment page ready", "صفحة الدفع جاهزة") : refusal, refusal == null ? 200 : 400);
        out.add("transaction", transaction);
        if (refusal != null) {
            transaction.addProperty("url", server.baseUrl() + "admin/tapPayment/pay.php");
            return out;
        }
        String id = s.nextId("transactions");
        JsonObject tx = new JsonObject();
        tx.addProperty("id", id);
        tx.addProperty("tap_id", "chg_stub_" + id);
        tx.addProperty("kind", kind);
        tx.addProperty("ref_id", refId);
        tx.addProperty("client_id", r.get("client_id"));
        tx.addProperty("amount", fmt(amount));
        tx.addProperty("currency", r.has("currency") ? r.get("currency") : "BHD");
        tx.addProperty("payment_id", r.get("payment_id"));
        tx.addProperty("paid", false);
        tx.addProperty("applied", false);
        s.list("transactions").add(tx);
        // The link leads to this server's own pay page, not to a Tap hosted checkout, and no
        // charge is created with Tap; the tap_id only borrows the chg_ prefix of Tap charge ids.
        transaction.addProperty("url", server.baseUrl() + "admin/tapPayment/pay.php?tap_id=" + str(tx, "tap_id"));
        return out;
    }

    private static Object payPage(StubServer server, Req r) {
        JsonObject tx = server.state.find("transactions", "tap_id", r.get("tap_id"));
        if (tx == null) {
            return page("No payment", "<p>There is no payment to make here.</p>");
        }
        String link = server.baseUrl() + "admin/tapPayment/redirect_url.php?tap_id=" + str(tx, "tap_id");
        return page("Payment", "<p>Stand-in payment page (no money moves here).</p><p>Amount: " + str(tx, "amount") + " " + str(tx, "currency")
                + "</p><p><a id=\"pay\" href=\"" + link + "\">Pay</a></p>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    /** AboutResponse2: success 1 with the reservation or order id once the transaction is paid, else 0. */
    private static Object checkResult(State s, Req r) {
        JsonObject tx = s.find("transactions", "tap_id", r.get("tap_id"));
        // Whether the payment counts is read only from the transaction's stored paid flag, never
        // from a Tap charge lookup; the first check that finds it true applies the payment, and
        // the applied flag keeps later checks from applying it again.
        boolean paid = tx != null && tx.has("paid") && tx.get("paid").getAsBoolean();
        if (paid && !tx.get("applied").getAsBoolean()) {
            tx.addProperty("applied", true);
            apply(s, tx);
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", paid ? 1 : 0);
        out.addProperty("id", str(tx, "ref_id"));
        out.addProperty("msg", paid ? t(r, "Payment received", "تم استلام الدفع") : t(r, "The payment is not made", "لم يتم الدفع"));
        return out;
    }

    private static void apply(State s, JsonObject tx) {
        String kind = str(tx, "kind");
        if (kind.equals("order")) {
            JsonObject order = s.find("orders", "order_id", str(tx, "ref_id"));
            if (order != null) {
                order.addProperty("is_paid", "1");
            }
            return;
        }
        JsonObject res = s.find("reservations", "id", str(tx, "ref_id"));
        if (res == null) {
            return;
        }
        if (kind.equals("deposit")) {
            res.addProperty("status", "confirmed");
            notifyConfirmed(s, res);
        } else {
            res.addProperty("paid", str(res, "price"));
            res.addProperty("remain", "0");
            res.addProperty("complete", "1");
        }
    }
}
