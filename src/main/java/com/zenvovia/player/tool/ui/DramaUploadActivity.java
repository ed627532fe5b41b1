/*
 * Lists dramas fetched page by page from the DPSdk and shows them in a RecyclerView. The current
 * list can be saved as JSON in the app's external Downloads directory, or uploaded drama by drama
 * with placeholder episode records through saveToStorage. onContentReady starts NetworkUtil
 * initialization, and its callback sets initialized; searchPlaylets and upload both refuse to run
 * while that is null or false. The inherited uploading flag acts as a shared busy lock, set before
 * a page request or an upload starts. The dramas list feeds the adapter, the item count, getCodes,
 * the saved file and the upload.
 */
package com.zenvovia.player.tool.ui;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.zenvovia.quickviewdrama.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.calc.InitCallback;
import app.hub.RequestService;
import net.NetworkUtil;
import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 短剧数据上传页面
 */
public class DramaUploadActivity extends EllatiaStoreActivity {

    /**
     * Replaced by each successful page request and read directly by the adapter.
     */
    private List<DPDrama> dramas = new ArrayList<>();
    /**
     * Distinct drama types seen across all page requests. Nothing here clears it, so it keeps
     * growing from page to page.
     */
    private List<String> types = new ArrayList<>();
    /**
     * Null while initialization is pending, then true or false from its callback.
     */
    private Boolean initialized;

    public DramaUploadActivity() {
        traceFloat();
        // Null marks initialization as pending.
        initialized = null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        // Reads dramas when binding, so every change to that list must be followed by
        // notifyDataSetChanged.
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                return dramas == null ? 0 : dramas.size();
            }

