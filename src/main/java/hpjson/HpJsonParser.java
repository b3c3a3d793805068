package hpjson;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsatra.mall.model.HpJsonWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Splits a page reply {error, message, data} into its modules and named elements. data.module
 * is the ordered module list, each entry naming its kind in "module" (a data that is itself an
 * array is taken as that list); data.element holds the named elements (such as "waimai" or
 * "mall") that a module reads by name.
 */
public class HpJsonParser {

    /**
     * The modules in page order, each kept unparsed with its name; empty when there are none or
     * the reply does not parse.
     */
    public static List<HpJsonWrapper> parseModules(String json) {
        List<HpJsonWrapper> modules = new ArrayList<>();
        JsonElement data = data(json);
        JsonArray list = null;
        if (data != null && data.isJsonArray()) {
            list = data.getAsJsonArray();
        } else if (data != null && data.isJsonObject() && data.getAsJsonObject().has("module")
                && data.getAsJsonObject().get("module").isJsonArray()) {
            list = data.getAsJsonObject().getAsJsonArray("module");
        }
        if (list == null) return modules;
        for (JsonElement element : list) {
            if (!element.isJsonObject()) continue;
            JsonElement name = element.getAsJsonObject().get("module");
            if (name == null || !name.isJsonPrimitive()) continue;
            modules.add(new HpJsonWrapper(name.getAsString(), element));
        }
        return modules;
    }

    /**
     * The named elements of data.element (empty when there is none); null when the reply does not
     * parse.
     */
    public static Map<String, JsonElement> parseElements(String json) {
        JsonElement data = data(json);
        if (data == null) return null;
        Map<String, JsonElement> elements = new HashMap<>();
        JsonElement element = data.isJsonObject() ? data.getAsJsonObject().get("element") : null;
        if (element != null && element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                elements.put(entry.getKey(), entry.getValue());
            }
        }
        return elements;
    }

    private static JsonElement data(String json) {
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) return null;
            JsonObject object = root.getAsJsonObject();
            JsonElement data = object.get("data");
            return data == null || data.isJsonNull() ? null : data;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
