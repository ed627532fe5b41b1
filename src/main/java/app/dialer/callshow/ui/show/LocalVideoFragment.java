/*
 * Lists the device's video files from MediaStore in a two-column grid once read permission is
 * granted, and otherwise shows a tip with a permission button. onCreateView builds the views and
 * then checks permission. On grant it registers a ContentObserver on the external video URI and
 * starts a CursorLoader whose rows become ShowBean items for DialerShowAdapter. Media changes,
 * pull-to-refresh and a return from the settings screen reload through refreshVideos or
 * loadVideos, and onDestroy unregisters the observer, destroys the loader and closes the last
 * cursor.
 */
package app.dialer.callshow.ui.show;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.PermissionHelper;

import app.velvivex.WeakCache;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.dialer.callshow.bean.ShowBean;
import app.dialer.callshow.widget.decoration.GridSpaceDecoration;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import annotation.ContextScope;

import annotation.NullableMarker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 本地视频列表页面，读取媒体库中的视频
 */
public class LocalVideoFragment extends BaseFragment {
    private LinearLayout parentLayout;
    private TextView titleView;
    private TextView tipsView;
    private TextView permissionButton;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private DialerShowAdapter videoAdapter;

    private ContentResolver contentResolver;
    /**
     * Last cursor delivered by the loader, kept so it can be closed when a different one arrives
     * or in onDestroy.
     */
    private Cursor cursor;
    /**
     * Null until registerObserver runs; the null check there keeps it registered at most once.
     */
    private ContentObserver mediaObserver;
    private LoaderManager loaderManager;

    private List<ShowBean> videoList;
    /**
     * Defaults to LOCAL_TYPE and is overwritten from the "dialerType" argument in onCreate; any
     * other value hides the title and the background.
     */
    private int dialerType = 1;

    /**
     * Also serves as the loader id passed to initLoader and destroyLoader.
     */
    private static final int LOCAL_TYPE = 1;
    /**
     * Captured just before the permission request so that onDenied can decide whether to open the
     * settings screen.
     */
    private boolean rationaleNeeded = false;

    /**
     * Passes the type through fragment arguments, which onCreate reads back, so it is kept when
     * the fragment is recreated.
     */
    public static LocalVideoFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("dialerType", type);
        LocalVideoFragment fragment = new LocalVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isTaskRunnable() {
        return dialerType == LOCAL_TYPE;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v1;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dialerType = getArguments().getInt("dialerType");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The order matters: updatePermissionState touches the refresh layout, tips and grid, and
        // a load result needs videoAdapter, so all views must exist first.
        initViews();
        initRecycler();
        setupRefreshLayout();
        updatePermissionState(checkReadPermission());
    }

    private void initViews() {
        parentLayout = findViewById(R.id.ll_parent);
        // Only the local type gets the gradient background and a visible title; other types get no
        // background drawable.
        parentLayout.setBackground(dialerType == LOCAL_TYPE ? getResources().getDrawable(R.drawable.pub_call_show_ff2b00a0_to_ff6034e0_bg) : null);

        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(dialerType == LOCAL_TYPE ? View.VISIBLE : View.GONE);

        tipsView = findViewById(R.id.tv_tips);
        permissionButton = findViewById(R.id.tv_get_permission);
        QfqFunctionUtil.setClickEvent(permissionButton, () -> requestPermission());
    }

