/*
 * Turns JSON text into plain Java maps and lists with org.json, and pretty-prints JSON with Gson.
 * Parse failures are printed and reported as null or a partial result, except in formatResult,
 * which returns the input unchanged.
 */
package com.cyveto.kotlin.samples.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonWriter;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMapUtils {
    /**
     * Shallow copy: nested objects and arrays stay as JSONObject and JSONArray values, and JSON
     * null stays as JSONObject.NULL. A parse failure returns null.
     */
    public static Map<String, Object> getMap(String jsonString) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            Iterator keyIter = jsonObject.keys();
            String key;
            Object value;
            Map<String, Object> valueMap = new HashMap<>();
            while (keyIter.hasNext()) {
                key = (String) keyIter.next();
                value = jsonObject.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Every element must be an object. Because the list exists before the loop, a bad element
     * stops it with the earlier maps kept: [{"a":1}, 5] gives a one-map list; unparseable text
     * gives null.
     */
    public static List<Map<String, Object>> getList(String jsonString) {
        List<Map<String, Object>> list = null;
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            JSONObject jsonObject;
            list = new ArrayList();
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                // Each object is serialized back to text and reparsed by getMap.
                list.add(getMap(jsonObject.toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
    
    /**
     * Reindents valid JSON with two spaces, so {"a":1} becomes "{", newline, "  \"a\": 1",
     * newline, "}"; text Gson cannot parse comes back as given.
     */
    public static String formatResult(String jsonStr) {
        try {
            JsonParser jsonParser = new JsonParser();
            JsonElement je = jsonParser.parse(jsonStr);
            Gson gson = new Gson();
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.setIndent("  ");
            gson.toJson(je, jsonWriter);
            try {
                jsonWriter.flush();
                stringWriter.flush();
            } catch (Exception e) {
            }
            return stringWriter.getBuffer().toString();
        } catch (JsonParseException e) {
            return jsonStr;
        }
    }
}
