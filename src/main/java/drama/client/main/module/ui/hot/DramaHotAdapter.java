/*
 * Binds the items of the hot-drama grid. Type-0 entries are VideoItem cards showing cover, title,
 * total episode count and a progress line from getResolvedStatus. Type -1 entries use a static
 * placeholder layout with nothing bound. Tapping a card opens that video through the
 * EllatiaRepository singleton.
 */
package drama.client.main.module.ui.hot;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.quickviewdrama.R;

import app.model.video.VideoItem;

import app.ellatia.EllatiaRepository;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import annotation.ContextScope;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHotAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    // Item type 0 is a drama card, -1 the empty-list placeholder
    public DramaHotAdapter() {
        this.addItemType(0, R.layout.activity_drama_history_2_item);
        this.addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
    }

    @Override
    public void convert(@ContextScope BaseViewHolder holder, MultiItemEntity item) {
        final int itemType = item.getItemType();
        // Only type 0 gets data; such items must be VideoItem or the cast fails.
        if (itemType == 0) {
            bindDramaItem(holder, (VideoItem) item);
        }
    }

    private void bindDramaItem(BaseViewHolder holder, final VideoItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        // Adds one to getResolvedStatus before showing it, so a status of 0 is shown as 1.
        holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", item.getResolvedStatus() + 1));
        holder.setText(R.id.tv_drama_title, item.title);
        holder.setText(R.id.tv_drama_info, String.format("%d全集", item.totalEpisodes));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> EllatiaRepository.getInstance().openVideo(item));
    }

}
