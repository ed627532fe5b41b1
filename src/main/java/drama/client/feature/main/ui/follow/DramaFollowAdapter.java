/*
 * Multi-type grid adapter for the follow list. Type 0 entries are VideoItem rows bound with cover,
 * progress, title and episode count, and tapping a row opens it through EllatiaRepository. Type -1
 * is registered with the empty layout, but convert binds nothing for it.
 */
package drama.client.feature.main.ui.follow;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.quickviewdrama.R;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.model.video.VideoItem;

import app.ellatia.EllatiaRepository;

import annotation.ContextScope;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaFollowAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public DramaFollowAdapter() {
        // Each entity's getItemType() picks the layout; convert casts type 0 entities to
        // VideoItem.
        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_follow_list_v2_4_empty);
    }

    /**
     * The progress text shows getResolvedStatus() plus one, so a status of 0 appears as 1.
     */
    private void bindItem(BaseViewHolder holder, final VideoItem item) {
        ImageView ivCover = holder.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(ivCover, item.coverImgUrl);

        // 观看到？ 集
        holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", item.getResolvedStatus() + 1));
        holder.setText(R.id.tv_drama_title, item.title);
        // tv_drama_info ? 全集
        holder.setText(R.id.tv_drama_info, String.format("%d全集", item.totalEpisodes));

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            EllatiaRepository.getInstance().openVideo(item);
        });
    }

    @Override
    public void convert(@ContextScope BaseViewHolder holder, MultiItemEntity item) {
        // Types other than 0 fall through without any binding.
        switch (item.getItemType()) {
            case 0:
                bindItem(holder, (VideoItem) item);
                break;
        }
    }
}
