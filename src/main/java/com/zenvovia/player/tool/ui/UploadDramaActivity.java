/*
 * Fetches one page of drama albums from a remote service, lists them in a RecyclerView, and can
 * write that list to a JSON file or push each album with its episodes to storage. A search
 * replaces the shared dramaList; the adapter, getCodes, getTotalCount, the save button and upload
 * all read that same list. upload walks the list, requests each album's episodes, turns album and
 * episodes into JSON arrays, and hands them to the inherited saveToStorage. Each outcome is
 * reported through recordInsertResult. The inherited uploading flag stops a search or upload from
 * starting while it is set.
 */
package com.zenvovia.player.tool.ui;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvovia.quickviewdrama.R;

import java.util.ArrayList;
import java.util.List;

import app.drama.library.core.http.HttpRequest;

import app.remote.Album;
import app.remote.AlbumPage;
import app.remote.VideoItem;
import app.remote.VideoPage;

import app.hub.RequestService;

import annotation.ContextScope;
import annotation.NullableMarker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Searches drama albums from the remote API and uploads them together with their episodes.
 */
public class UploadDramaActivity extends EllatiaStoreActivity {
    /**
     * Shared root for both endpoints used here, "compilations" for album pages and "dramas" for an
     * album's episodes.
     */
    private String baseUrl = "https://cdp.drama-source.example/cdp/serverapi/";

    /**
     * Created once and never reassigned in this class. Its contents are swapped on each successful
     * search, so every reader sees only the latest page.
     */
    private List<Album> dramaList = new ArrayList<>();

    /**
     * Bound to the save button. It refuses to run before a search has filled the list, then writes
     * the whole list as pretty-printed JSON to a fixed file name under the app's download folder,
     * so each save targets the same path.
     */
    private void searchPage() {
        if (dramaList.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        // Concatenating the directory File with a string uses its path, giving the full target
        // file path.
        boolean success = FileIOUtils.writeFileFromString(this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/容量短剧.json", QfqStringUtil.prettyFormatJson(dramaList));
        ToastUtils.showShort(success ? "文件保存成功" : "文件保存失败");
    }

    @Override
    public int getTotalCount() {
        return dramaList == null ? 0 : dramaList.size();
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onContentReady(savedInstanceState);
        // The click handler is attached only after the superclass has finished its own content
        // setup.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), this::searchPage);
    }

    @Override
    public List<String> getCodes() {
        // Collects the distinct classifyId values as strings in first-seen order. For example,
        // albums with classifyId 3, 5, 3 give ["3", "5"]. An empty list gives an empty result.
        List<String> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dramaList)) {
            for (Album drama : dramaList) {
                String tagCode = String.valueOf(drama.classifyId);
                if (!list.contains(tagCode)) {
                    list.add(tagCode);
                }
            }
        }
        return list;
    }

    /**
     * The code argument is sent as the page number, so callers pick which page of albums to load
     * and how many to load per page.
     */
    @Override
    public void searchPlaylets(int code, int pageSize) {
        if (uploading) {
            ToastUtils.showShort("数据搜索中");
            return;
        }
        uploading = true;
        // The inherited reset runs before the request is sent, while the flag is already set.
        reset();
        // 调用接口搜索短剧
        HttpRequest.create(baseUrl, "compilations")
                .addParam("appId", getAppId())
                .addParam("pageNum", code)
                .addParam("pageSize", pageSize)
                .send(new HttpRequest.JsonResponseCallback<AlbumPage>(AlbumPage.class) {
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        // Clearing the flag on failure lets the user retry a search or start an
                        // upload.
                        uploading = false;
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(AlbumPage albumPage) {
                        // Clearing first means a null or empty page leaves the list empty instead
                        // of showing the previous page.
                        dramaList.clear();
                        if (albumPage != null && albumPage.data != null && !albumPage.data.isEmpty()) {
                            dramaList.addAll(albumPage.data);
                        }
                        // The list was changed in place, so the whole adapter is refreshed. Then
                        // the summary line shows how many items this page holds against the
                        // server's total count and page count, with 0 when the page is null.
                        adapter.notifyDataSetChanged();
                        uploading = false;
                        ((TextView) findViewById(cn.braretro.content.R.id.tv_desc)).setText(String.format("共%d条数据 总短剧数:%d 总页数：%d", dramaList.size(), albumPage == null ? 0 : albumPage.dataCount, albumPage == null ? 0 : albumPage.pageCount));
                    }
                });
    }