    private void initRecycler() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerView.addItemDecoration(new GridSpaceDecoration(SizeUtils.dp2px(10), 2, false));
        videoAdapter = new DialerShowAdapter(getActivity(), dialerType);
        recyclerView.setAdapter(videoAdapter);
    }

    private void setupRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Only pull-to-refresh is offered, with no paging, because each query returns the full
        // list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void requestPermission() {
        // From Android 13 on, the video media permission is checked; older releases use the
        // "STORAGE" group name understood by PermissionUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rationaleNeeded = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            rationaleNeeded = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        requestStoragePermission();
    }

    private void onRefresh(RefreshLayout event) {
        refreshVideos();
    }

    private boolean checkReadPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO);
        }
        return PermissionUtils.isGranted("STORAGE");
    }

    /**
     * The granted path leaves refresh enabled as setupRefreshLayout set it; the denied path
     * disables refresh and hides the grid so only the tip and button show.
     */
    private void updatePermissionState(boolean granted) {
        if (granted) {
            registerObserver();
            loadVideos();
            tipsView.setVisibility(View.INVISIBLE);
            permissionButton.setVisibility(View.INVISIBLE);
        } else {
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(getString(R.string.pub_call_show_storage_permission));
            permissionButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used after a return from the settings screen; unlike updatePermissionState, it re-enables
     * refresh and goes through refreshVideos so any earlier loader is discarded.
     */
    private void showVideos() {
        tipsView.setVisibility(View.INVISIBLE);
        permissionButton.setVisibility(View.INVISIBLE);
        registerObserver();
        refreshLayout.setEnableRefresh(true);
        refreshVideos();
    }

    public void registerObserver() {
        if (mediaObserver != null) {
            return;
        }
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        // MainHandler uses the no-argument Handler constructor, so onChange runs on the looper of
        // the thread that calls registerObserver.
        mediaObserver = new ContentObserver(new MainHandler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                refreshVideos();
            }
        };
        // With notifyForDescendants false, only changes reported for exactly this URI trigger a
        // reload, not changes on item URIs beneath it.
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, mediaObserver);
    }

    /**
     * initLoader reuses a live loader with the same id together with its cached result, so
     * destroying the loader first is what makes this a fresh query.
     */
    public void refreshVideos() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOCAL_TYPE);
        }
        loadVideos();
    }

    private void loadVideos() {
        final String[] projection = new String[]{
                MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE
        };
        // Rows whose MIME type is not in this list are excluded by the selection built in
        // onCreateLoader.
        final String[] mimeTypes = {
                "video/mp4", "video/x-vnd.on2.vp8", "video/x-vnd.on2.vp9",
                "video/avc", "video/hevc", "video/mpeg2", "video/mp4v-es", "video/3gpp",
                "audio/3gpp", "audio/amr-wb", "audio/mpeg", "audio/mp4a-latm", "audio/vorbis",
                "audio/g711-alaw", "audio/g711-mlaw"
        };

        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        // The first call creates the loader through onCreateLoader; later calls, while the loader
        // is still alive, only attach these callbacks.
        loaderManager.initLoader(LOCAL_TYPE, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @ContextScope
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NullableMarker Bundle args) {
                if (id == LOCAL_TYPE) {
                    // The selection expands to mime_type in
                    // ('video/mp4','video/x-vnd.on2.vp8',...) with the values joined into the SQL
                    // text, and rows come newest-modified first.
                    return new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projection, MediaStore.Video.Media.MIME_TYPE + " in ('" + TextUtils.join("','", mimeTypes) + "')",
                            null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
                }
                // Any other id yields no loader.
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @ContextScope Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    try {
                        // Closes the previous cursor only when a different one arrives, so the
                        // same cursor delivered again stays open; errors from close are only
                        // logged.
                        if (cursor != null && cursor != data && !cursor.isClosed()) {
                            cursor.close();
                        }
                        cursor = data;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A position of -1 means the cursor has not been read yet; a cursor already
                    // walked to its end, such as the same one delivered again, is skipped so the
                    // list is not rebuilt empty.
                    if (data.getPosition() == -1) {
                        if (videoList == null) {
                            videoList = new ArrayList<>();
                        }
                        // One list instance is reused and handed again below to the adapter and to
                        // WeakCache.
                        videoList.clear();
                        while (data.moveToNext()) {
                            String id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                            String content = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
                            String title = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                            long size = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));

                            // Zero-byte rows are dropped, so the number of items shown can be
                            // lower than the cursor's row count.
                            if (size == 0) {
                                continue;
                            }

                            ShowBean bean = new ShowBean();
                            // The file path serves as both the cover and the video source.
                            bean.setDetailcover(content + "");
                            bean.setVideo(content + "");

                            // An empty or non-numeric id leaves 0, and parse errors are only
                            // logged.
                            int mId = 0;
                            if (!QfqStringUtil.isStringEmpty(id)) {
                                try {
                                    mId = Integer.parseInt(id);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            bean.setId(mId);

                            if (!QfqStringUtil.isStringEmpty(title)) {
                                // Strips only the last extension, so "clip.final.mp4" becomes
                                // "clip.final" and a name without a dot stays whole; a null name
                                // becomes the text "null" through the concatenation below.
                                int index = title.lastIndexOf(".");
                                if (index != -1) {
                                    title = title.substring(0, index);
                                }
                            }
                            bean.setTitle(title + "");
                            bean.setLocalData(true);

                            videoList.add(bean);
                        }
                        // An empty result, including one where every row had size 0, shows the
                        // empty-library tip instead of the grid.
                        if (videoList == null || videoList.size() == 0) {
                            tipsView.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
                            tipsView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                        } else {
                            tipsView.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        if (videoAdapter != null) {
                            videoAdapter.setItems(videoList);
                            // Stores the list under the key "LOCAL_VIDEO", but only when the
                            // adapter exists.
                            WeakCache.getInstance().put("LOCAL_VIDEO", videoList);
                        }
                        // Scrolls back to the top so the newest file is visible after each reload.
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                // Runs for null results too, so the pull-to-refresh spinner always stops.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoaderReset(@NonNull @ContextScope Loader<Cursor> loader) {
            }
        });
    }

    public void requestStoragePermission() {
        String[] permissionGroups;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionGroups = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissionGroups = new String[]{"STORAGE"};
        }
        // On grant, this follows the same steps as showVideos but calls loadVideos directly, so a
        // loader that is still alive is reused rather than recreated.
        PermissionUtils.permission(permissionGroups)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @ContextScope List<String> permissionsGranted) {
                        tipsView.setVisibility(View.INVISIBLE);
                        permissionButton.setVisibility(View.INVISIBLE);
                        if (refreshLayout != null) {
                            refreshLayout.setEnableRefresh(true);
                        }
                        registerObserver();
                        loadVideos();
                    }

                    @Override
                    public void onDenied(@NonNull @ContextScope List<String> permissionsDeniedForever, @NonNull @ContextScope List<String> permissionsDenied) {
                        // Opens the settings screen with request code 1050 only when no rationale
                        // was due before the request and at least one permission is now denied
                        // forever; onActivityResult checks that code.
                        if (!rationaleNeeded && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                            PermissionHelper.getInstance().startPermissionSettings(LocalVideoFragment.this, 1050);
                        }
                        // Whether or not the settings screen was opened, the view falls back to
                        // the permission-tip state.
                        refreshLayout.setEnableRefresh(false);
                        recyclerView.setVisibility(View.INVISIBLE);
                        tipsView.setText(getString(R.string.pub_call_show_storage_permission));
                        tipsView.setVisibility(View.VISIBLE);
                        permissionButton.setVisibility(View.VISIBLE);
                    }
                }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from settings is handled, and the permission is checked again there
        // because the user may leave settings without granting it.
        if (requestCode == 1050) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    showVideos();
                }
            } else if (PermissionUtils.isGranted("STORAGE")) {
                showVideos();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what registerObserver and loadVideos acquired: the observer, the loader and the
        // last cursor.
        if (mediaObserver != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(mediaObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOCAL_TYPE);
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Handler with no message handling of its own; it only supplies the thread on which
     * ContentObserver.onChange is posted.
     */
    public static class MainHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }
}
