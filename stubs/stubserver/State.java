// Part of the stand-in backend server (see StubServer): its state in memory, seeded from seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class State {
    /** Top-level lists and objects of the seed file, changed in place by the routes. */
    public final JsonObject data;
    private final Map<String, Integer> lastIds = new HashMap<>();

    private State(JsonObject data) {
        this.data = data;
    }

    static State load() throws IOException {
        State state = new State(new JsonObject());
        state.reset();
        return state;
    }

    /** Puts the state back to the seed: seed.json and seed-booking.json, their top-level keys merged. */
    public void reset() throws IOException {
        data.entrySet().clear();
        lastIds.clear();
        for (String name : new String[]{"seed.json", "seed-booking.json"}) {
            try (InputStream in = State.class.getResourceAsStream(name)) {
                if (in == null) {
                    throw new IOException("stubserver/" + name + " is not on the class path");
                }
                JsonObject part = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                    data.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    /** The list under key, created empty when the seed has none. */
    public JsonArray list(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    /** The first object of the list whose field equals value, or null. */
    public JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** A new id for the list, above every "id" field in it. */
    public String nextId(String key) {
        int last = lastIds.getOrDefault(key, 0);
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) {
                try {
                    last = Math.max(last, Integer.parseInt(o.get("id").getAsString()));
                } catch (NumberFormatException ignored) {
                    // ids that are not numbers take no part
                }
            }
        }
        lastIds.put(key, last + 1);
        return String.valueOf(last + 1);
    }
}
