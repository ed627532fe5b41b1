/*
 * Shows a list of ShowBean entries as fixed-height cards, each with a cover image, a title and a
 * like icon with a count. Tapping a card starts ShowDetailActivity with the whole list, the tapped
 * position and the stored label and page numbers. Tapping the like icon or the count toggles the
 * like in DialerShowCache and then passes the item id to the registered listener. The owner then
 * flips the bean and requests a partial rebind with the string payload, which redraws only the
 * like icon and count. The adapter keeps the caller's list reference, so it shows whatever the
 * owner puts in that list once notified. The context is captured when a view holder is created,
 * and the bind methods and openDetail use it.
 */
package callshow.app.dialer.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.List;

import app.dialer.DialerShowCache;
import app.dialer.callshow.bean.ShowBean;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubAdapter extends RecyclerView.Adapter<ShowSubAdapter.ShowSubViewHolder2> {

    private Context context;

    private List<ShowBean> items;
    private int itemHeight;

    private RequestOptions coverOptions;

    private int pageNo = 1;
    private int labelId = 1;


    public ShowSubAdapter(List<ShowBean> items) {
        // Card width is 0.432 of the screen width and the height follows the 261/162 ratio. On a
        // 1080 px screen: 1080 × 0.432 = 466.56, × 261 = 121772.16, / 162 = 751.68, truncated to
        // 751.
        itemHeight = (int) ((ScreenUtils.getScreenWidth() * 0.432f * 261f) / 162f); //高径比是261/162,宽是0.432

        this.items = items;

        // Covers are decoded at half the screen width by the card height, for example 540 × 751 on
        // a 1080 px screen. Skipping the memory cache makes every bind load the cover again rather
        // than reuse a decoded bitmap from memory.
        int with = (int) ((1f * ScreenUtils.getScreenWidth()) / 2f);
        coverOptions = new RequestOptions()
                .override(with, itemHeight)
                .transform(new RoundedCorners(8))
                .placeholder(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .error(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .skipMemoryCache(true);

    }

    @NonNull
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is kept for the Glide calls in both bind methods and for startActivity in
        // openDetail.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.pub_call_show_item_show_sub2, parent, false);

        return new ShowSubViewHolder2(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull ShowSubViewHolder2 holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads fall through to the default implementation, which calls the two-argument
        // bind. Non-empty payloads are handled only when they are the exact like-refresh string,
        // and any other payload leaves the holder untouched.
        if (payloads.isEmpty()) {
            //只处理payloads非空的更新，不会影响全量刷新
            super.onBindViewHolder(holder, position, payloads);
        } else {
            //列表发生改变的时候,负载更新
            for (Object obj : payloads) {
                if (obj instanceof String) {
                    if (((String) obj).equals("点赞刷新")) {
                        if (items != null) {
                            ShowBean item = items.get(position);
                            if (item != null && item.getStar() != null) {
                                if (item.getStar().isIslike()) {
                                    Glide.with(context).load(R.drawable.pub_call_show_love_sel_icon).into(holder.likeView);
                                } else {
                                    Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeView);
                                }

                                // The count is shown in units of ten thousand with two decimals.
                                // For example, 12345 becomes "1.23w" and 0 becomes "0.00w".
                                holder.likeCountView.setText(String.format("%.2f", item.getStar().getCount() / 10000d) + "w");
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ShowSubViewHolder2 holder, int position) {

        //直接改item高度
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.height = itemHeight;
        holder.itemView.setLayoutParams(layoutParams);

        if (items != null) {
            ShowBean item = items.get(position);
            if(item!=null){

                if (!QfqStringUtil.isStringEmpty(item.getDetailcover())) {
                    Glide.with(context).load(item.getDetailcover())
                            .apply(coverOptions)
                            .into(holder.coverView);
                } else {
                    // Clearing the Glide target cancels any request still pending on a recycled
                    // holder, so an earlier item's cover cannot land on this card after the
                    // placeholder is set.
                    Glide.with(context).clear(holder.coverView);
                    holder.coverView.setImageResource(R.drawable.pub_call_show_radius_8dp_fff_bg);
                }


                if (!QfqStringUtil.isStringEmpty(item.getTitle())) {
                    holder.titleView.setText(item.getTitle()+"");
                } else {
                    holder.titleView.setText("");
                }

                if (item.getStar() != null) {
                    holder.likeCountView.setText(String.format("%.2f", item.getStar().getCount() / 10000d) + "w");
                    if (item.getStar().isIslike()) {
                        Glide.with(context).load(R.drawable.pub_call_show_love_sel_icon).into(holder.likeView);
                    } else {
                        Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeView);
                    }
                } else {
                    //默认为0
                    holder.likeCountView.setText(0 + "");
                    Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeView);
                }


                // The click lambdas capture the position and item at bind time. A payload-only
                // rebind does not replace them.
                holder.itemView.setOnClickListener(v -> {
                    openDetail(position,v);

                });


                // The icon and the count both end in the same toggleLike call.
                holder.likeView.setOnClickListener(v -> {
                    onLikeClicked(item,position,v);
                });
                holder.likeCountView.setOnClickListener(v -> {
                    onLikeCountClicked(item,position,v);
                });
            }
        }

    }

    @Override
    public int getItemCount() {
            // A null list is reported as empty.
            return items == null ? 0 : items.size();
    }

    /**
     * Both values are used only to fill the detail bundle in openDetail, and both default to 1
     * until set.
     */
    public void setLabelAndPage(int labelId,int pageNo) {
        this.labelId = labelId;
        this.pageNo = pageNo;
    }

    /**
     * Called with the item id after a like toggle. A tap on a card does not call it.
     */
    public interface OnItemClickListener {
        void onItemClick(int id);
    }


    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private OnItemClickListener itemClickListener;

    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public ImageView likeView;
        public TextView likeCountView;
        public TextView titleView;
        public Group likeGroup;

        public ShowSubViewHolder2(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_show_bg);
            likeView = itemView.findViewById(R.id.iv_show_like);
            titleView = itemView.findViewById(R.id.tv_show_title);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            likeGroup = itemView.findViewById(R.id.group_like);

        }
    }


    /***********************************************************************************
     *
     * 跳转详情
     *
     ***********************************************************************************/
    private void openDetail(int position, View clickView) {
        Bundle bundle = new Bundle();
        // The list is stored under this key by reference cast to Serializable, so the list object
        // must implement Serializable or the cast throws.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST",(Serializable) items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS",position);
        bundle.putInt("BUNDLE_LABEL_ID",labelId);
        bundle.putInt("BUNDLE_CURRENT_PN",pageNo);
        Intent intent = new Intent(context, ShowDetailActivity.class);
        intent.putExtra("argument_bundle", bundle);


        context.startActivity(intent);
    }

    private void onLikeClicked(ShowBean item,int position,View view){
        toggleLike(item,position);
    }


    private void onLikeCountClicked(ShowBean item,int position,View view){
        toggleLike(item,position);
    }


    /**
     * The cache is toggled first, then the listener is told the id. The adapter does not change
     * the bean or redraw the card itself, so without a listener the card keeps showing the old
     * like state.
     */
    public void toggleLike(ShowBean item,int position){
        //切换收藏状态
        DialerShowCache.getInstance().toggleLike(item.getId(),item.isTmpLocalData());

        //响应view的变化
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item.getId());
        }
    }

}
