/*
 * Shows one label's call-show items in a three-column grid with pull-to-refresh and load-more. The
 * label and display type come from the arguments that newInstance writes. Views and the refresh
 * listener are set up in onCreateView, and the first fetch waits for the first onResume. Every
 * fetch goes through loadData, which asks DialerShowCache for the current page. On a result it
 * replaces the list for page 1 or appends for later pages, and the adapter is told the label and
 * page after each page change.
 */
package com.aldevan.callshow.ui.verify.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialer.callshow.bean.ShowIndexData;
import app.dialer.callshow.widget.decoration.GridSpaceDecoration;
import app.dialer.callshow.ui.main.adapter.VerifyItemAdapter;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import app.dialer.ResultCallback;
import app.dialer.DialerShowCache;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import annotation.ContextScope;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class VerifyListFragment extends BaseFragment {
    /**
     * -1 means no label; loadData then only stops the refresh indicators and never fetches.
     */
    private int labelId = -1;
    private int showType;
    /**
     * 1-based page shared by refresh, load-more and the fetch callback, which reads it when the
     * result arrives rather than when the request was made.
     */
    private int page = 1;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private VerifyItemAdapter adapter;
    /**
     * Guards onResume so the first fetch happens once per fragment instance, not on every resume.
     */
    private boolean loaded = false;

    @Override
    public int getContentLayoutId() {
        return cn.app_dialer.library.R.layout.pub_call_show_fragment_verify_item;
    }

    @Override
    public boolean isTaskRunnable() {
        return false;
    }

    private void onEmptyInit() {
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments, labelId stays -1 and showType stays 0; with arguments but a missing
        // key, the default -1 is used.
        if (getArguments() != null) {
            labelId = getArguments().getInt("labelId", -1);
            showType = getArguments().getInt("showType", -1);
        }
        initViews();
        setupRefresh();
        onEmptyInit();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loaded) {
            return;
        }
        loaded = true;
        firstLoad();
    }

    private void initViews() {
        refreshLayout = (SmartRefreshLayout) findViewById(cn.app_dialer.library.R.id.smart_refresh);
        recyclerView = (RecyclerView) findViewById(cn.app_dialer.library.R.id.rv_content);
        header = (ClassicsHeader) findViewById(cn.app_dialer.library.R.id.refresh_header);
        footer = (ClassicsFooter) findViewById(cn.app_dialer.library.R.id.refresh_footer);

        // For showType 9, both indicators use accent colour -1, which as an ARGB int is opaque
        // white.
        if (showType == 9) {
            footer.setAccentColor(-1);
            header.setAccentColor(-1);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpaceDecoration(
                SizeUtils.dp2px(9), 3, false));
        // The adapter receives the starting page 1 here and later pages through setLabelAndPn.
        adapter = new VerifyItemAdapter(getContext(), labelId, page, showType);
        recyclerView.setAdapter(adapter);

    }

    private void setupRefresh() {
        // Load-more stays off until a page-1 result arrives, so it cannot start before the first
        // page has loaded.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @ContextScope RefreshLayout refreshEvent) {
                // Refresh restarts from page 1; setLabelAndPn is called after loadData, not after
                // the result, so the adapter sees the new page as soon as the request is made.
                page = 1;
                loadData();
                adapter.setLabelAndPn(labelId, page);
            }

            @Override
            public void onLoadMore(@NonNull @ContextScope RefreshLayout refreshEvent) {
                // The page is advanced before the fetch; the error callback rolls it back.
                page++;
                loadData();
                adapter.setLabelAndPn(labelId, page);
            }
        });
    }

    private void firstLoad() {
        loadData();
    }

    private void loadData() {
        // With no label there is nothing to fetch, but both indicators must still be finished or a
        // pull would spin forever.
        if (labelId == -1) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }

        DialerShowCache.getInstance().fetchShowIndex(labelId,
                page, new ResultCallback<ShowIndexData>() {
                    @Override
                    public void onResult(ShowIndexData data) {
                        // Only a page-1 result turns load-more on, so a failed first load keeps it
                        // disabled.
                        if (page == 1) {
                            refreshLayout.setEnableLoadMore(true);
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (data != null && data.getShow() != null) {
                            // Page 1 replaces the list so a refresh drops stale rows; later pages
                            // append. A null result or null show list leaves the list unchanged
                            // but still stops the indicators.
                            if (page == 1) {
                                adapter.replaceItems(data.getShow());
                            } else {
                                adapter.addItems(data.getShow());
                            }
                        }
                    }

                    @Override
                    public void error() {
                        // Example: a failed load-more for page 3 drops the page back to 2, so the
                        // next pull asks for 3 again; a failed page-1 refresh leaves the page at
                        // 1.
                        if (page > 1) {
                            page--;
                            adapter.setLabelAndPn(labelId, page);
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * These keys must match the ones read in onCreateView, or the fragment falls back to the -1
     * defaults.
     */
    public static VerifyListFragment newInstance(int labelId, int showType) {
        Bundle args = new Bundle();
        args.putInt("labelId", labelId);
        args.putInt("showType", showType);
        VerifyListFragment fragment = new VerifyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