    /**
     * Sends one episode request per album in a single loop without waiting, so replies and
     * recordInsertResult calls can arrive in any order.
     */
    @Override
    public void upload() {
        if (uploading) {
            ToastUtils.showShort("数据搜索或插入中");
            return;
        }
        if (dramaList.isEmpty()) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        uploading = true;
        reset();
        for (Album item : dramaList) {
            // Pre-incrementing the inherited counter gives each album its own number. Copying it
            // into a final local lets the callbacks still show the right number after later loop
            // passes change total.
            final int index = ++total;
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", index, item.title));
            // 请求剧集数据
            HttpRequest.create(baseUrl, "dramas")
                    .addParam("appId", getAppId())
                    .addParam("compilationsId", item.id)
                    .addParam("pageNum", 1)
                    .addParam("pageSize", 0)
                    .send(new HttpRequest.JsonResponseCallback<VideoPage>(VideoPage.class) {
                        @Override
                        public void onError(String errorMsg) {
                            super.onError(errorMsg);
                            recordInsertResult(false, String.format("短剧【%d. %s】获取剧集信息失败：%s", index, item.title, errorMsg));
                        }

                        @Override
                        public void onSuccess(VideoPage videoPage) {
                            // An album with no episodes is reported as a failure and nothing is
                            // saved for it.
                            if (videoPage == null || videoPage.data == null || videoPage.data.isEmpty()) {
                                recordInsertResult(false, String.format("短剧【%d. %s】没有剧集信息", index, item.title));
                                return;
                            }
                            showInsertTip(String.format("短剧【%s】更新数据库中", item.title));
                            // 请求成功
                            final List<VideoItem> videos = videoPage.data;
                            // 构建剧目和剧集对象数据
                            JSONArray dramaAlbumArray = new JSONArray();
                            // The album array holds a single object. If a put throws, the
                            // exception is only printed, and the save still goes ahead with
                            // whatever was built.
                            try {
                                JSONObject dramaAlbumObject = new JSONObject();
                                dramaAlbumObject.put("compilationsId", item.id);
                                dramaAlbumObject.put("title", item.title);
                                dramaAlbumObject.put("classifyId", String.valueOf(item.classifyId));
                                dramaAlbumObject.put("totalOfEpisodes", item.totalOfEpisodes);
                                dramaAlbumObject.put("coverImgUrl", item.coverImgUrl);
                                // Status is 0 when the fetched episodes reach the declared total
                                // and 1 otherwise. For example, 80 of 80 gives 0, and 60 of 80
                                // gives 1.
                                dramaAlbumObject.put("status", videos.size() >= item.totalOfEpisodes ? 0 : 1);
                                dramaAlbumObject.put("source", getSourceType());
                                dramaAlbumArray.put(dramaAlbumObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            JSONArray dramaArray = new JSONArray();
                            // Each episode carries the album id so storage can link it to its
                            // album. A failing put drops only that episode.
                            for (VideoItem video : videos) {
                                JSONObject dramaObject = new JSONObject();
                                try {
                                    dramaObject.put("compilationsId", item.id);
                                    dramaObject.put("id", video.itemId);
                                    dramaObject.put("originalVideoUrl", video.originalVideoUrl);
                                    dramaObject.put("title", video.title);
                                    dramaArray.put(dramaObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Storage answers with a JSONObject that is not read. Only success or
                            // failure is reported, tagged with the album title.
                            saveToStorage(dramaAlbumArray, dramaArray, new RequestService.RequestCallback<JSONObject>() {
                                @Override
                                public Class<JSONObject> getClazz() {
                                    return JSONObject.class;
                                }

                                @Override
                                public void onSuccess(JSONObject object) {
                                    recordInsertResult(true, String.format("短剧【%s】更新数据库成功", item.title));
                                }

                                @Override
                                public void onError(String s) {
                                    recordInsertResult(false, String.format("短剧【%d. %s】更新数据库失败：%s", index, item.title, s));
                                }

                            });
                        }
                    });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public int getSourceType() {
        // This value is written as the source field of every album record that upload builds.
        return 2;
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        // The adapter reads dramaList directly, so every change to the list must be followed by a
        // notify call.
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                return dramaList == null ? 0 : dramaList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull @ContextScope DramaViewHolder holder, int position) {
                Album dramaAlbum = dramaList.get(position);
                // Rows show a 1-based position next to the album id. For example, position 0 with
                // id 42 gives "1. 42".
                holder.idView.setText(String.format("%d. %s", position + 1, dramaAlbum.id));
                holder.titleView.setText(dramaAlbum.title);
                holder.totalView.setText("共" + dramaAlbum.totalOfEpisodes + "集");
            }

            @NonNull
            @ContextScope
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull @ContextScope ViewGroup parent, int viewType) {
                // Passing false leaves attaching the row view to RecyclerView, while parent still
                // supplies the layout params.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false);
                return new DramaViewHolder(inflate);
            }
        };
    }
}
