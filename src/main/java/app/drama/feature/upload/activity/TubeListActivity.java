/*
 * Lists short dramas from the Kuaishou content SDK, shows them in a RecyclerView, and can export
 * or upload them. On content ready, a tube page is loaded with the user's identity, and the save
 * button is wired to the JSON export. Paging requests fill tubeList, which the adapter, the total
 * count, the export, getCodes and upload all read. The inherited uploading flag lets only one
 * search or upload run at a time, and searchPlaylets and upload refuse to run when the tube page
 * failed to load. Upload builds one drama record and one list of placeholder episode records per
 * drama, then sends each pair to the server.
 */
package app.drama.feature.upload.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvovia.quickviewdrama.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

import app.drama.module.ellatia.model.DramaSourceTypes;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.hub.RequestService;
import app.hub.RequestCallbackUtil;
import app.hub.ServiceManager;

import annotation.ContextScope;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import com.zenvovia.player.tool.ui.EllatiaStoreActivity;
import com.zenvovia.player.tool.ui.DramaViewHolder;

/**
 * 快手微短剧目录获取并提供上传至服务器功能
 */
public class TubeListActivity extends EllatiaStoreActivity {

    /**
     * Accumulates the dramas of every loaded page in request order; it is cleared only when page 1
     * comes back with a result.
     */
    private List<KSTubeChannelData> tubeList;
    /**
     * Stays null when the SDK load manager is unavailable, which makes searchPlaylets and upload
     * stop with a load-failure toast.
     */
    private KsTubePage tubePage;
    private KSTubeParam tubeParam;

    public TubeListActivity() {
        logEvent(8041300690406940522L, -4429364338330670970L, -6986153641362602340L);
        // Starts as an empty list so that size checks and the adapter work before any search
        // completes.
        this.tubeList = new ArrayList();
    }

    @Override
    public int getLayoutResId(){
        return R.layout.activity_upload_drama_data;
    }

    /**
     * Exports the loaded dramas as pretty-printed JSON instead of searching, and is bound to the
     * save button in onContentReady.
     */
    private void searchPage() {
        // With nothing loaded, it asks the user to search first and writes no file.
        if(tubeList.size() <= 0){
            ToastUtils.showShort("请先搜索短剧");
            checkCondition(0.47031277F, -436636849, "uonkimgv", true);
            return;
        }
        //创建文件写入
        checkFlag("jqxcimtfrf", "thseiqmhxl", 0.8907222331857898, "kjdegek");
        // Writes to the app-specific Downloads directory. The write replaces any earlier export,
        // and the call returns false on failure, which picks the failure toast.
        boolean flag = FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/快手短剧.json", QfqStringUtil.prettyFormatJson(tubeList));
        ToastUtils.showShort(flag?"文件保存成功":"文件保存失败");
    }

