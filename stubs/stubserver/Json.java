// Part of the stand-in backend server (see StubServer): the reply envelope the app reads.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Json {
    private static final Gson GSON = new Gson();

    private Json() {
    }

    /** {"success":true,"msg":msg,"statusCode":200,"payload":payload} */
    public static JsonObject ok(String msg, Object payload) {
        JsonObject out = envelope(true, msg, 200);
        out.add("payload", payload instanceof JsonElement ? (JsonElement) payload : GSON.toJsonTree(payload));
        return out;
    }

    /** {"success":false,"msg":msg,"statusCode":400} */
    public static JsonObject fail(String msg) {
        return envelope(false, msg, 400);
    }

    public static JsonObject envelope(boolean success, String msg, int statusCode) {
        JsonObject out = new JsonObject();
        out.addProperty("success", success);
        out.addProperty("msg", msg);
        out.addProperty("message", msg);
        out.addProperty("statusCode", statusCode);
        return out;
    }
}
