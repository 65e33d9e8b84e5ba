package util.json.parse;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** Reads JSON into a class with Gson; null for null or malformed JSON. */
public final class JsonParser {
    private static final Gson GSON = new Gson();

    private JsonParser() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
