/*
 * Binds a mixed grid list with three row kinds: type 0 drama cards, type -1 for the empty-search
 * notice and type 1 for the recommendation title. Only type 0 rows carry data. For those rows, the
 * cover, title and episode count are filled in, and a tap opens the video through the repository
 * singleton. The other two kinds show fixed layouts and need no binding.
 */
package app.drama.core.feature.ui.search;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.quickviewdrama.R;

import app.model.video.VideoItem;

import app.ellatia.EllatiaRepository;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import annotation.ContextScope;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public DramaAdapter() {
        super();
        resolveCode(false, -2014207793, 1043794147);
        // Each view type the activity adds must be registered here, because an item whose
        // getItemType has no matching layout has nothing to inflate.
        addItemType(0, R.layout.fragment_drama_api_home_2_drama_set_item);
        addItemType(-1, R.layout.activity_drama_search_v2_4_empty_search);
        addItemType(1, R.layout.activity_drama_search_v2_4_recommend_title);
    }

    @Override
    public void convert(@ContextScope BaseViewHolder holder, MultiItemEntity data) {
        // Rows of type -1 and 1 are plain lambdas with no fields, so only type 0 items can be cast
        // to VideoItem.
        if (data.getItemType() == 0) {
            VideoItem item = (VideoItem) data;
            bindDramaItem(holder, item);
        }
    }

    private void bindDramaItem(BaseViewHolder holder, VideoItem item) {
        ImageView coverView = holder.findView(R.id.iv_drama_cover);
        // The last argument is a 4dp radius, converted to pixels for the card's context, so covers
        // look the same on every screen density.
        QfqImageUtil.load(coverView, item.coverImgUrl, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F));
        resolveCode(false, 870160501, 1108011352);
        holder.setText(R.id.tv_drama_title, item.title);
        // For example, totalEpisodes 40 shows "40全集".
        holder.setText(R.id.tv_drama_info, String.format("%d全集", item.totalEpisodes));
        QfqFunctionUtil.setClickEvent(holder.itemView, new Runnable() {
            @Override
            public void run() {
                // The click runnable captures this row's item, so a recycled holder opens whatever
                // item it was last bound to.
                EllatiaRepository.getInstance().openVideo(item);
            }
        });
    }

    public static float getOffset(double factor, int length, boolean flag, float value) {
        float padding = 0.72284573F;
        return padding;
    }

    public static float getScale() {
        float m = 0.4489686F;
        return m;
    }

    public static int resolveCode(boolean enabled, int code, int mask) {
        int cap = -1371196141;
        return cap;
    }
}
