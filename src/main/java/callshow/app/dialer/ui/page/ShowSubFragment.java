/*
 * Hosts a two-column grid of ShowBean cards with pull-to-refresh and load-more. The first list and
 * the label id come from the fragment arguments. loadShowList fetches pages from DialerShowCache
 * and either replaces or extends the same list the adapter holds. Like changes arrive from the
 * adapter listener or from a "REFRESH_INDEX_DATA" ForbiddenEvent on EventBus, and both paths flip
 * the bean and request a payload rebind. When the isOpenDetail argument is set, a click is
 * simulated on the first card once to open the detail screen. EventBus registration in
 * onCreateView is paired with unregistration in onDestroyView.
 */
package callshow.app.dialer.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.dialer.DialerShowCache;
import app.dialer.ResultCallback;
import app.dialer.callshow.bean.ShowBean;
import app.dialer.callshow.bean.ShowIndexData;
import app.dialer.callshow.widget.decoration.GridSpaceDecoration;

import org.greenrobot.eventbus.ThreadMode;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.ForbiddenEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ShowSubAdapter adapter;

    private List<ShowBean> dataList;  //可能发生变化的，用这个

    /**
     * true：意味自动打开详情页
     */
    private boolean openDetail;

    /**
     * This is the last page number committed: set to 1 by a refresh and advanced only when a later
     * page loads successfully.
     */
    private int pageNumber = 1;
    private int labelId = 1;

    /**
     * A one-shot latch so the automatic detail opening happens at most once per fragment instance.
     */
    private boolean detailOpened;


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_sub_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This is an unchecked cast. A missing key yields null, which is replaced by an empty
            // list below.
            dataList = (List<ShowBean>) bundle.getSerializable("show");
            openDetail = bundle.getBoolean("isOpenDetail", false);
            labelId = bundle.getInt("labelid", 1);
        }

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setPadding(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // The adapter shares this exact list, so each clear or addAll on dataList must be followed
        // by a notify call.
        adapter = new ShowSubAdapter(dataList);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ShowSubAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id) {
                toggleLike(id);
            }
        });
        recyclerView.addItemDecoration(new GridSpaceDecoration(SizeUtils.dp2px(4), 2, true));


        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);


        // The check avoids a duplicate-registration error when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        tryOpenDetail();

    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroyView();
    }

    /**
     * 获取详情列表
     */
    public void loadShowList(int qid, final int page) {
        // The label is stored before the request, so it stays changed even if the fetch fails.
        this.labelId = qid;

        DialerShowCache.getInstance().fetchShowIndex(qid, page, new ResultCallback<ShowIndexData>() {
            @Override
            public void onResult(ShowIndexData data) {
                //-------get data--------
                if (data != null && data.getShow() != null && adapter != null) {
                    //从第一页加载，则清理已有数据
                    boolean isReset = (page <= 1);
                    // Page 1, or any lower value, replaces the whole list and redraws everything.
                    // Higher pages are appended.
                    if (isReset) {
                        dataList.clear();
                    }

                    //存量数据的尾部索引
                    int extraHeadCount = dataList.size();
                    dataList.addAll(data.getShow());

                    if (isReset) {
                        adapter.notifyDataSetChanged();
                    } else {
                        // Only a successful append advances the page counter and passes it to the
                        // adapter for the detail bundle.
                        pageNumber = page;
                        adapter.setLabelAndPage(labelId, pageNumber);
                        adapter.notifyItemRangeInserted(extraHeadCount, dataList.size() - extraHeadCount);
                    }

                    finishLoad(true);
                } else {
                    // Null data, a null show list or a missing adapter all end the spinner as a
                    // failure.
                    finishLoad(false);
                }
            }

            @Override
            public void error() {
                finishLoad(false);
            }
        });
    }


    /**
     * 获取详情列表数量
     */
    public int getShowCount() {
        return adapter != null ? adapter.getItemCount() : 0;
    }


    private void onLoadMore(RefreshLayout event) {
        // For example, after page 3 has loaded this requests page 4. A failed request leaves
        // pageNumber at 3, so the next pull asks for page 4 again.
        int page = pageNumber + 1;
        // The page counter and the adapter advance only once this page has loaded.
        loadShowList(labelId, page);
    }


    private void onRefresh(RefreshLayout event) {
        int page = 1;
        loadShowList(labelId, page);
        // The counter is reset as soon as the request starts, not when it finishes, because the
        // reset branch of the callback does not touch pageNumber.
        pageNumber = page;
        adapter.setLabelAndPage(labelId, pageNumber);
    }


    /**
     * 执行自动打开详情页操作
     */
    private void clickFirstItem() {
        // The click is made only if a holder for position 0 is already bound. Otherwise nothing
        // happens, and because the latch is already set it is not tried again.
        if (recyclerView.getAdapter().getItemCount() > 0) {
            ShowSubAdapter.ShowSubViewHolder2 viewHolder =
                    (ShowSubAdapter.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            if (viewHolder != null) {
                View view = viewHolder.itemView;
                if (view != null) {
                    view.performClick();
                }
            }
        }

    }

    /**
     * 尝试打开 ShowDetailActivity详情页
     */
    private synchronized void tryOpenDetail() {
        //已经触发过一次，后面不用再次检查
        if (detailOpened) {
            return;
        }

        // If the tab flag, this fragment's visible flag or the attached state is false, the method
        // returns without setting the latch, so a later call can still open the detail.
        if (ShowTabFragment.isFragmentVisible && visible && this.isAdded()) {
            if (!openDetail || detailOpened) {
                return;
            }

            if (recyclerView != null && recyclerView.getAdapter() != null) {
                // The latch is set before posting so a second call cannot queue another click.
                detailOpened = true;  //直接把标识置为true，防止执行多次

                //自动点击recyclerview item跳转详情
                recyclerView.post(() -> {
                    clickFirstItem();
                });
            }
        }
    }

    /**
     * 是否收藏的逻辑
     */
    private void toggleLike(int id) {
        if (dataList != null) {
            for (int pos = 0; pos < dataList.size(); pos++) {
                ShowBean item = dataList.get(pos);
                // A star object is required. Every matching entry is toggled, not only the first.
                if (item.getId() == id && item.getStar() != null) {
                    //存在star对象才去收藏操作
                    item.getStar().setIslike(!item.getStar().isIslike());
                    // Liking adds one, for example 5 to 6. Unliking subtracts one but never goes
                    // below zero: 5 becomes 4, 1 becomes 0 and 0 stays 0.
                    item.getStar().setCount(item.getStar().isIslike() ? item.getStar().getCount() + 1 : ((item.getStar().getCount() - 1 > 0) ? item.getStar().getCount() - 1 : 0));
                    // The payload routes the update to the partial bind, which redraws only the
                    // like icon and count.
                    adapter.notifyItemChanged(pos, "点赞刷新");

                }

                //可能同一个id存在多个数据，所以这里继续遍历执行
            }
        }
    }


    /**
     * 结束刷新或者加载的动画,只处理正在进行的
     */
    private void finishLoad(boolean isSuccess) {
        // One callback serves both refresh and load-more, so only whichever spinner is active is
        // closed. Passing false marks it as failed.
        if (isSuccess) {

            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }

            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }

        } else {
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
        }
    }


    /**
     * Events are delivered on the main thread. The data must be an Integer item id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ForbiddenEvent message) {
        if (message != null && !QfqStringUtil.isStringEmpty(message.tag)) {
            if (message.tag.equals("REFRESH_INDEX_DATA")) {
                if (message.data instanceof Integer) {
                    toggleLike(((Integer) message.data).intValue());
                }
            }
        }
    }
}
