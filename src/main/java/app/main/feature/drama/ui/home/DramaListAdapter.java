/*
 * Binds short-drama entries in a multi-type list: normal drama rows, new-drama rows with a follow
 * toggle, and blank rows that get no data. The item type picks the layout registered in the
 * constructor, and convert sends the row to the matching binder. Taps open the video through the
 * shared repository. The repository also saves follow changes and reports the result back through
 * a callback.
 */
package app.main.feature.drama.ui.home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.quickviewdrama.R;

import annotation.ContextScope;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.model.video.VideoItem;

import app.ellatia.EllatiaRepository;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 短剧列表适配器
 */
public class DramaListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public DramaListAdapter() {
        // 0：短剧条目，-2：新剧条目，-1：空白条目
        addItemType(0, R.layout.fragment_drama_home_v2_2_drama_item);
        addItemType(-2, R.layout.fragment_drama_home_v2_2_new_drama_item);
        addItemType(-1, R.layout.fragment_drama_home_v2_2_empty);
    }

    @Override
    public void convert(@ContextScope BaseViewHolder helper, MultiItemEntity item) {
        // Type -1 matches no case, so blank rows keep their layout untouched.
        switch (item.getItemType()) {
            case 0:
                // Types 0 and -2 are cast to VideoItem, so entities using those types must be
                // VideoItem instances.
                bindDramaItem(helper, (VideoItem) item);
                break;
            case -2:
                bindNewDramaItem(helper, (VideoItem) item);
                break;
        }
    }

    private void bindDramaItem(BaseViewHolder helper, VideoItem item) {
        QfqImageUtil.load(helper.findView(R.id.iv_drama_cover), item.coverImgUrl);
        helper.setText(R.id.tv_drama_title, item.title);
        // Adds one to the resolved status, so 0 shows 观看到第1集 and 4 shows 观看到第5集.
        helper.setText(
                R.id.tv_drama_desc,
                String.format("观看到第%d集", item.getResolvedStatus() + 1)
        );

        TextView tvFollow = helper.getView(R.id.tv_follow);
        // Unflagged rows use INVISIBLE rather than GONE, so the label still takes up its space.
        if (item.flagged) {
            tvFollow.setText(item.bingeWatch ? "最近在追" : "猜你喜欢");
            tvFollow.setVisibility(View.VISIBLE);
        } else {
            tvFollow.setVisibility(View.INVISIBLE);
        }
        helper.setText(
                R.id.tv_drama_info,
                String.format("%d全集", item.totalEpisodes)
        );

        QfqFunctionUtil.setClickEvent(
                helper.itemView,
                () -> EllatiaRepository.getInstance().openVideo(item)
        );
    }

    private void bindNewDramaItem(BaseViewHolder helper, VideoItem item) {
        QfqImageUtil.load(helper.findView(R.id.iv_drama_cover), item.coverImgUrl);
        helper.setText(R.id.tv_drama_title, item.title);
        // The rating is inserted with %s, so a rating of 3.5 reads 3.5万人在追.
        helper.setText(
                R.id.tv_drama_desc,
                String.format("%s万人在追", item.getRating())
        );

        TextView tvFollow = helper.findView(R.id.tv_follow);
        setFollowLabel(tvFollow, item.bingeWatch);
        QfqFunctionUtil.setClickEvent(
                helper.findView(R.id.btn_follow),
                () -> {
                    // Asks the repository for the opposite of the current follow state. The label
                    // only changes when the callback reports back.
                    EllatiaRepository.getInstance().saveBingeWatch(item, !item.bingeWatch, followed -> {
                        updateFollowState(tvFollow, item, followed);
                    });
                }
        );

        QfqFunctionUtil.setClickEvent(
                helper.findView(R.id.btn_go),
                () -> {
                    EllatiaRepository.getInstance().openVideo(item);
                }
        );

        QfqFunctionUtil.setClickEvent(
                helper.itemView,
                () -> EllatiaRepository.getInstance().openVideo(item)
        );

    }

    private void updateFollowState(TextView tvFollow, VideoItem item, Boolean followed) {
        // A false result leaves the label as it was; a true one redraws it from item.bingeWatch.
        if (followed) {
            setFollowLabel(tvFollow, item.bingeWatch);
        }
    }

    private void setFollowLabel(TextView tvFollow, boolean isFollow) {
        tvFollow.setText(isFollow ? "已追" : "追剧");
        Drawable drawable = ResourcesCompat.getDrawable(tvFollow.getContext().getResources(), isFollow ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no, null);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFollow.setCompoundDrawables(drawable, null, null, null);
    }

}
