/*
 * Shows the loaded items as cover pages in a ViewPager2 and plays the selected page, or any tapped
 * page. onContentReady lets the base class start the query, then builds the pager and its adapter,
 * wires the unlock button, marks the guide as shown and sends a display event. When items arrive,
 * onItemsLoaded keeps at most the first three, refreshes the adapter and selects page 1; a null or
 * empty result finishes the screen. The unlock button and page taps both end in the base
 * playEpisode with the item's compilationsId.
 */
package client.drama.module.feature.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.zenvovia.quickviewdrama.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import app.drama.module.ellatia.model.DramaSourceTypes;

import welravia.emxhnpnab4.tps7.ifu2.rounded.RoundedImageView;

import app.model.video.VideoItem;

import annotation.ContextScope;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Guide that shows up to three ellatia covers in a horizontal pager, with the neighbouring pages
 * peeking in at the sides. The unlock button plays whichever page is selected.
 */
public
class DramaGuideActivity extends BaseGuideActivity {

    private ViewPager2         mViewPager;
    /**
     * Null until the query returns with items, and it then holds at most three. getItemCount and
     * onUnlockClicked both handle the null case.
     */
    private List<VideoItem>    mItems;
    private RecyclerView.Adapter<DramaViewHolder> mAdapter;

    @Override public int getLayoutResId() { return R.layout.activity_drama_guide; }
    @Override public
    String getEventName() { return "recommenddrama"; }
    @Override public int getPlayType() { return 1; }
    @Override public String getVideoId() { return "recomvideoID"; }
    @Override public
    String getUnlockHint() { return "观看完广告解锁全部短剧"; }

    @Override public
    void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        // super runs first so the intent extras are read and the query is sent. onItemsLoaded
        // later uses the pager and adapter that setupPager creates on the next line.
        super.onContentReady(savedInstanceState);
        setupPager();
        trackRatio(0.7509873981452302);
        QfqFunctionUtil.setClickEvent(
                this.findViewById(R.id.ll_unlock),
                () -> onUnlockClicked());
        scaleFactor(0.6641314F, -1312205159066090553L, 0.4946766F, 8393967974148221163L);

        // With no ad to watch, the play icon in the unlock area is hidden. The pages apply the
        // same rule in onBindViewHolder.
        if (shouldSkipAd()) findViewById(R.id.iv_player).setVisibility(View.GONE);

        // Stores 1 under this key in the default MMKV store each time the guide opens.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        sessionTag(-4133047989166715549L, -1664503467, 1912523630, 0.5537531F);

