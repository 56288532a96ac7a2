// Part of the stand-in backend server (see StubServer): accounts, settings and static pages, notifications.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;

import static stubserver.BrowseRoutes.en;
import static stubserver.BrowseRoutes.lang;
import static stubserver.BrowseRoutes.str;
import static stubserver.BrowseRoutes.text;

final class AccountRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(StubServer server) {
        State s = server.state;
        server.route("auth/getCountries.php", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("countries")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("name", text(c, "name", lang(req)));
                out.add(c);
            }
            return Json.ok("", out);
        });
        server.route("auth/mobile-exist.php", req -> {
            boolean exists = user(s, req.get("mobile"), type(req)) != null;
            return Json.ok(exists ? (en(req) ? "This phone is registered" : "رقم الهاتف مسجل")
                    : (en(req) ? "This phone is not registered" : "رقم الهاتف غير مسجل"), exists);
        });
        server.route("auth/phone-verification.php", req -> {
            // No text message goes to the phone here: the six-digit code, from 100000 to 999999,
            // is kept in otps and returned in the reply itself.
            int code = 100000 + RANDOM.nextInt(900000);
            JsonObject otp = new JsonObject();
            otp.addProperty("phone", req.get("phone"));
            otp.addProperty("code", String.valueOf(code));
            s.list("otps").add(otp);
            return Json.ok(en(req) ? "The code was sent" : "تم إرسال الرمز", code);
        });
        server.route("auth/register.php", req -> {
            if (!req.has("mobile") || user(s, req.get("mobile"), "1") != null) {
                return Json.fail(en(req) ? "This phone is registered before" : "رقم الهاتف مسجل من قبل");
            }
            JsonObject u = newUser(s, "1", req.get("name"), req.get("name"), req.get("mobile"), req.get("password"));
            u.addProperty("email", req.get("email"));
            u.addProperty("country_id", req.get("country_id"));
            u.addProperty("cpr", req.get("cpr"));
            u.addProperty("device_token", req.get("device_token"));
            return Json.ok(en(req) ? "Registered successfully" : "تم التسجيل بنجاح", loginData(u));
        });
        server.route("auth/login.php", req -> {
            JsonObject u = user(s, req.get("mobile"), type(req));
            if (u == null) {
                return Json.fail(en(req) ? "This phone is not registered" : "رقم الهاتف غير مسجل");
            }
            if (!str(u, "password").equals(req.get("password"))) {
                return Json.fail(en(req) ? "Wrong password" : "كلمة المرور غير صحيحة");
            }
            if (req.has("device_token")) {
                u.addProperty("device_token", req.get("device_token"));
            }
            return Json.ok(en(req) ? "Logged in successfully" : "تم تسجيل الدخول بنجاح", loginData(u));
        });
        server.route("auth/reset-password.php", req -> {
            JsonObject u = user(s, req.get("mobile"), type(req));
            if (u == null) {
                return Json.fail(en(req) ? "This phone is not registered" : "رقم الهاتف غير مسجل");
            }
            u.addProperty("password", req.get("password"));
            return Json.ok(en(req) ? "Your password was changed" : "تم تغيير كلمة المرور", loginData(u));
        });
        server.route("auth/edit-profile.php", req -> editProfile(s, req, "1"));
        server.route("user/edit-profile.php", req -> editProfile(s, req, "2"));
        server.route("user/check-user.php", req -> {
            JsonObject u = s.find("users", "id", req.get("user_id"));
            boolean active = u != null && "1".equals(str(u, "active"));
            return Json.ok(active ? "" : (en(req) ? "Your account was removed" : "تم حذف حسابك"), active ? "1" : "0");
        });
        server.route("user/add-owner.php", req -> {
            if (!req.has("phone") || user(s, req.get("phone"), "2") != null) {
                return Json.fail(en(req) ? "This phone is registered before" : "رقم الهاتف مسجل من قبل");
            }
            String password = String.valueOf(10000000 + RANDOM.nextInt(90000000));
            JsonObject u = newUser(s, "2", req.get("name"), "", req.get("phone"), password);
            u.addProperty("username", "owner" + str(u, "id"));
            u.addProperty("email", req.get("email"));
            u.addProperty("country_id", req.get("country_id"));
            u.addProperty("cpr", req.get("cpr"));
            u.addProperty("iban", req.get("iban"));
            u.addProperty("role", "Owner");
            u.addProperty("contract", "0");
            JsonObject out = new JsonObject();
            out.addProperty("user_name", str(u, "username"));
            out.addProperty("password", password);
            out.addProperty("link", str(s.data.getAsJsonObject("settings"), "owner_link"));
            return Json.ok(en(req) ? "Your account was created" : "تم إنشاء حسابك", out);
        });
        server.route("user/accept-contract.php", req -> {
            JsonObject u = s.find("users", "id", req.get("client_id"));
            if (u == null) {
                return Json.fail(en(req) ? "User not found" : "المستخدم غير موجود");
            }
            u.addProperty("contract", "1");
            return Json.envelope(true, en(req) ? "The contract was accepted" : "تمت الموافقة على العقد", 200);
        });
        server.route("user/lock.php", req -> {
            JsonObject settings = s.data.getAsJsonObject("settings");
            JsonObject out = new JsonObject();
            out.add("app_lock", settings.get("app_lock"));
            out.add("app_lock_msg", settings.get("app_lock_msg"));
            out.add("android_version", settings.get("android_version"));
            out.add("ios_version", settings.get("ios_version"));
            return Json.ok("", out);
        });
        server.route("settings/index.php", req -> {
            JsonObject settings = s.data.getAsJsonObject("settings");
            JsonObject out = new JsonObject();
            for (String key : new String[]{"android_version", "android_link", "copyright_link", "copyright_name", "ios_version", "ios_link"}) {
                out.add(key, settings.get(key));
            }
            return Json.ok("", out);
        });
        server.route("settings/about.php", req -> page(s, req, "about"));
        server.route("settings/return_refund.php", req -> page(s, req, "refund"));
        server.route("settings/terms.php", req -> page(s, req, "terms"));
        server.route("settings/pravicy.php", req -> page(s, req, "privacy"));
        server.route("settings/lawyer.php", req -> {
            JsonObject out = new JsonObject();
            out.add("lawyer", s.data.getAsJsonObject("settings").get("lawyer"));
            return Json.ok("", out);
        });
        server.route("settings/contract.php", req -> {
            JsonObject out = new JsonObject();
            out.add("contract", s.data.getAsJsonObject("settings").get("contract"));
            return Json.ok("", out);
        });
        server.route("settings/insurance-note.php", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("note", str(s.data.getAsJsonObject("pages").getAsJsonObject("insurance_note"), lang(req)));
            return Json.ok("", out);
        });
        server.route("settings/contact.php", req -> Json.ok("", s.data.get("contact")));
        server.route("settings/googleAdmob.php", req -> {
            JsonObject out = new JsonObject();
            out.add("value", s.data.getAsJsonObject("settings").get("google_ads"));
            return Json.ok("", out);
        });
        server.route("notifications", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("notifications")) {
                JsonObject n = e.getAsJsonObject();
                if (str(n, "client_id").equals(req.get("client_id"))) {
                    JsonObject copy = n.deepCopy();
                    copy.addProperty("name", text(n, "name", lang(req)));
                    out.add(copy);
                }
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = out.size() - 1; i >= 0; i--) {
                newestFirst.add(out.get(i));
            }
            return Json.ok("", newestFirst);
        });
    }

    /** The user as LoginData reads it (the password in plain, as the app stores and re-sends it). */
    static JsonObject loginData(JsonObject u) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "type", "name", "username", "email", "mobile", "password", "image", "role", "birthdate", "country_id", "cpr"}) {
            out.addProperty(key, str(u, key));
        }
        out.addProperty("fcm", str(u, "device_token"));
        out.addProperty("verified", "1");
        out.addProperty("otp", "");
        return out;
    }

    /** Adds a notification for a client, in the shape NotificationsPayload reads. */
    static void notify(State s, String clientId, String type, String nameAr, String nameEn, String orderId, String entityId, String entityType) {
        JsonObject n = new JsonObject();
        n.addProperty("id", s.nextId("notifications"));
        n.addProperty("client_id", clientId);
        n.addProperty("type", type);
        n.addProperty("name", nameAr);
        n.addProperty("name_en", nameEn);
        n.addProperty("date", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        n.addProperty("link", "");
        n.addProperty("order_id", orderId);
        n.addProperty("entity_id", entityId);
        n.addProperty("entity_type", entityType);
        n.addProperty("is_clickable", 1);
        s.list("notifications").add(n);
    }

    /** "1" client or "2" owner, from the type part (the client's default). */
    private static String type(Req req) {
        return "2".equals(req.get("type")) ? "2" : "1";
    }

    /** The active user of that type with that mobile, or null. */
    private static JsonObject user(State s, String mobile, String type) {
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "mobile").equals(mobile) && str(u, "type").equals(type) && "1".equals(str(u, "active"))) {
                return u;
            }
        }
        return null;
    }

    private static JsonObject newUser(State s, String type, String name, String username, String mobile, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("id", s.nextId("users"));
        u.addProperty("type", type);
        u.addProperty("name", name);
        u.addProperty("username", username);
        u.addProperty("email", "");
        u.addProperty("mobile", mobile);
        u.addProperty("password", password);
        u.addProperty("country_id", "1");
        u.addProperty("cpr", "");
        u.addProperty("birthdate", "");
        u.addProperty("image", "");
        u.addProperty("role", "1".equals(type) ? "client" : "Owner");
        u.addProperty("active", "1");
        u.addProperty("contract", "1");
        u.addProperty("device_token", "");
        u.addProperty("date", LocalDate.now().toString());
        s.list("users").add(u);
        return u;
    }

    private static Object editProfile(State s, Req req, String type) {
        JsonObject u = s.find("users", "id", req.get("client_id"));
        if (u == null || !str(u, "type").equals(type) || !"1".equals(str(u, "active"))) {
            return Json.fail(en(req) ? "User not found" : "المستخدم غير موجود");
        }
        JsonObject other = user(s, req.get("mobile"), type);
        if (req.has("mobile") && other != null && other != u) {
            return Json.fail(en(req) ? "This phone is registered before" : "رقم الهاتف مسجل من قبل");
        }
        for (String key : new String[]{"mobile", "password", "email", "name", "birthdate"}) {
            if (req.has(key)) {
                u.addProperty(key, req.get(key));
            }
        }
        if ("2".equals(type) && req.has("name")) {
            u.addProperty("username", req.get("name"));
        }
        return Json.ok(en(req) ? "Your profile was updated" : "تم تعديل الملف الشخصي", loginData(u));
    }

    private static Object page(State s, Req req, String key) {
        JsonObject settings = s.data.getAsJsonObject("settings");
        JsonObject out = new JsonObject();
        out.addProperty("value", str(s.data.getAsJsonObject("pages").getAsJsonObject(key), lang(req)));
        out.add("logo", settings.get("logo"));
        out.add("signature", settings.get("signature"));
        out.addProperty("login", false);
        return Json.ok("", out);
    }
}
