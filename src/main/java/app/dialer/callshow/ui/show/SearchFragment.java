/*
 * Search screen with a grid of suggested keywords and a list of recommended labels, both filled
 * from one DialerShowCache.searchShows call, plus an input box whose trimmed text opens
 * SearchActivity. onCreateView runs bindViews, bindListeners, setupRecyclers and loadRecommendData
 * in that order, because the listeners need the views and the data callback writes into adapters
 * that setupRecyclers creates. A search starts from the button or the Enter key; both reject blank
 * text with a toast.
 */
package app.dialer.callshow.ui.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialer.DialerShowCache;
import app.dialer.ResultCallback;

import app.dialer.callshow.bean.SearchPage;
import app.dialer.callshow.widget.decoration.GridSpaceDecoration;
import app.dialer.callshow.widget.decoration.LinearSpaceDecoration;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import inputfilter.MaxLengthInputFilter;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchFragment extends BaseFragment {

    // View 相关
    private RecyclerView recommendRecycler;
    private RecyclerView wordRecycler;
    private EditText searchInput;
    private TextView searchButton;

    /**
     * Created and emptied by updateRecommend; the labels on screen come from the callback
     * argument, not from this list.
     */
    private List<SearchPage.LabelListBean> labelList;
    private DialerLabelAdapter recommendAdapter;
    private RecommendWordAdapter wordAdapter;

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindListeners();
        setupRecyclers();
        loadRecommendData();
    }

    /**
     * Requests page 1 with a null query. A null result leaves both lists as they were, and the
     * error path does nothing. The label list is updated only when at least one label arrives.
     */
    private void loadRecommendData() {
        DialerShowCache.getInstance().searchShows(null, 1, new ResultCallback<SearchPage>() {
            @Override
            public void onResult(SearchPage result) {
                if(result == null){
                    return;
                }
                wordAdapter.setKeywords(result.getSearchkeys());

                if (result.getLabellist() != null && result.getLabellist().size() > 0) {
                    updateRecommend(result.getLabellist());
                }
            }

            @Override
            public void error() {
            }
        });
    }

    /**
     * The parameter shadows the field of the same name. The field is only created and emptied
     * here, while the parameter goes straight to the adapter, which is skipped if setupRecyclers
     * has not run.
     */
    private void updateRecommend(List<SearchPage.LabelListBean> labelList) {
        if (this.labelList == null) {
            this.labelList = new ArrayList<>();
        }
        this.labelList.clear();
        if (recommendAdapter != null) {
            this.recommendAdapter.setLabels(labelList);
        }
    }

    private void setupRecyclers() {
        // Three columns; the decoration below is given the same span count of 3 and a 9dp gap in
        // pixels, so changing one count means changing the other.
        wordRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        wordRecycler.addItemDecoration(new GridSpaceDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 9), 3, false));
        this.wordRecycler.setAdapter(this.wordAdapter = new RecommendWordAdapter());
        this.recommendRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        this.recommendRecycler.addItemDecoration(new LinearSpaceDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 30), 1, false));
        this.recommendRecycler.setAdapter(this.recommendAdapter = new DialerLabelAdapter());
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(this.searchButton, () -> onSearchClick());
        // setFilters replaces any filters from the layout with a single MaxLengthInputFilter built
        // with 20.
        this.searchInput.setFilters( new InputFilter[]{new MaxLengthInputFilter(20, getContext())});
        this.searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter is handled. A non-blank key consumes the event. A
                // blank one shows the tip and returns false, so the key event carries on: "   "
                // trims to empty and only toasts.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String key = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(key)) {
                        openSearchResult(key);
                        return true;
                    }
                    ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                }
                return false;
            }
        });
    }

    private void onSearchClick() {
        String searchKey = searchInput.getText().toString().trim();

        if (!QfqStringUtil.isStringEmpty(searchKey)) {
            openSearchResult(searchKey);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    /**
     * Clears the box before starting SearchActivity, so it is empty when the user returns; the key
     * travels in the BUNDLE_SEARCH_KEY extra.
     */
    public void openSearchResult(String key) {
        searchInput.setText("");
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("BUNDLE_SEARCH_KEY", key);
        startActivity(intent);
    }

    private void bindViews() {
        wordRecycler = (RecyclerView) findViewById(R.id.rv_recommend_word);
        recommendRecycler = (RecyclerView) findViewById(R.id.rv_recommend);
        searchInput = (EditText) findViewById(R.id.et_search);
        searchButton = (TextView) findViewById(R.id.tv_search);
    }
}
