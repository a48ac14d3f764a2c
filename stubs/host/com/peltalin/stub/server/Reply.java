/*
 * Stands in for the app's backend (stub server): the answer envelope the app's beans read —
 * code (200 success, >= 400 error), msg, data — and paging of a computed list.
 */
package com.peltalin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

final class Reply {

    private Reply() {
    }

    static JsonObject ok(JsonElement data) {
        return envelope(200, "success", data);
    }

    static JsonObject ok(String msg) {
        return envelope(200, msg, JsonNull.INSTANCE);
    }

    static JsonObject ok(String msg, JsonElement data) {
        return envelope(200, msg, data);
    }

    static JsonObject fail(int code, String msg) {
        return envelope(code, msg, JsonNull.INSTANCE);
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(row);
        }
        return a;
    }

    /**
     * One page of rows as {totalPage, items}, by the call's 1-based currentPage and pageSize (absent
     * or below 1: 1 and 10); a page past the end has no items.
     */
    static JsonObject page(Call c, List<JsonObject> rows) {
        int size = c.integer("pageSize", 10) < 1 ? 10 : c.integer("pageSize", 10);
        int page = Math.max(1, c.integer("currentPage", 1));
        int totalPage = (rows.size() + size - 1) / size;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
            items.add(rows.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalPage", totalPage);
        o.add("items", items);
        return o;
    }
}
