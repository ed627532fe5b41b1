/*
 * Turns JSON text or objects into rows: setJson clears the list and parses, while addItem appends
 * without clearing. Each row is a JsonViewerItemView with the key on the left and the value text
 * on the right; tapping the value passes that row to the listener. Nested objects and arrays are
 * not expanded but shown as their JSON text in one row.
 */
package app.component.main.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.sdk.activity.tools.jsonviewer.widget.JsonViewerItemView;

/** The debug screen's list of a JSON config: one row per key, the value on the right (tap to copy). */
public class InfoListView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(JsonViewerItemView item);
    }

    /**
     * Applied only to rows created after it is set; existing rows keep their size.
     */
    private float textSize = 12;
    private OnValueClickListener listener;

    public InfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        // The listener is read at tap time, so setting it later also covers rows already shown.
        this.listener = listener;
    }

    /** Shows the rows of a JSON object or array; text that is neither becomes one row. */
    public void setJson(String json) {
        removeAllViews();
        try {
            // Picks the parser by the first non-blank character: "[" means an array, anything else
            // an object; json must not be null, since trim is called on it.
            Object value = json.trim().startsWith("[") ? new JSONArray(json) : new JSONObject(json);
            addValue(value);
        } catch (JSONException e) {
            // Text that does not parse, e.g. hello, becomes a single row with an empty key and the
            // raw text.
            addRow("", json);
        }
    }

    /** Appends the rows of one more config. */
    public void addItem(JSONObject item) {
        addValue(item);
    }

    private void addValue(Object value) {
        if (value instanceof JSONObject) {
            JSONObject o = (JSONObject) value;
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String key = it.next();
                // String.valueOf gives a nested value's JSON text, and JSONObject.NULL shows as
                // null.
                addRow(key, String.valueOf(o.opt(key)));
            }
        } else if (value instanceof JSONArray) {
            JSONArray a = (JSONArray) value;
            for (int i = 0; i < a.length(); i++) {
                // Arrays use the index as the key: ["a","b"] gives rows 0 → a and 1 → b.
                addRow(String.valueOf(i), String.valueOf(a.opt(i)));
            }
        }
    }

    private void addRow(String key, String value) {
        JsonViewerItemView row = new JsonViewerItemView(getContext());
        row.setTextSize(textSize);
        row.hideIcon();
        row.setLeftText(key);
        row.setRightText(value);
        row.setRightTextClickListener(v -> {
            // The row itself is passed, so the listener can read the value it shows.
            if (listener != null) listener.onValueClick(row);
        });
        addView(row);
    }
}
