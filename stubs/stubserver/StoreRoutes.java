// Part of the stand-in backend server (see StubServer): store, cart, orders and addresses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static stubserver.BrowseRoutes.en;
import static stubserver.BrowseRoutes.lang;
import static stubserver.BrowseRoutes.str;
import static stubserver.BrowseRoutes.text;

final class StoreRoutes {
    private static final String[] ADDRESS_FIELDS = {"lat", "long", "address", "type", "region", "block", "building", "flat_number", "note", "name", "phone", "link", "entity"};

    private StoreRoutes() {
    }

    static void register(StubServer server) {
        State s = server.state;
        server.route("store/store-categories.php", req -> Json.ok("", categories(s, req.get("user_type"), lang(req))));
        server.route("store/products.php", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("products")) {
                JsonObject p = e.getAsJsonObject();
                if ("1".equals(str(p, "display")) && str(p, "category_id").equals(req.get("id"))) {
                    out.add(product(s, p, req.get("client_id"), lang(req)));
                }
            }
            return Json.ok("", out);
        });
        server.route("store/add-to-cart.php", req -> {
            JsonObject p = s.find("products", "id", req.get("product_id"));
            if (s.find("users", "id", req.get("client_id")) == null) {
                return Json.fail(en(req) ? "Please log in first" : "يرجى تسجيل الدخول أولاً");
            }
            if (p == null) {
                return Json.fail(en(req) ? "Product not found" : "المنتج غير موجود");
            }
            int quantity = req.getInt("quantity", 1);
            if (quantity > Integer.parseInt(str(p, "quantity"))) {
                return Json.fail((en(req) ? "Only this many are left: " : "الكمية المتوفرة: ") + str(p, "quantity"));
            }
            JsonObject line = line(s, req.get("client_id"), str(p, "id"));
            if (quantity < 1) {
                s.list("carts").remove(line);
            } else if (line == null) {
                line = new JsonObject();
                String id = s.nextId("carts");
                line.addProperty("id", id);
                line.addProperty("cart_id", id);
                line.addProperty("client_id", req.get("client_id"));
                line.addProperty("product_id", str(p, "id"));
                line.addProperty("parent_category_id", str(p, "category_id"));
                line.addProperty("brand_id", req.get("brand_id").trim());
                line.addProperty("status", "0");
                line.addProperty("date", LocalDate.now().toString());
                line.addProperty("quantity", String.valueOf(quantity));
                s.list("carts").add(line);
            } else {
                line.addProperty("quantity", String.valueOf(quantity));
            }
            return Json.envelope(true, en(req) ? "The cart was updated" : "تم تحديث السلة", 200);
        });
        server.route("store/cart.php", req -> Json.ok("", cart(s, lines(s, req.get("client_id")), lang(req))));
        server.route("store/delete-cart.php", req -> {
            JsonObject line = s.find("carts", "cart_id", req.get("cart_id"));
            if (line == null || !str(line, "client_id").equals(req.get("client_id"))) {
                return Json.fail(en(req) ? "Not in the cart" : "غير موجود في السلة");
            }
            s.list("carts").remove(line);
            return Json.envelope(true, en(req) ? "Deleted from the cart" : "تم الحذف من السلة", 200);
        });
        server.route("store/delete-all-cart.php", req -> {
            for (JsonObject line : lines(s, req.get("client_id"))) {
                s.list("carts").remove(line);
            }
            return Json.envelope(true, en(req) ? "The cart was emptied" : "تم إفراغ السلة", 200);
        });
        server.route("store/confirm-order.php", req -> {
            JsonObject client = s.find("users", "id", req.get("client_id"));
            List<String> ids = Arrays.asList(req.get("cart_id").split(","));
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject line : lines(s, req.get("client_id"))) {
                if (!req.has("cart_id") || ids.contains(str(line, "cart_id"))) {
                    lines.add(line);
                }
            }
            JsonObject address = s.find("addresses", "client_address_id", req.get("address_id"));
            JsonObject payment = s.find("payment_methods", "id", req.get("payment_id"));
            if (client == null || lines.isEmpty()) {
                return Json.fail(en(req) ? "Your cart is empty" : "السلة فارغة");
            }
            if (address == null || !str(address, "client_id").equals(req.get("client_id"))) {
                return Json.fail(en(req) ? "Choose an address" : "اختر العنوان");
            }
            if (payment == null) {
                return Json.fail(en(req) ? "Choose a payment method" : "اختر طريقة الدفع");
            }
            JsonObject details = cart(s, lines, lang(req));
            JsonObject summary = details.getAsJsonObject("summary");
            JsonObject order = new JsonObject();
            String id = s.nextId("orders");
            order.addProperty("id", id);
            order.addProperty("order_id", id);
            order.addProperty("client_id", req.get("client_id"));
            order.addProperty("client_phone", str(client, "mobile"));
            order.addProperty("user_type", req.get("type"));
            order.addProperty("cart_id", req.get("cart_id"));
            order.addProperty("client_address_id", str(address, "client_address_id"));
            order.add("address_details", address.deepCopy());
            order.add("cart_details", details);
            order.addProperty("payment_id", str(payment, "id"));
            order.addProperty("payment", text(payment, "title", lang(req)));
            order.addProperty("payment_image", str(payment, "image"));
            order.addProperty("is_paid", "0");
            order.addProperty("order_status", "0");
            order.addProperty("order_follow", "0");
            order.addProperty("check_cancel", "0");
            for (String key : new String[]{"total_price", "vat", "vat_percentage", "discount_percentage", "discount_value", "charge_cost"}) {
                order.add(key, summary.get(key));
            }
            order.add("net_price", summary.get("net_total"));
            order.addProperty("date", LocalDate.now().toString());
            order.addProperty("order_date", req.get("date"));
            order.addProperty("order_time", req.get("time"));
            order.addProperty("date_del", req.get("date"));
            order.addProperty("mobile_type", req.get("device_type"));
            order.addProperty("mobile_version", req.get("device_version"));
            // The app puts +973 in front of it: the local part only.
            order.addProperty("whatsapp", str(s.data.getAsJsonObject("contact"), "whatsapp").replace("+973", ""));
            s.list("orders").add(order);
            for (JsonObject line : lines) {
                s.list("carts").remove(line);
            }
            AccountRoutes.notify(s, req.get("client_id"), "store", "تم استلام طلبك رقم " + id, "Your order " + id + " was received", id, "", "");
            JsonObject out = new JsonObject();
            out.addProperty("order_id", id);
            return Json.ok(en(req) ? "Your order was sent" : "تم إرسال طلبك", out);
        });
        server.route("store/my-orders.php", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "client_id").equals(req.get("client_id")) && previous(o) == "2".equals(req.get("type"))) {
                    out.add(order(o));
                }
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = out.size() - 1; i >= 0; i--) {
                newestFirst.add(out.get(i));
            }
            return Json.ok("", newestFirst);
        });
        server.route("store/order-by-id.php", req -> {
            JsonObject o = s.find("orders", "order_id", req.get("order_id"));
            return o == null ? Json.fail(en(req) ? "Order not found" : "الطلب غير موجود") : Json.ok("", order(o));
        });
        server.route("store/reorder.php", req -> {
            JsonObject o = s.find("orders", "order_id", req.get("order_id"));
            if (o == null) {
                return Json.fail(en(req) ? "Order not found" : "الطلب غير موجود");
            }
            String clientId = str(o, "client_id");
            int added = 0;
            for (JsonElement e : o.getAsJsonObject("cart_details").getAsJsonArray("cart")) {
                JsonObject old = e.getAsJsonObject();
                JsonObject p = s.find("products", "id", str(old, "product_id"));
                if (p == null || !"1".equals(str(p, "display"))) {
                    continue;
                }
                JsonObject line = line(s, clientId, str(p, "id"));
                int quantity = Integer.parseInt(str(old, "quantity")) + (line == null ? 0 : Integer.parseInt(str(line, "quantity")));
                if (line == null) {
                    line = new JsonObject();
                    String id = s.nextId("carts");
                    line.addProperty("id", id);
                    line.addProperty("cart_id", id);
                    line.addProperty("client_id", clientId);
                    line.addProperty("product_id", str(p, "id"));
                    line.addProperty("parent_category_id", str(p, "category_id"));
                    line.addProperty("brand_id", str(p, "supplier_id"));
                    line.addProperty("status", "0");
                    line.addProperty("date", LocalDate.now().toString());
                    s.list("carts").add(line);
                }
                line.addProperty("quantity", String.valueOf(Math.min(quantity, Integer.parseInt(str(p, "quantity")))));
                added++;
            }
            return added == 0 ? Json.fail(en(req) ? "These products are no longer sold" : "هذه المنتجات لم تعد متوفرة")
                    : Json.envelope(true, en(req) ? "The products were added to the cart" : "تمت إضافة المنتجات إلى السلة", 200);
        });
        server.route("addresses/get-addresses.php", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("addresses")) {
                if (str(e.getAsJsonObject(), "client_id").equals(req.get("client_id"))) {
                    out.add(e);
                }
            }
            return Json.ok("", out);
        });
        server.route("addresses/add-address.php", req -> {
            if (s.find("users", "id", req.get("client_id")) == null) {
                return Json.fail(en(req) ? "Please log in first" : "يرجى تسجيل الدخول أولاً");
            }
            JsonObject a = new JsonObject();
            String id = s.nextId("addresses");
            a.addProperty("id", id);
            a.addProperty("client_address_id", id);
            a.addProperty("client_id", req.get("client_id"));
            setAddress(a, req);
            s.list("addresses").add(a);
            return Json.envelope(true, en(req) ? "The address was added" : "تمت إضافة العنوان", 200);
        });
        server.route("addresses/edit-address.php", req -> {
            JsonObject a = s.find("addresses", "client_address_id", req.get("client_address_id"));
            if (a == null) {
                return Json.fail(en(req) ? "Address not found" : "العنوان غير موجود");
            }
            setAddress(a, req);
            return Json.envelope(true, en(req) ? "The address was updated" : "تم تعديل العنوان", 200);
        });
        server.route("addresses/delete-address.php", req -> {
            JsonObject a = s.find("addresses", "client_address_id", req.get("client_address_id"));
            if (a == null) {
                return Json.fail(en(req) ? "Address not found" : "العنوان غير موجود");
            }
            s.list("addresses").remove(a);
            return Json.envelope(true, en(req) ? "The address was deleted" : "تم حذف العنوان", 200);
        });
    }

    /** The store categories shown to a user type ("1" client, anything else owner). */
    static JsonArray categories(State s, String userType, String lang) {
        String type = "1".equals(userType) ? "1" : "2";
        JsonArray shown = new JsonArray();
        for (JsonElement e : s.list("store_categories")) {
            if (Arrays.asList(str(e.getAsJsonObject(), "user_types").split(",")).contains(type)) {
                shown.add(e);
            }
        }
        return BrowseRoutes.named(shown, lang);
    }

    /** The client's cart lines. */
    static List<JsonObject> lines(State s, String clientId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("carts")) {
            if (str(e.getAsJsonObject(), "client_id").equals(clientId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject line(State s, String clientId, String productId) {
        for (JsonObject line : lines(s, clientId)) {
            if (str(line, "product_id").equals(productId)) {
                return line;
            }
        }
        return null;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.3f", value);
    }

    /** Whether the product's discount applies today. */
    private static boolean discounted(JsonObject p) {
        String today = LocalDate.now().toString();
        return !"0".equals(str(p, "product_discount")) && Double.parseDouble(str(p, "discount")) > 0
                && (str(p, "discount_from").isEmpty() || str(p, "discount_from").compareTo(today) <= 0)
                && (str(p, "discount_to").isEmpty() || str(p, "discount_to").compareTo(today) >= 0);
    }

    private static double unitPrice(JsonObject p) {
        double price = Double.parseDouble(str(p, "product_price"));
        return discounted(p) ? price * (1 - Double.parseDouble(str(p, "discount")) / 100) : price;
    }

    /** The product as the app reads it, with the client's cart quantity. */
    private static JsonObject product(State s, JsonObject p, String clientId, String lang) {
        JsonObject out = p.deepCopy();
        out.remove("supplier_id");
        out.addProperty("name", text(p, "name", lang));
        out.addProperty("description", str(p, "description_" + lang));
        out.addProperty("product_discount", discounted(p) ? "1" : "0");
        out.addProperty("price_after_discount", money(unitPrice(p)));
        JsonObject line = line(s, clientId, str(p, "id"));
        out.addProperty("check_fav", 0);
        out.addProperty("check_item_in_cart", line == null ? 0 : 1);
        out.addProperty("quantity_item_in_cart", line == null ? "0" : str(line, "quantity"));
        JsonObject supplier = s.find("suppliers", "id", str(p, "supplier_id"));
        if (supplier != null) {
            out.add("supplier", supplier.deepCopy());
        }
        return out;
    }

    /** {cart_count, cart:[lines], summary} of the lines: the summary computed from them and the settings. */
    private static JsonObject cart(State s, List<JsonObject> lines, String lang) {
        JsonObject settings = s.data.getAsJsonObject("settings");
        JsonArray cart = new JsonArray();
        double total = 0;
        double net = 0;
        for (JsonObject line : lines) {
            JsonObject p = s.find("products", "id", str(line, "product_id"));
            int quantity = Integer.parseInt(str(line, "quantity"));
            JsonObject out = line.deepCopy();
            out.addProperty("item_price", money(unitPrice(p)));
            out.addProperty("price", money(unitPrice(p) * quantity));
            out.add("product_details", product(s, p, str(line, "client_id"), lang));
            cart.add(out);
            total += Double.parseDouble(str(p, "product_price")) * quantity;
            net += unitPrice(p) * quantity;
        }
        double vatPercentage = Double.parseDouble(str(settings, "vat_percentage"));
        double vat = net * vatPercentage / 100;
        double delivery = lines.isEmpty() ? 0 : Double.parseDouble(str(settings, "charge_cost"));
        double fees = (net + vat + delivery) * Double.parseDouble(str(settings, "online_fee_percentage")) / 100;
        JsonObject summary = new JsonObject();
        summary.addProperty("total_price", money(total));
        summary.addProperty("discount_value", money(total - net));
        summary.addProperty("discount_percentage", total == 0 ? "0" : String.valueOf(Math.round((total - net) * 100 / total)));
        summary.addProperty("vat_percentage", str(settings, "vat_percentage"));
        summary.addProperty("vat", money(vat));
        summary.addProperty("charge_cost", money(delivery));
        summary.addProperty("online_payment_fees", money(fees));
        summary.addProperty("net_total", money(net + vat + delivery + fees));
        JsonObject out = new JsonObject();
        out.addProperty("cart_count", String.valueOf(lines.size()));
        out.add("cart", cart);
        out.add("summary", summary);
        return out;
    }

    /** Delivered or cancelled. */
    private static boolean previous(JsonObject order) {
        return "2".equals(str(order, "order_status")) || "3".equals(str(order, "order_follow"));
    }

    private static JsonObject order(JsonObject o) {
        JsonObject out = o.deepCopy();
        out.addProperty("check_reorder", previous(o) ? "1" : "0");
        return out;
    }

    private static void setAddress(JsonObject a, Req req) {
        for (String key : ADDRESS_FIELDS) {
            a.addProperty(key, req.get(key));
        }
        a.addProperty("type_name", req.get("type"));
    }
}
