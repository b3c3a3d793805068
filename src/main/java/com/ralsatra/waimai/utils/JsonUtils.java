/*
 * Pulls fields out of server JSON with Gson's tree parser and swallows every parse or shape error.
 * getCityId reads data.city_id as a string and falls back to "0". parseThemeModules turns the
 * data.theme array into one object keyed by each entry's module value, and returns null on any
 * failure.
 */
package com.ralsatra.waimai.utils;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.Set;

public class JsonUtils {

    /**
     * 解析城市ID，失败时返回 "0"
     */
    public static String getCityId(String jsonStr) {
        try {
            JsonParser parser = new JsonParser();
            // The cast throws if the root is not an object, and a missing data or city_id throws
            // too; the catch turns each case into "0".
            JsonObject jsonObject = (JsonObject) parser.parse(jsonStr);
            return jsonObject.getAsJsonObject("data").get("city_id").getAsString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 解析主题模块数据，按 module 字段分组
     */
    public static JsonObject parseThemeModules(String jsonStr) {
        try {
            Log.e("json", "" + jsonStr);
            JsonObject jo = new JsonObject();
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = (JsonObject) parser.parse(jsonStr);
            JsonArray themeModules = jsonObject.getAsJsonObject("data").getAsJsonArray("theme");
            for (int i = 0; i < themeModules.size(); i++) {
                JsonObject moduleObject = themeModules.get(i).getAsJsonObject();
                Set<Map.Entry<String, JsonElement>> entries = moduleObject.entrySet();
                String moduleKey = moduleObject.get("module").getAsString();
                JsonObject newObject = new JsonObject();
                // Each entry's members are added to a new object under its module key. Example:
                // [{"module":"banner",…},{"module":"nav",…}] gives {"banner":{…},"nav":{…}}. When
                // two entries share a module value, the later one replaces the earlier.
                for (Map.Entry<String, JsonElement> entry : entries) {
                    newObject.add(entry.getKey(), entry.getValue());
                }
                jo.add(moduleKey, newObject);
            }
            return jo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