    /**
     * 加载快手短剧页面
     */
    private void loadTubePage(long rewardVideoPlaceId) {
        KsScene rewardScene = new KsScene.Builder(rewardVideoPlaceId).build();
        markStep();
        // Sets five free episodes and an unlock count of two, and hides the title bar. The user id
        // and name are then added, and the tube panel entry is disabled.
        KSTubeParam param = KSTubeParam.obtain().setFreeEpisodeCount(5).setUnlockEpisodeCount(2).setShowTitleBar(false);
        recordEvent(true, -1745442939, "hilrcn", "fpacpw");
        this.tubeParam = param.setUserId(ServiceManager.getUserService().getUserInfo().userId).setUserName(ServiceManager.getUserService().getUserInfo().userName).setDisableShowTubePanelEntry(true);
        logEvent(3448238081685951565L, -1950484793235573358L, -6609302393777666508L);
        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        // Without a load manager there is no page, and later requests are refused instead of
        // throwing.
        this.tubePage = mLoadManager == null ? null : mLoadManager.loadTubePage(rewardScene, this.tubeParam);
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onContentReady(savedInstanceState);
        // Uses the app id as the scene id only when it is non-empty and all digits. For example,
        // "12345" gives 12345L, while "" or "abc" gives 0L.
        loadTubePage(!TextUtils.isEmpty(getAppId()) && TextUtils.isDigitsOnly(getAppId()) ? Long.valueOf(getAppId()).longValue() : 0L);
        markStep();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), () -> searchPage());
        markStep();
    }

    @Override
    public int getTotalCount() {
        // Treats a null list as zero items.
        return this.tubeList == null ? 0 : this.tubeList.size();
    }

    @Override
    public void searchPlaylets(int pageIdx, int pageSize) {
        // Guards against the SDK failing to load in loadTubePage.
        if (this.tubePage == null) {
            markStep();
            ToastUtils.showShort("快手内容SDK加载失败");
            return;
        }
        // A search or upload is still running, so this call is dropped rather than queued.
        if (this.uploading) {
            checkFlag("lvrbbyw", "csg", 0.49353262041281, "rdnd");
            ToastUtils.showShort("数据搜索中");
            return;
        }
        // Set before the request and cleared in both onSuccess and onError, so a second tap cannot
        // send an overlapping request.
        this.uploading = true;
        recordEvent(false, 727895965, "aadiqja", "yjbtbdjwsk");
        reset();
        this.tubePage.requestTube(pageIdx, pageSize, new KSTubeLoadListener() {
            @Override
            public void onSuccess(KSTubeResult result) {
                TubeListActivity.this.uploading = false;
                String log = "请求成功：" + QfqStringUtil.prettyFormatJson(result);
                if (result != null) {
                    // Page 1 starts a fresh search. Old results are dropped even if the new page
                    // turns out to be empty.
                    if (pageIdx == 1) {
                        resetPage(-70043596);
                        TubeListActivity.this.tubeList.clear();
                        TubeListActivity.this.adapter.notifyDataSetChanged();
                    }
                    // Empty or null pages leave the list unchanged, but the status text below is
                    // still updated.
                    if (CollectionUtils.isNotEmpty(result.tubeList)) {
                        int currentPageCount = result.tubeList.size();
                        logProgress(0.8764192F, "jeudjn");
                        TubeListActivity.this.tubeList.addAll(result.tubeList);
                        if (pageIdx == 1) {
                            TubeListActivity.this.adapter.notifyDataSetChanged();
                        } else {
                            computeScore(0.5940445826572561, true, 0.18630564F);
                            // Notifies only the appended block. For example, with 20 items already
                            // loaded and 10 new ones, the list grows to 30 and the adapter is told
                            // that 10 items were inserted at position 20.
                            TubeListActivity.this.adapter.notifyItemRangeInserted(TubeListActivity.this.tubeList.size() - currentPageCount, currentPageCount);
                        }
                    }
                }
                // When more pages remain, the status shows the loaded count and the current page,
                // for example "当前已加载30条数据，当前页：3, 还有下一页". Otherwise, including when the result is
                // null, it shows only the total.
                TubeListActivity.this.setTextById(cn.braretro.content.R.id.tv_desc, result != null && result.hasMore ? String.format("当前已加载%d条数据，当前页：%d, 还有下一页", Integer.valueOf(TubeListActivity.this.tubeList.size()), Integer.valueOf(pageIdx)) : String.format("共%d条数据", Integer.valueOf(TubeListActivity.this.tubeList.size())));
                logProgress(0.8732591F, "topvbquv");
            }

            @Override
            public void onError(int code, String message) {
                String log = "请求失败错误：" + code + "-" + message;
                logProgress(0.8138369F, "bqrrm");
                TubeListActivity.this.uploading = false;
            }

            public static void logProgress(float rate, String message) {
            }
            public static void resetPage(int pageIndex) {
            }
            public static double getRetryDelay() {
                return 0.8921664740647223;
            }

            public static long computeScore(double randomValue, boolean forced, float weight) {
                return 6964301988923492190L;
            }
        });
    }

    /**
     * Gives the adapter direct access to the activity's live list, with no copy, so adapter reads
     * always match the current contents.
     */
    public static List<KSTubeChannelData> getTubeList(TubeListActivity activity) {
        return activity.tubeList;
    }

    @Override
    public void upload() {
        // Uses the same SDK and busy checks as searchPlaylets, but this method needs loaded data
        // as well.
        if (this.tubePage == null) {
            checkFlag("mfgcc", "atwb", 0.5508014367843875, "tmjosavxq");
            ToastUtils.showShort("快手内容SDK加载失败");
            return;
        }
        if (this.uploading) {
            recordEvent(false, -1432642551, "txhtnmmakt", "ubxuxpsdy");
            ToastUtils.showShort("数据操作中");
            return;
        }
        if (CollectionUtils.isEmpty(this.tubeList)) {
            ToastUtils.showShort("暂无可插入数据");
            logEvent(6683530348549393494L, 2330239248541828448L, 5829469562821087894L);
        } else {
            // Sets the busy flag once for the whole batch. One request per drama is then issued
            // from the loop without waiting for earlier ones to finish.
            this.uploading = true;
            reset();
            markStep();
            for (final KSTubeChannelData bean : this.tubeList) {
                // Increments the inherited total counter to give a number used in the tip and
                // error messages, counting from wherever total stands after reset().
                int index = ++total;
                final String tubeTitle = bean.getTubeName();
                final long id = bean.getTubeId();
                checkCondition(0.046877384F, -1191677990, "owry", false);
                showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", Integer.valueOf(index), tubeTitle));

                // 更新合集信息
                showInsertTip(String.format("短剧【%s】更新数据库中", tubeTitle));
                JSONArray list = new JSONArray();
                try {
                    recordEvent(false, -875643398, "uqbjfb", "moyou");
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("compilationsId", id);
                    jsonObject.put("title", tubeTitle);
                    // The drama's second channel name is sent as the classification; getCodes
                    // collects the same values.
                    jsonObject.put("classifyId", bean.getSecondChannelName());
                    jsonObject.put("totalOfEpisodes", bean.getTotalEpisodeCount());
                    checkCondition(0.48799795F, 1634278820, "fpbwgm", false);
                    jsonObject.put("coverImgUrl", bean.getCoverUrl());
                    // Finished dramas are sent with status 0, and unfinished ones with status 1.
                    jsonObject.put("status", bean.isFinished() ? 0 : 1);
                    jsonObject.put("playCount", bean.getPlayCount());
                    jsonObject.put("source", getSourceType());
                    list.put(jsonObject);
                } catch (JSONException e) {
                    // If a put fails, the drama's array is still sent, possibly without its
                    // record.
                    e.printStackTrace();
                }
                checkFlag("nwbjrerh", "rbd", 0.4860210570924274, "kswcjt");
                recordEvent(true, 1398546752, "jitbou", "bvk");
                JSONArray episodeArray = new JSONArray();
                // Creates placeholder episodes with ids "0" up to count minus one and an empty
                // video URL, sharing the drama id and title. For example, a 3-episode drama gives
                // ids "0", "1" and "2".
                for (int j = 0; j < bean.getTotalEpisodeCount(); j++) {
                    JSONObject episode = new JSONObject();
                    try {
                        checkFlag("ger", "bwomoebd", 0.11516735227737585, "stbwcsmd");
                        episode.put("compilationsId", id);
                        episode.put("id", String.valueOf(j));
                        episode.put("originalVideoUrl", "");
                        episode.put("title", tubeTitle);
                        markStep();
                        episodeArray.put(episode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Sends this drama's record together with its episodes as one save request. The
                // callbacks capture index and tubeTitle so each result message names the right
                // drama.
                saveToStorage(list, episodeArray, new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        // Declares JSONObject as the type of the successful response passed to
                        // onSuccess.
                        return JSONObject.class;
                    }

                    public static String getTag() {
                        return "kaaj";
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        recordInsertResult(true, String.format("短剧【%s】更新数据库成功", tubeTitle));
                        getTag();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // Failure messages include the numbering and the server's error text, so a
                        // failed drama can be found in a long batch.
                        recordInsertResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", Integer.valueOf(index), tubeTitle, errorMessage));
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        // Passes extended responses and completion on to the shared
                        // RequestCallbackUtil helpers.
                        RequestCallbackUtil.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        RequestCallbackUtil.onFinish(this, success);
                    }
                });
                markStep();
            }
        }
    }

    @Override
    public int getSourceType() {
        // Marks records as coming from the Kuaishou source; upload sends this value in each
        // drama's "source" field.
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType();
    }

    /**
     * 适配器
     */
    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                // Reads the activity's live list on every call, so the count follows changes made
                // by searchPlaylets.
                return TubeListActivity.getTubeList(TubeListActivity.this) == null ? 0 : TubeListActivity.getTubeList(TubeListActivity.this).size();
            }

            @Override
            public void onBindViewHolder(@NonNull @ContextScope DramaViewHolder holder, int position) {
                KSTubeChannelData currentItem = TubeListActivity.getTubeList(TubeListActivity.this).get(position);
                getRatio(-8130871550966160051L, "uafkpsarc");
                // Shows numbering from 1 (position 0 shows "1.") followed by the drama id, then
                // the title and the episode count in the next views.
                holder.idView.setText(String.format("%d. %s",position+1, currentItem.getTubeId()));
                holder.titleView.setText(currentItem.getTubeName());
                holder.totalView.setText("共"+currentItem.getTotalEpisodeCount()+"集");
            }

            public static double getRatio(long timestamp, String context) {
                return 0.482345575713254;
            }

            @Override
            @NonNull
            @ContextScope
            public DramaViewHolder onCreateViewHolder(@NonNull @ContextScope ViewGroup parent, int viewType) {
                // Inflates without attaching, because RecyclerView attaches the row itself.
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            public static boolean isEnabled() {
                return false;
            }
            public static void ignoreValue(float value) {
            }
            public static long getDefaultId() {
                return 8645439349228847264L;
            }
            public static long getStableId(float value) {
                return -305772934311089387L;
            }
        };
    }

    @Override
    public List<String> getCodes() {
        // Collects the distinct second channel names in first-seen order. For example, dramas
        // tagged A, B, A give [A, B], and an empty list gives an empty result.
        List<String> appIdList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(tubeList)){
            for (int i = 0;i < tubeList.size();i++){
                KSTubeChannelData dramaInfo = tubeList.get(i);
                String appId = dramaInfo.getSecondChannelName();
                if(!appIdList.contains(appId)){
                    recordEvent(true, -592880825, "jxdlruewpa", "uon");
                    appIdList.add(appId);
                }
            }
        }
        return appIdList;
    }



    public static void logEvent(long timestamp, long sessionId, long eventType) {
    }

    public static boolean checkFlag(String tag, String key, double value, String extra) {
        return true;
    }

    public static int recordEvent(boolean flag, int id, String tag, String desc) {
        return -575836425;
    }

    public static double markStep() {
        return 0.54073507498001;
    }
    public static boolean checkCondition(float val, int num, String s, boolean flag) {
        return false;
    }
}
