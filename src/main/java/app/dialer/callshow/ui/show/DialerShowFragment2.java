/*
 * Shows label groups in a vertical list. onCreateView first wires a RecyclerView to a
 * LabelAdapter, then asks DialerShowCache for the label groups and hands the returned list to that
 * adapter. The views must exist before loading, because the result callback writes into the
 * adapter field.
 */
package app.dialer.callshow.ui.show;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.dialer.callshow.bean.LabelResponse;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import app.dialer.ResultCallback;
import app.dialer.DialerShowCache;

public class DialerShowFragment2 extends BaseFragment {
    private RecyclerView recyclerView;
    private LabelAdapter adapter;

    /**
     * The arguments Bundle is empty but set, so getArguments returns a non-null Bundle for
     * instances built here.
     */
    public static DialerShowFragment2 newInstance() {
        Bundle args = new Bundle();
        DialerShowFragment2 fragment = new DialerShowFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v5;
    }

    /**
     * initViews must run before initData, because it creates the adapter that the load callback
     * fills; a result arriving earlier would be dropped by the adapter null check.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupExtras();
        initData();
    }

    private void setupExtras() {
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        
        adapter = new LabelAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        loadData();
    }

    private void loadData() {
        DialerShowCache.getInstance().fetchLabelGroups(new ResultCallback<LabelResponse>() {
            @Override
            public void error() {
                // On failure only a short toast is shown, and the list keeps whatever it already
                // displayed.
                ToastUtils.showShort("接口请求失败");
            }

            @Override
            public void onResult(LabelResponse readBean) {
                // A null response, a null list or a missing adapter leaves the current rows in
                // place rather than clearing them.
                if (readBean != null && readBean.getList() != null && adapter != null) {
                    adapter.setLabels(readBean.getList());
                }
            }
        });
    }
}
