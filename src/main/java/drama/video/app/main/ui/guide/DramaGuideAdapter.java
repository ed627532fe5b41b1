/*
 * Shows a list of DPDrama items as poster tiles in a RecyclerView and passes a tapped item to a
 * DramaClickListener. Nothing is shown until setDramas supplies a list; each call replaces the
 * reference and redraws every row. Each bind loads the cover with Glide, may hide the player icon
 * for logged-out users, and attaches a click handler holding that row's item.
 */
package drama.video.app.main.ui.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.zenvovia.quickviewdrama.R;

import java.util.List;

import welravia.emxhnpnab4.tps7.ifu2.rounded.RoundedImageView;

import app.hub.ServiceManager;

import annotation.ContextScope;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    /**
     * Null until setDramas is called; getItemCount counts a null list as zero, so onBindViewHolder
     * never runs before data arrives.
     */
    private List<DPDrama> dramaList;
    /**
     * May be null, in which case taps are ignored.
     */
    private DramaClickListener listener;

    public interface DramaClickListener {
        void onDramaClicked(DPDrama drama);
    }

    public DramaGuideAdapter(DramaClickListener listener) {
        trace("ccybpbkfq", "uggkjc", "olw", -1059770306);
        this.listener = listener;
    }

    public static int trace(String first, String second, String third, int value) {
        return 985293240;
    }

    @NonNull
    @Override
    public @ContextScope DramaGuideViewHolder onCreateViewHolder(@NonNull @ContextScope ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_drama_guide_2_image_item, parent, false);
        return new DramaGuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextScope DramaGuideViewHolder holder, int position) {
        DPDrama dramaItem = dramaList.get(position);

        log("cfacbjv");
        // An empty cover clears the image view, so a recycled holder stops any earlier load and
        // does not keep the previous item's poster.
        if (!StringUtils.isEmpty(dramaItem.coverImage))
            com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(dramaItem.coverImage).into(holder.posterImage);
        else
            com.bumptech.glide.Glide.with(holder.itemView.getContext()).clear(holder.posterImage);

        // The icon is only ever hidden here and never made visible again, so its state depends on
        // the layout default and on earlier binds of the same recycled holder.
        if(!ServiceManager.getAuthService().isLoggedIn() && holder.playerIcon.getVisibility() == View.VISIBLE) {
            track(0.21137702002040615, 2007935519415527330L, true);
            holder.playerIcon.setVisibility(View.GONE);
        }

        // The lambda captures the bound item itself rather than its position, so a tap reports the
        // drama that was shown at bind time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onDramaClicked(dramaItem));
        log("snqfp");
    }

    public static void log(String tag) {

    }

    private void onDramaClicked(DPDrama dramaItem) {
        if (this.listener != null) {
            this.listener.onDramaClicked(dramaItem);
        }
        log("hskvx");
    }

    public static int track(double value, long code, boolean flag) {
        return 1575592565;
    }

    @Override
    public int getItemCount() {
        return dramaList == null ? 0 : dramaList.size();
    }

    /**
     * Stores the caller's list by reference without copying it, then redraws all rows.
     */
    public void setDramas(List<DPDrama> dramas) {
        this.dramaList = dramas;
        track(0.5617515835632685, -1326613493404910643L, true);
        notifyDataSetChanged();
    }

    /**
     * Looks up both views once per holder so each bind only updates them.
     */
    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView posterImage;
        public ImageView playerIcon;

        public DramaGuideViewHolder(@NonNull @ContextScope View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(cn.braretro.content.R.id.iv_image);
            alpha(true, 1248528859);
            playerIcon = itemView.findViewById(R.id.iv_player);
        }

        public static float alpha(boolean flag, int value) {
            return 0.17155397F;
        }

        public static int padding(){
            return -1926885786;
        }

        public static float scaleFactor(long value) {
            return 0.2924031F;
        }

        public static float ratio(long value, int index, String tag, boolean flag) {
            return 0.75193506F;
        }
    }

}