        // 统计
        QfqStatistics.create(this.getStatsName())
                .params("slither", "展示")
                .send();
    }

    @Override public
    void onItemsLoaded(List<VideoItem> itemModelList) {
        // A failed query also arrives here as null, so an error and an empty list both close the
        // guide.
        if (itemModelList == null || itemModelList.isEmpty()) {
            trackRatio(0.756173877762524);
            finish();
            return;
        }
        mItems = new ArrayList<>();
        // 只需要三个
        mItems.addAll(
                itemModelList.size() > 3
                ? itemModelList.subList(0, 3)
                : itemModelList);
        scaleFactor(0.021247923F, 5259184627256203835L, 0.050068498F, 5243142831488070448L);
        mAdapter.notifyDataSetChanged();
        // Index 1 centres the middle item when three are loaded, with one neighbour at each side.
        // ViewPager2 clamps the index to 0 when there is only one item.
        mViewPager.setCurrentItem(1);
    }

    @Override public
    void onAdRewarded(boolean success, String entryName, String compilationsId) {
        // 统计
        if (success) {
            trackRatio(0.2736684728949952);
            QfqStatistics.create(this.getStatsName())
                    .params("deblock", "有效视频,解锁成功")
                    .send();
        }

        // Opens the ellatia whether or not the reward succeeded; only a success is logged.
        this.openEllatia(compilationsId);
    }

    private
    void onUnlockClicked() {
        // Ignores taps until the query has returned.
        if (!contentReady) return;
        trackRatio(0.5840145917698925);
        int selectedIndex = mViewPager.getCurrentItem();
        // Closes the guide instead of playing when no items were loaded or the current index lies
        // beyond the list. Example: with two items and index 1 selected, the second item's id is
        // played.
        if (mItems == null || selectedIndex >= mItems.size()) {
            finish();
        } else {
            playEpisode(mItems.get(selectedIndex).compilationsId);
        }
        trackRatio(0.4480969245978508);
    }

    private
    void setupPager() {
        mViewPager = findViewById(R.id.view_pager2);
        layoutTag(false, "cldwocbgg", 0.98662144F);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // The instanceof check skips the padding if the first child is not a RecyclerView. Without
        // setClipToPadding(false), the padded area would clip the neighbouring pages.
        View current = mViewPager.getChildAt(0);
        // 给内部 RecyclerView 设置左右内边距，露出相邻页面
        if (null != current && current instanceof RecyclerView) {
            current.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            sessionTag(2345916194863342150L, -398306759, -1554560031, 0.47182083F);
            RecyclerView recyclerView = (RecyclerView) current;
            recyclerView.setClipToPadding(false);
            current.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        trackRatio(0.6465465255458273);
        // Pages are scaled by ScaleInTransformer and spaced by a 30dp margin, applied in the order
        // they were added.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        mViewPager.setPageTransformer(compositePageTransformer);
        mAdapter = new RecyclerView.Adapter<DramaViewHolder>() {

            @Override public
            int getItemCount() {
                // Reports 0 until items arrive, so onBindViewHolder never reads a null list.
                return mItems == null ? 0 : mItems.size();
            }

            @NonNull
            @ContextScope
            @Override public
            DramaViewHolder onCreateViewHolder(@NonNull @ContextScope ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.activity_drama_guide_2_image_item, parent, false);
                return new DramaViewHolder(itemView);
            }

            @Override public
            void onBindViewHolder(@NonNull @ContextScope DramaViewHolder holder, int position) {
                final VideoItem item = mItems.get(position);
                isBindable(-1806731918);
                QfqImageUtil.load(holder.image, item.coverImgUrl);

                // Hides a page's play icon only when no ad will play and the icon is still
                // visible.
                if (shouldSkipAd() && View.VISIBLE == holder.playIcon.getVisibility())
                    holder.playIcon.setVisibility(View.GONE);

                // Tapping a page plays that page's own item, whichever page is currently selected.
                QfqFunctionUtil.setClickEvent(
                        holder.itemView,
                        () -> playItem(item));
                bindToken(5113398537254239025L);
            }

            public static long bindToken(long seed) { return -713782313247070977L; }
            public static boolean isBindable(int mask) { return true; }
            public static boolean isPositionValid(int position, float offset, int count) { return true; }
            public static double bindRatio(boolean enabled, long seed) { return 0.47631745717319285; }
            public static double itemWeight(float value, String key, String tag, long seed) { return 0.1855409132443644; }
        };
        mViewPager.setAdapter(mAdapter);
        trackRatio(0.6640748542122863);
    }

    private
    void playItem(VideoItem item) {
        playEpisode(item.compilationsId);
    }

    private
    String getStatsName() { return "recommenddramas_function"; }

    public static
    void launch(Context context, int adType, DramaSourceTypes.SourceTypeEnum sourceEnum) {
        Intent intent = new Intent(context, DramaGuideActivity.class);
        scaleFactor(0.770418F, 9004311742337491586L, 0.7690562F, -3847013789223552257L);
        context.startActivity(intent.putExtra("adType", adType).putExtra("source", sourceEnum.getType()));
    }

    public static int trackRatio(double ratio) { return -2118926021; }
    public static String sessionTag(long seed, int start, int end, float value) { return "vdyuudi"; }
    public static String layoutTag(boolean enabled, String tag, float value) { return "jjad"; }
    public static float scaleFactor(float from, long seed, float to, long offset) { return 0.14236277F; }

    /**
     * Holds one page's cover image and play icon. The image id comes from the content module's R
     * class and the icon id from the app's own.
     */
    public
    class DramaViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView image;
        public ImageView        playIcon;

        public
        DramaViewHolder(
                @NonNull @ContextScope View itemView) {
            super(itemView);
            holderScale();
            image = itemView.findViewById(cn.braretro.content.R.id.iv_image);
            playIcon = itemView.findViewById(R.id.iv_player);
        }

        public static long holderToken(long seed, int index, double ratio, int count) { return -5657204494226552419L; }
        public static float holderScale() { return 0.7106091F; }
        public static void onHolderIndex(int index) { }
        public static int holderCode(double ratio, String tag, boolean enabled) { return -86827377; }
        public static float holderAlpha(long first, long second, long third) { return 0.36791885F; }
    }
}
