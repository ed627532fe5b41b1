/*
 * A multi-type grid adapter for search results. Type 0 binds a show cover that opens the detail
 * screen, type 1 is the empty-result row with nothing to bind, and type 2 is a hashtag label row
 * holding its own nested two-column LabelVideoAdapter. SearchActivity pushes the keyword, page and
 * next-page flag through setSearchState, and openDetail forwards them so the detail screen can
 * continue the same search.
 */
package app.dialer.callshow.ui.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.dialer.callshow.bean.ShowBean;
import app.dialer.callshow.bean.SearchPage;
import callshow.dialer.ui.widget.RoundCornerImageView;
import callshow.app.dialer.ui.page.ShowDetailActivity;

import annotation.ContextScope;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Three color resources, picked by the label row's position.
     */
    private int[] labelColors;
    private String searchKey;
    /**
     * This starts as true and stays true until setSearchState is first called.
     */
    private boolean hasNextPage;
    private int currentPage;

    public SearchResultAdapter(List data) {
        labelColors = new int[]{R.color.pub_call_show_ffffff54a, R.color.pub_call_show_ff3e8af9, R.color.pub_call_show_ffd923a7};
        hasNextPage = true;
        // These type numbers must match the cases in convert and the span lookup in
        // SearchActivity, where only type 0 takes a single column.
        addItemType(0, R.layout.pub_call_show_layout_verify_4_dialer_show_v1);
        addItemType(1, R.layout.pub_call_show_item_empty_search);
        addItemType(2, R.layout.pub_call_show_item_label_dialer);
        // Null or empty data is not passed to setList.
        if (data != null && !data.isEmpty()) {
            setList(data);
        }

    }

    /**
     * Unlike LabelVideoAdapter, no list is sent here. The detail screen gets the tapped position
     * together with the search key, the page and the next-page flag.
     */
    private void openDetail(BaseViewHolder holder, Context mContext) {
        int pos = holder.getAdapterPosition();
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", pos);
        bundle.putString("BUNDLE_SEARCH_KEY", searchKey);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPage);
        bundle.putBoolean("BUNDLE_NEXT_PAGE", hasNextPage);
        bundle.putInt("DIALER_SHOW_TYPE", 4);
        Intent intent = new Intent(mContext, ShowDetailActivity.class);
        intent.putExtra("argument_bundle", bundle);
        mContext.startActivity(intent);
    }

    public void setSearchState(String keyword, int page, boolean hasNext) {
        searchKey = keyword;
        currentPage = page;
        hasNextPage = hasNext;
    }

    @Override
    public void convert(@ContextScope BaseViewHolder holder, MultiItemEntity item) {
        // Binding errors are caught and printed, so a bad item leaves its cell unbound instead of
        // stopping the list.
        switch (item.getItemType()) {
            case 0:
                try {
                    bindVideoItem(holder, (ShowBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The empty-result row uses a fixed layout, so nothing is bound for it.
            case 1:
            default:
                break;
            case 2:
                try {
                    bindLabelItem(holder, (SearchPage.LabelListBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

    }

    public void bindLabelItem(BaseViewHolder holder, SearchPage.LabelListBean labelBean) {
        if (labelBean != null) {
            TextView tv = holder.itemView.findViewById(R.id.tv_label);
            RecyclerView recyclerView = holder.itemView.findViewById(R.id.rv_content);
            // The margins are set on every bind, and the cast assumes the item view sits directly
            // in a RecyclerView.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.leftMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 2.0F);
            layoutParams.rightMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 2.0F);
            layoutParams.topMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 20.0F);
            int position = holder.getPosition();
            // label items follow the empty item, so colors cycle from position 1
            int idx = (position - 1) % 3;
            // An empty label gives blank text, and any other label is shown with a leading "#".
            if (QfqStringUtil.isStringEmpty(labelBean.getLabel())) {
                tv.setText("");
            } else {
                tv.setText("#" + labelBean.getLabel());
            }

            // Example: positions 1, 2 and 3 take colors 0, 1 and 2, and position 4 wraps back to
            // color 0.
            tv.setTextColor(holder.itemView.getContext().getColor(labelColors[idx]));
            // A new layout manager and nested adapter are made on every bind. Each nested adapter
            // opens the detail screen with its own label's list.
            recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            recyclerView.setAdapter(new LabelVideoAdapter(labelBean.getList()));
        }

    }

    public void bindVideoItem(BaseViewHolder holder, ShowBean bean) {
        Context mContext = holder.itemView.getContext();
        Glide.with(mContext).load(bean.getDetailcover()).into((RoundCornerImageView) holder.findView(R.id.iv_show_bg));
        // The click lambda captures the holder, so openDetail reads the adapter position at tap
        // time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDetail(holder, mContext);
        });
    }
}
