/*
 * Keeps one shared cache of call-show entries and wraps the server calls for label groups, the
 * paged show index and search, each reporting through a ResultCallback. The bundled JSON show list
 * is copied into MMKV storage on first read, filtered to shows whose video file exists, and stored
 * by id in showsById. When DialerSwitches.useLocalList is set, fetchShowIndex prepends those local
 * shows to label 1, page 1 and swaps local paths into matching server shows.
 */
package app.dialer;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.dialer.callshow.bean.LabelResponse;
import app.dialer.callshow.bean.SearchPage;
import app.dialer.callshow.bean.ShowBean;
import app.dialer.callshow.bean.ShowIndexData;

import app.feed.UrlConfig;
import app.velvivex.FileHelper;
import app.hub.RequestService;
import app.util4.RequestBuilder;
import switches.DialerSwitches;

import vch.qqf.common.utils.QfqStringUtil;

public class DialerShowCache {
    /**
     * Local shows keyed by id, in read order; filled only by readLocalShows, so it stays empty
     * until label 1, page 1 has been fetched with useLocalList on.
     */
    private Map<Integer, ShowBean> showsById;

    /**
     * The JVM creates INSTANCE once, thread-safely, when this nested class is first initialized on
     * the first getInstance call.
     */
    public static class SingletonHolder {
        private static final DialerShowCache INSTANCE = new DialerShowCache();

        private SingletonHolder() {
        }

        public static DialerShowCache getInstance() {
            return INSTANCE;
        }
    }

    public static final DialerShowCache getInstance() {
        return DialerShowCache.SingletonHolder.getInstance();
    }

    private DialerShowCache() {
        showsById = new LinkedHashMap<>();

    }

    /**
     * Loads the locally cached show list (seeded from the bundled asset on first use)
     * and keeps only shows whose video file exists under the resource root.
     */
    private List<ShowBean> readLocalShows() {
        // An empty stored string means nothing has been seeded yet; the asset text is then written
        // back so later calls and toggleLike use the stored copy.
        String s = MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        if (TextUtils.isEmpty(s)) {
            s = FileHelper.readAssetText("cache_dialer" + "/" + "set_dialer_data.json");
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", s);
        }
        if (!TextUtils.isEmpty(s)) {
            ShowIndexData showIndexData = QfqStringUtil.fromJson(s, ShowIndexData.class);
            if (showIndexData != null && showIndexData.getShow() != null) {
                List<ShowBean> showBeanList = new ArrayList<>();
                for (ShowBean showBean : showIndexData.getShow()) {
                    // Shows without a video on disk are dropped from both the result and the map;
                    // kept ones get cover, detail cover and video prefixed with the resource root.
                    if (FileUtils.isFileExists(DialerSwitches.getResourceRoot() + showBean.getVideo())) {
                        showBean.setCover(DialerSwitches.getResourceRoot() + showBean.getCover());
                        showBean.setDetailcover(DialerSwitches.getResourceRoot() + showBean.getDetailcover());
                        showBean.setVideo(DialerSwitches.getResourceRoot() + showBean.getVideo());
                        showsById.put(showBean.getId(), showBean);
                        showBeanList.add(showBean);
                    }
                }
                return showBeanList;
            }
        }
        // Null when neither storage nor the asset gives text, or parsing yields no show list;
        // callers then add nothing.
        return  null;
    }

    public void toggleLike(long showid, boolean b) {
        String s = MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        ShowIndexData showIndexData = QfqStringUtil.fromJson(s, ShowIndexData.class);
        if (showIndexData != null && showIndexData.getShow() != null && showIndexData.getShow().size() > 0) {
            for (ShowBean bean : showIndexData.getShow()) {
                if (showid == bean.getId()) {
                    // The count moves in the same direction as the new flag, e.g. not liked with
                    // count 5 becomes liked with count 6.
                    bean.getStar().setIslike(!bean.getStar().isIslike());
                    bean.getStar().setCount(bean.getStar().getCount() + (bean.getStar().isIslike() ? 1 : -1));
                    break;
                }
            }
            // Written back whenever the list parsed, even if no id matched.
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", QfqStringUtil.toJson(showIndexData));
        }
        // Sent whether or not a local entry matched; the response is discarded.
        RequestBuilder.ofGet(UrlConfig.getApiBaseUrl(), "show/like-toggle").addParam("showid", showid).execute(new RequestService.RequestCallback<Object>() {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public Class<Object> getClazz() {
                return Object.class;
            }
        });
    }

    /**
     * On failure a non-empty message is shown as a short toast before callback.error(); a null
     * callback is allowed.
     */
    public void fetchLabelGroups(ResultCallback<LabelResponse> callback) {
        RequestBuilder.of(UrlConfig.getApiBaseUrl(), "show/label-group").execute(new RequestService.RequestCallback<LabelResponse>() {
            @Override
            public void onSuccess(LabelResponse data) {
                if (callback != null) {
                    callback.onResult(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                if (callback != null) {
                    callback.error();
                }
            }

            @Override
            public Class<LabelResponse> getClazz() {
                return LabelResponse.class;
            }
        });
    }

    public void fetchShowIndex(int labelId, int pn, ResultCallback<ShowIndexData> callback) {
        RequestBuilder.of(UrlConfig.getApiBaseUrl(), "show/index").addParam("labelid", labelId).addParam("pn", pn).execute(new RequestService.RequestCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                if (DialerSwitches.useLocalList) {
                    List<ShowBean> list = null;
                    // 只取第一主题第一页
                    if (labelId == 1 && pn == 1) {
                        if (showsById.isEmpty()) {
                            list = readLocalShows();
                        } else {
                            list = new ArrayList<>(showsById.values());
                        }
                    }
                    // Runs for every label and page, but only matches once showsById was filled by
                    // an earlier label 1, page 1 request.
                    if (data != null && data.getShow() != null && !data.getShow().isEmpty()) {
                        for (ShowBean showBean : data.getShow()) {
                            if (showsById.containsKey(showBean.getId())) {
                                ShowBean oldBean = showsById.get(showBean.getId());
                                if (oldBean != null) {
                                    showBean.setCover(oldBean.getCover());
                                    showBean.setDetailcover(oldBean.getDetailcover());
                                    showBean.setVideo(oldBean.getVideo());
                                }
                            }
                        }
                    }
                    // Local shows go first, e.g. local [A, B] and server [C, D] give [A, B, C, D];
                    // a null data object is passed on unchanged.
                    if (data != null && list != null && !list.isEmpty()) {
                        if (data.getShow() == null) {
                            data.setShow(list);
                        } else {
                            data.getShow().addAll(0, list);
                        }
                    }
                }
                if (callback != null) {
                    callback.onResult(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                if (callback != null) {
                    callback.error();
                }
            }

            @Override
            public Class<ShowIndexData> getClazz() {
                return ShowIndexData.class;
            }
        });
    }

    /**
     * Same callback and error handling as fetchLabelGroups, with the key and page number as
     * parameters.
     */
    public void searchShows(String key, int pn, ResultCallback<SearchPage> callback) {
        RequestBuilder.of(UrlConfig.getApiBaseUrl(), "show/show-list-search").addParam("key", key).addParam("pn", pn).execute(new RequestService.RequestCallback<SearchPage>() {
            @Override
            public void onSuccess(SearchPage data) {
                if (callback != null) {
                    callback.onResult(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                if (callback != null) {
                    callback.error();
                }
            }

            @Override
            public Class<SearchPage> getClazz() {
                return SearchPage.class;
            }
        });
    }


}