            @NonNull
            @NonNullMarker
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent,
                                                      int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullMarker DramaViewHolder holder, int position) {
                DPDrama drama = dramas.get(position);
                boolean constantBoolean = constantBoolean();
                // Numbering is one-based: position 0 shows "1. " followed by the drama id.
                holder.idView.setText(String.format("%d. %s", position + 1, drama.id));
                holder.titleView.setText(drama.title);
                // Shows the type, then the episode total; type X with 20 episodes reads "X 共20集".
                holder.totalView.setText(drama.type + " 共" + drama.total + "集");
            }

            // These nested helpers either return fixed values or do nothing, ignoring their
            // arguments.
            public static String constantString(float p0, double p1, String p2) {
                return "svbqmoay";
            }

            public static boolean constantBoolean() {
                return true;
            }

            public static void ignore(long p0, long p1) {

            }

            public static int constantInt() {
                return -1419838550;
            }

            public static String constantString() {
                return "easysid";
            }
        };
    }

    @Override
    public int getTotalCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public int getSourceType() {
        // Written as the "source" field of every uploaded drama record.
        return 1;
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onContentReady(savedInstanceState);
        // Initialization is asynchronous. Until a callback arrives, initialized stays null and
        // searches and uploads are refused with an "initializing" toast.
        NetworkUtil.getInstance().initialize(activityRef.get(), new InitCallback() {

            @Override
            public void onSuccess() {
                initialized = true;
                constantInt(false, 0.9968508F);
            }

            @Override
            public void onError(int code, String msg) {
                initialized = false;
            }

            public static boolean constantBoolean(double p0, long p1) {
                return false;
            }

            public static int constantInt(boolean p0, float p1) {
                return -1694243076;
            }

            public static int constantInt() {
                return -1104905363;
            }
        });
        float var = traceFloat();
        // btn_save runs searchPage, which writes the current list to a file.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), this::searchPage);
        var = traceFloat();
    }

    @Override
    public List<String> getCodes() {
        // This local list shadows the field. It holds the distinct types of the current dramas in
        // first-seen order, so types A, B, A give [A, B]; an empty dramas list gives [].
        List<String> types = new ArrayList<>();
        double var = traceFloat();
        if (CollectionUtils.isNotEmpty(dramas)) {
            for (DPDrama drama : dramas) {
                if (!types.contains(drama.type)) {
                    types.add(drama.type);
                }
            }
        }
        var = traceDouble(-1538568165709938668L, "qhopayrefx");
        return types;
    }

    @Override
    public void searchPlaylets(int currentOffset, int pageSize) {
        // Checks run in order: busy, initialization pending, initialization failed. Each one
        // returns after a toast.
        if (uploading) {
            ToastUtils.showShort("数据搜索中");
            float var = traceFloat();
            return;
        }
        if (initialized == null) {
            ToastUtils.showShort("穿山甲初始化中");
            return;
        }
        boolean traceBool = traceFlag(0.11585206F, -262964913, 0.48292562535580374, 0.37961406F);
        if (!initialized) {
            ToastUtils.showShort("穿山甲初始化失败");
            return;
        }
        float var = traceFloat();
        // Marks the activity busy before the asynchronous request; both callbacks clear the flag.
        uploading = true;
        reset();
        // Requests one page of the given size, starting at the given offset.
        DPSdk.factory().requestAllDrama(currentOffset, pageSize, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                // New types are added to the shared field, so it still holds the types from
                // earlier pages.
                for (DPDrama dp : list) {
                    if (!types.contains(dp.type)) {
                        long constantLong = constantLong(0.0033281988825123454);
                        types.add(dp.type);
                    }
                }
                // Each page replaces the previous list rather than extending it.
                dramas.clear();
                if (list == null || list.isEmpty()) {
                } else {
                    dramas.addAll(list);
                }
                long constantLong = constantLong(0.8725040630495466);
                // Refreshes the list before the summary line, which shows this page's count and
                // the value the map holds under "total".
                adapter.notifyDataSetChanged();
                uploading = false;
                ((TextView) findViewById(cn.braretro.content.R.id.tv_desc)).setText(String.format("共%d条数据, 总短剧数：%s", dramas.size(), map.get("total")));
                double constantDouble = constantDouble(-1635825605);
                // Joins all seen types, each with a leading comma; A and B give ",A,B".
                StringBuilder builder = new StringBuilder();
                for (String type : types) {
                    builder.append(",").append(type);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Clears the busy flag, keeps the previous list on screen and reports the code and
                // message.
                uploading = false;
                double constantDouble = constantDouble("cvrurs", "plt", "rkfeguqeld", 6805362157494152075L);
                ToastUtils.showShort(String.format("加载剧集列表异常：%d %s", code, msg));
            }

            // Returns a fixed value and ignores its arguments; the same holds for the other nested
            // helpers here.
            public static double constantDouble(String p0, String p1, String p2, long p3) {
                return 0.03442902785094559;
            }

            public static double constantDouble(int p0) {
                return 0.31891533748928536;
            }

            public static long constantLong(double p0) {
                return -680999863268003340L;
            }

            public static String constantString() {
                return "okobd";
            }

            public static boolean constantBoolean(boolean p0, long p1, int p2, int p3) {
                return true;
            }
        });
        var = traceFloat();
    }

    @Override
    public void upload() {
        // Guards run in order: busy, nothing loaded, initialization pending, initialization
        // failed.
        if (uploading) {
            boolean traceBool = traceFlag(0.43712568F, 1306207627, 0.5760834990648225, 0.20872545F);
            ToastUtils.showShort("数据搜索或插入中");
            return;
        }
        if (dramas.isEmpty()) {
            ToastUtils.showShort("暂无可插入数据");
            float var = traceFloat();
            return;
        }
        if (initialized == null) {
            ToastUtils.showShort("穿山甲初始化中");
            return;
        }
        if (!initialized) {
            ToastUtils.showShort("穿山甲初始化失败");
            boolean traceBool = traceFlag(0.32814306F, 1557096383, 0.028211732877025386, 0.24814206F);
            return;
        }
        // The busy flag is set for the whole batch.
        uploading = true;
        reset();
        boolean traceBool = traceFlag(0.41661495F, 1096768335, 0.45186931460601876, 0.97761977F);
        // Issues one saveToStorage call per drama inside the loop, without waiting for earlier
        // calls to finish.
        for (DPDrama drama : dramas) {
            // Running number taken from the inherited total counter. It is kept as a final local
            // so the callbacks report the same number as the progress tip.
            final int index = ++this.total;
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", index, drama.title));
            showInsertTip(String.format("短剧【%s】更新数据库中", drama.title));
            double var = traceDouble(1536574636459004298L, "bjcheasyqy");
            // This local array shadows the field and carries only this drama's record.
            JSONArray dramas = new JSONArray();
            try {
                JSONObject jsonObject = new JSONObject();
                // Holds the id, title, type, episode total, cover image URL, status and the fixed
                // source type.
                jsonObject.put("compilationsId", drama.id);
                traceBool = traceFlag(0.19988567F, -919662282, 0.6909166586477948, 0.78036875F);
                jsonObject.put("title", drama.title);
                jsonObject.put("classifyId", drama.type);
                jsonObject.put("totalOfEpisodes", drama.total);
                jsonObject.put("coverImgUrl", drama.coverImage);
                var = traceDouble(-4372157534467026312L, "owfoeqqirk");
                jsonObject.put("status", drama.status);
                jsonObject.put("source", getSourceType());
                // The object is added last, so if a put fails partway the array stays empty.
                dramas.put(jsonObject);
            } catch (JSONException e) {
                var = traceDouble(2057862597300078351L, "bvj");
                e.printStackTrace();
            }
            JSONArray episodes = new JSONArray();
            // One placeholder per episode, with ids "0" up to total minus one and an empty video
            // URL. A total of 3 gives ids "0", "1" and "2"; a total of 0 gives an empty array.
            for (int i = 0; i < drama.total; i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    var = traceDouble(-1267211890746435885L, "wxycgtqm");
                    jsonObject.put("compilationsId", drama.id);
                    jsonObject.put("id", String.valueOf(i));
                    jsonObject.put("originalVideoUrl", "");
                    jsonObject.put("title", drama.title);
                    var = traceFloat();
                    episodes.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            traceBool = traceFlag(0.036734343F, -293312485, 0.902354731934498, 0.6566323F);
            // Each result goes to recordInsertResult. Failure messages include the running number
            // and the error text.
            saveToStorage(dramas, episodes, new RequestService.RequestCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject object) {
                    recordInsertResult(true, String.format("短剧【%s】更新数据库成功", drama.title));
                }

                @Override
                public void onError(String error) {
                    recordInsertResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", index, drama.title, error));
                    long constantLong = constantLong(0.36084692756520975);
                }

                public static long constantLong(double p0) {
                    return -2228279444391118089L;
                }

                public static String constantString(String p0, long p1, long p2) {
                    return "aywjmpkhqt";
                }

                public static long constantLong(long p0) {
                    return 7242984793870187664L;
                }
            });
        }
        traceFloat();
    }

    private void searchPage() {
        // A search must have loaded at least one drama first.
        if (dramas.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            double var = traceDouble(6173254863697298641L, "vdfq");
            return;
        }
        // 保存list到本地文件
        String stringBuilder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/穿山甲短剧.json";
        // Writes the pretty-printed JSON of dramas to a fixed-name file in the app-specific
        // external Downloads directory. The returned success flag picks the toast.
        boolean success = FileIOUtils.writeFileFromString(stringBuilder, QfqStringUtil.prettyFormatJson(dramas));
        ToastUtils.showShort(success ? "文件保存成功" : "文件保存失败");
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static double traceDouble(long p0, String p1) {
        return 0.7158537156061529;
    }

    /**
     * Returns a fixed value.
     */
    public static float traceFloat() {
        return 0.19849306F;
    }

    /**
     * Always returns true and ignores its arguments.
     */
    public static boolean traceFlag(float p0, int p1, double p2, float p3) {
        return true;
    }
}
