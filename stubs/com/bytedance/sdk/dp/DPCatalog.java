// Part of the stand-in for the Pangle content SDK (com.bytedance.sdk.dp, not served): reads the
// dramas, news and videos of catalog.json.
package com.bytedance.sdk.dp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class DPCatalog {
    static List<DPDrama> dramas;
    static List<Map<String, Object>> news;
    static List<Map<String, Object>> videos;

    private DPCatalog() {
    }

    /**
     * Unlike the Pangle content SDK, which fetches its dramas, news and videos over the network,
     * this stub reads them once from a catalog.json resource beside the class and keeps them in
     * static lists for the process's lifetime.
     */
    static synchronized void load() throws Exception {
        if (dramas != null) return;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = DPCatalog.class.getResourceAsStream("catalog.json")) {
            if (in == null) throw new IllegalStateException("catalog.json not found");
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        JSONObject root = new JSONObject(out.toString("UTF-8"));
        List<DPDrama> list = new ArrayList<>();
        JSONArray arr = root.getJSONArray("dramas");
        for (int i = 0; i < arr.length(); i++) {
            JSONObject o = arr.getJSONObject(i);
            DPDrama d = new DPDrama();
            d.id = o.getLong("id");
            d.title = o.getString("title");
            d.coverImage = o.optString("coverImage");
            d.total = o.getInt("total");
            d.type = o.optString("type");
            d.status = o.optInt("status");
            list.add(d);
        }
        news = maps(root.getJSONArray("news"));
        videos = maps(root.getJSONArray("videos"));
        dramas = list;
    }

    private static List<Map<String, Object>> maps(JSONArray arr) throws Exception {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++) {
            JSONObject o = arr.getJSONObject(i);
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                Object v = o.get(k);
                if (v instanceof JSONArray) {
                    List<String> items = new ArrayList<>();
                    for (int j = 0; j < ((JSONArray) v).length(); j++) items.add(((JSONArray) v).getString(j));
                    v = items;
                } else if ("group_id".equals(k)) {
                    v = o.getLong(k);
                }
                map.put(k, v);
            }
            list.add(map);
        }
        return list;
    }

    /** A copy, so callers may change it (index) without touching the catalogue. */
    static DPDrama copy(DPDrama d) {
        DPDrama c = new DPDrama();
        c.id = d.id;
        c.title = d.title;
        c.coverImage = d.coverImage;
        c.total = d.total;
        c.type = d.type;
        c.status = d.status;
        return c;
    }

    static Map<String, Object> dramaMap(DPDrama d, int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", d.id);
        map.put("title", d.title);
        map.put("index", index);
        map.put("total", d.total);
        return map;
    }
}
