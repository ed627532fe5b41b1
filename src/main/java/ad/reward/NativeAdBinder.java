/*
 * Renders a non-express GMNativeAd into a caller-supplied container by choosing a layout from the
 * ad's image mode, finding child views by string-resource tags, and registering them with the SDK.
 * bindNativeAd is the only public entry: it calls ensureAdContainer to make sure a tagged ad root
 * exists and is wrapped in a TTNativeAdView, then passes the returned tag to bindPicAd,
 * bindVideoAd or bindGroupAd. Each of those fills a holder subclass, hides the sections of a
 * shared layout that do not apply, and builds a GMViewBinder from the IDs of the views it found
 * before calling bindData. bindData wires dislike handling, registers click and creative views,
 * and fills the texts, the icon and the call-to-action label. Every tag string is resolved through
 * SdkApplication.instance, so that instance must exist before any bind.
 */
package ad.reward;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import com.zenvovia.quickviewdrama.R.layout;
import com.zenvovia.quickviewdrama.R.string;
import app.activity.SdkApplication;

import app.device.ScreenUtils2;

import ads.AdTools;

import vch.qqf.common.loader.QfqAdLoader;

public class NativeAdBinder {
    /**
     * Plain holder for the views found by tag in one bind. A field stays null when the layout has
     * no view with the matching tag, and each bind creates a fresh holder, so nothing carries over
     * between ads.
     */
    public static class AdViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        public View callToActionView;
        public View dislikeView;
        public ViewGroup logoLayout;
        /**
         * Set to the built binder by the picture and group paths. The video path passes its binder
         * straight to bindData and leaves this null.
         */
        public GMViewBinder binder;

        /**
         * Private constructor, so only NativeAdBinder creates holders, one per bind call.
         */
        private AdViewHolder() {}
    }

    /**
     * Holder for the single-image modes 2, 3 and 16.
     */
    public static class PicAdViewHolder extends AdViewHolder {
        public ImageView mainImageView;

        private PicAdViewHolder() {}
    }

    /**
     * Holder for mode 4. The first group image also serves as the binder's main image.
     */
    public static class GroupAdViewHolder extends AdViewHolder {
        public ImageView groupImage1View;
        public ImageView groupImage2View;
        public ImageView groupImage3View;

        private GroupAdViewHolder() {}
    }

    /**
     * Holder for modes 5 and 15. mediaView is whatever view carries the video tag, typed through
     * findViewWithTag's generic return.
     */
    public static class VideoAdViewHolder extends AdViewHolder {
        public FrameLayout mediaView;

        private VideoAdViewHolder() {}
    }

    /**
     * Does nothing for a null ad, an express ad or a null container. It also does nothing for any
     * image mode outside 2, 3, 4, 5, 15 and 16, and then the container is left untouched. layoutId
     * does not pick the layout; it only seeds the GMViewBinder in each bind method.
     */
    public static void bindNativeAd(Activity activity, int layoutId, ViewGroup adContainer, GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        if (null == nativeAd || nativeAd.isExpressAd() || null == adContainer) {
            return;
        }
        String msg = "bindingNativeAd: " + nativeAd.getAdImageMode();
        int tag;
        // Each mode picks a type tag and a fallback layout. ensureAdContainer may replace that tag
        // with the shared 'all' tag, so the bind methods get the returned tag, not the one passed
        // in. Modes 2, 3 and 16 share bindPicAd and differ only in layout.
        switch (nativeAd.getAdImageMode()) {
            case 4:
                tag = ensureAdContainer(activity, adContainer, string.qfq_tag_gm_native_type_group, layout.qfq_ad_group_pic);
                bindGroupAd(activity, layoutId, adContainer, tag, nativeAd, feedCallback);
                break;
            case 5:
            case 15:
                tag = ensureAdContainer(activity, adContainer, string.qfq_tag_gm_native_type_video, layout.qfq_ad_large_video);
                bindVideoAd(activity, layoutId, adContainer, tag, nativeAd, feedCallback);
                break;
            case 3:
                tag = ensureAdContainer(activity, adContainer, string.qfq_tag_gm_native_type_large, layout.qfq_ad_large_pic);
                bindPicAd(activity, layoutId, adContainer, tag, nativeAd, feedCallback);
                break;
            case 2:
                tag = ensureAdContainer(activity, adContainer, string.qfq_tag_gm_native_type_small, layout.qfq_ad_small_pic);
                bindPicAd(activity, layoutId, adContainer, tag, nativeAd, feedCallback);
                break;
            case 16:
                tag = ensureAdContainer(activity, adContainer, string.qfq_tag_gm_native_type_vertical, layout.qfq_ad_vertical_pic);
                bindPicAd(activity, layoutId, adContainer, tag, nativeAd, feedCallback);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the tag under which the ad root can be found in adContainer. A view with the shared
     * 'all' tag takes priority over the type-specific one, so a layout holding every section is
     * reused for any image mode. Example: a mode 3 ad in a container that already holds an
     * 'all'-tagged view gets qfq_tag_gm_native_type_all back, and bindPicAd then hides that
     * layout's group and video sections.
     */
    private static int ensureAdContainer(Activity activity, ViewGroup adContainer, int type, int layoutRid) {
        int all = string.qfq_tag_gm_native_type_all;
        int tag = type;
        View target = adContainer.findViewWithTag(SdkApplication.instance.getResources().getString(all));
        if (target != null) {
            tag = all;
        } else {
            target = adContainer.findViewWithTag(SdkApplication.instance.getResources().getString(tag));
        }
        // When neither tag is found, the container's earlier children are dropped, and the type's
        // layout is inflated without attaching and then added. The returned type tag must match a
        // view inside that layout, because every bind method looks up its root by it.
        if (target == null) {
            adContainer.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(SdkApplication.instance);
            adContainer.addView(inflater.inflate(layoutRid, adContainer, false));
        } else if (!(target instanceof TTNativeAdView)) {
            // The wrapper goes back in at the original child index, so the order of siblings in
            // the parent does not change.
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            target.setVisibility(View.VISIBLE);
            // The tag moves from the inner view to the wrapper. Later findViewWithTag calls then
            // return the wrapper, and the check above sees a TTNativeAdView next time.
            target.setTag(null);

            TTNativeAdView frameLayout = new TTNativeAdView(activity);
            frameLayout.addView(target);
            frameLayout.setTag(SdkApplication.instance.getResources().getString(tag));
            parent.addView(frameLayout, index);
        }
        return tag;
    }

    /**
     * Binds the single-image modes. adView is the root found by the tag from ensureAdContainer,
     * and each element is looked up by its own tag inside it. The group and video sections are
     * hidden because the shared 'all' layout contains them as well.
     */
    private static void bindPicAd(Activity activity, int layoutId, @NonNull View adContainer, int tag, @NonNull GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        PicAdViewHolder holder = new PicAdViewHolder();
        View adView = adContainer.findViewWithTag(SdkApplication.instance.getResources().getString(tag));
        holder.titleView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_title));
        holder.sourceView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_source));
        holder.descriptionView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_descriptionText));
        holder.mainImageView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_mainImage));
        holder.iconView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_logo));
        holder.dislikeView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_dislike));
        View groupImageContent = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_group_content));
        if (null != groupImageContent) {
            groupImageContent.setVisibility(View.GONE);
        }
        View adVideo = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_video));
        if (null != adVideo) {
            adVideo.setVisibility(View.GONE);
        }
        // The builder is seeded with the caller's layoutId. An ID is added only for a view that
        // was found, so the binder names only views present in this layout.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mainImageView != null) {
            holder.mainImageView.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImageView.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        // The logo container is emptied and raised above its siblings before its ID goes to the
        // binder. Each bind therefore starts from an empty logo slot drawn on top.
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        holder.binder = builder.build();
        // Binding and registration run first. The main image URL is then handed to
        // AdTools.ImageLoader, and a null URL skips the load.
        bindData(activity, adContainer, tag, holder, nativeAd, holder.binder, feedCallback);
        if (nativeAd.getImageUrl() != null) {
            AdTools.ImageLoader.loadImage(activity, holder.mainImageView, nativeAd.getImageUrl());
        }
    }

    /**
     * Binds the video modes. It hides the main image and the section tagged group_content,
     * whatever the local variable names suggest. In the shared 'all' layout a media view is
     * inflated only when no view carries the video tag yet, so rebinding the same container does
     * not add a second one.
     */
    private static void bindVideoAd(Activity activity, int layoutId, @NonNull View adContainer, int tag, @NonNull GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        VideoAdViewHolder holder = new VideoAdViewHolder();
        View adView = adContainer.findViewWithTag(SdkApplication.instance.getResources().getString(tag));
        View adImage = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_mainImage));
        if (null != adImage) {
            adImage.setVisibility(View.GONE);
        }
        View adVideo = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_group_content));
        if (null != adVideo) {
            adVideo.setVisibility(View.GONE);
        }
        View groupImage = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_video));
        if (string.qfq_tag_gm_native_type_all == tag && null == groupImage) {
            ViewGroup videoContainer = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_main_content));

            // The TTMediaView is inflated with the main-content container as root but not
            // attached, so it takes layout params from that parent; those are then adjusted below
            // before it is added.
            TTMediaView mediaView = (TTMediaView) LayoutInflater.from(SdkApplication.instance)
                    .inflate(layout.qfq_ad_tt_video, videoContainer, false);
            int screenWidth = ScreenUtils2.getScreenWidth(activity);
            // Worked example: with a screen width of 1080 px and a dpToPx result of 228 px for 76
            // dp, the height is (1080 - 228) / 2 = 426 px, using integer division.
            int padding = ScreenUtils2.dpToPx(activity, 76f);
            // 视频高度取可用宽度的一半
            int videoHeight = (screenWidth - padding) / 2;
            ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
            // If the inflated view has no layout params, its size is not changed here before it is
            // added.
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = videoHeight;
                mediaView.setLayoutParams(layoutParams);
            }

            videoContainer.addView(mediaView);
        }

        holder.titleView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_title));
        holder.sourceView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_source));
        holder.descriptionView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_descriptionText));
        holder.iconView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_logo));
        // This lookup runs after the optional inflation above, so an injected media view can be
        // found here if it carries the video tag.
        holder.mediaView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_video));
        holder.dislikeView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_dislike));
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mediaView != null) {
            holder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.mediaView.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // Apart from the icon that bindData handles, this path loads no images itself.
        bindData(activity, adContainer, tag, holder, nativeAd, builder.build(), feedCallback);
    }

    /**
     * Binds the three-image group mode. Only in the shared 'all' layout is the group section made
     * visible, and that step assumes the section exists there. The main image and video sections
     * are hidden in every case.
     */
    private static void bindGroupAd(Activity activity, int layoutId, @NonNull View adContainer, int tag, @NonNull GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        GroupAdViewHolder holder = new GroupAdViewHolder();
        View adView = adContainer.findViewWithTag(SdkApplication.instance.getResources().getString(tag));

        if (string.qfq_tag_gm_native_type_all == tag) {
            View groupImageContent = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_group_content));
            groupImageContent.setVisibility(View.VISIBLE);
        }
        View adImage = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_mainImage));
        if (null != adImage) {
            adImage.setVisibility(View.GONE);
        }
        View adVideo = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_video));
        if (null != adVideo) {
            adVideo.setVisibility(View.GONE);
        }

        holder.titleView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_title));
        holder.sourceView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_source));
        holder.descriptionView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_descriptionText));
        holder.iconView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_logo));
        holder.groupImage1View = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_group_image1));
        holder.groupImage2View = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_group_image2));
        holder.groupImage3View = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        // The first group image is registered both as the main image and, further down, as group
        // image 1.
        if (holder.groupImage1View != null) {
            builder.mainImageId(holder.groupImage1View.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        if (holder.groupImage1View != null) {
            builder.groupImage1Id(holder.groupImage1View.getId());
        }
        if (holder.groupImage2View != null) {
            builder.groupImage2Id(holder.groupImage2View.getId());
        }
        if (holder.groupImage3View != null) {
            builder.groupImage3Id(holder.groupImage3View.getId());
        }

        holder.binder = builder.build();
        bindData(activity, adContainer, tag, holder, nativeAd, holder.binder, feedCallback);
        // Images load only when the list has at least three entries; with fewer, none load. Each
        // of the first three URLs is skipped on its own if it is null, and entries after the third
        // are ignored.
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() >= 3) {
            String url1 = nativeAd.getImageList().get(0);
            String url2 = nativeAd.getImageList().get(1);
            String url3 = nativeAd.getImageList().get(2);
            if (url1 != null) {
                AdTools.ImageLoader.loadImage(activity, holder.groupImage1View, url1);
            }
            if (url2 != null) {
                AdTools.ImageLoader.loadImage(activity, holder.groupImage2View, url2);
            }
            if (url3 != null) {
                AdTools.ImageLoader.loadImage(activity, holder.groupImage3View, url3);
            }
        }
    }


    /**
     * Final step shared by all three modes: dislike wiring, registration with the SDK, then
     * filling texts and the icon. adContainer here is the outer container from bindNativeAd, while
     * the root registered with the SDK is the tagged view inside it.
     */
    private static void bindData(Activity activity, View adContainer, int tag, AdViewHolder holder, GMNativeAd nativeAd, GMViewBinder binder, QfqAdLoader.QfqFeedCallback feedCallback) {
        String msg = "bindData dislike: " + nativeAd.hasDislike();
        if (nativeAd.hasDislike()) {
            if (holder.dislikeView != null) {
                // The dislike dialog is fetched once per bind, not once per click. If the SDK
                // returns null, clicks on the dislike view do nothing.
                GMAdDislike dislikeDialog = nativeAd.getDislikeDialog(activity);
                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            // The callback is set on every click, after the dialog is shown, and
                            // replaces any earlier one.
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int i, String s) {
                                    // Choosing a reason hides the whole outer container, not just
                                    // the ad root. The feed callback is told only when it is the
                                    // native subtype; other callbacks get no signal.
                                    if (adContainer != null) {
                                        adContainer.setVisibility(View.GONE);
                                    }
                                    // 通知回调方广告已被关闭
                                    if (null != feedCallback && feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    }
                });
            }
        } else {
            // For ads without dislike support, the dislike view is hidden, so a reused layout does
            // not keep showing it from an earlier ad.
            if (holder.dislikeView != null) {
                holder.dislikeView.setVisibility(View.GONE);
            }
        }
        // The outer container is always clickable. Source and icon are added only when found.
        // Title, description and the mode's image or media views are added as they were looked up.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adContainer);
        if (holder.sourceView != null) {
            clickViews.add(holder.sourceView);
        }
        clickViews.add(holder.titleView);
        clickViews.add(holder.descriptionView);
        if (holder.iconView != null) {
            clickViews.add(holder.iconView);
        }
        if (holder instanceof PicAdViewHolder) {
            clickViews.add(((PicAdViewHolder) holder).mainImageView);
        } else if (holder instanceof VideoAdViewHolder) {
            clickViews.add(((VideoAdViewHolder) holder).mediaView);
        } else if (holder instanceof GroupAdViewHolder) {
            GroupAdViewHolder tmpHolder = (GroupAdViewHolder) holder;
            clickViews.add(tmpHolder.groupImage1View);
            clickViews.add(tmpHolder.groupImage2View);
            clickViews.add(tmpHolder.groupImage3View);
        }
        // Only the call-to-action view is registered as a creative view, apart from the ordinary
        // click views.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(holder.callToActionView); // 设置广告的创意视图，可接受点击事件

        // The root found by the tag from ensureAdContainer is made visible and registered as the
        // SDK's ad view. The cast requires it to be a ViewGroup, which the TTNativeAdView wrapper
        // is, since it accepts children.
        View adContainerLayout = adContainer.findViewWithTag(SdkApplication.instance.getResources().getString(tag));
        adContainerLayout.setVisibility(View.VISIBLE);

        nativeAd.registerView((ViewGroup) adContainerLayout, clickViews, creativeViews, binder);

        // Texts are filled after registration. Title and description come straight from the ad,
        // while an empty source falls back to a fixed label.
        if (holder.titleView != null) {
            holder.titleView.setText(nativeAd.getTitle());
        }
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(nativeAd.getDescription());
        }
        if (holder.sourceView != null) {
            holder.sourceView.setText(TextUtils.isEmpty(nativeAd.getSource()) ? "广告来源" : nativeAd.getSource());
        }
        // 加载 icon
        String iconUrl = nativeAd.getIconUrl();
        // The icon is loaded whenever the ad has an icon URL.
        if (iconUrl != null) {
            AdTools.ImageLoader.loadImage(activity, holder.iconView, iconUrl);
        }
        // 根据广告类型设置交互文案和样式
        if (holder.callToActionView != null) {
            // Interaction types 4, 2, 3 and 5 show the call-to-action view, and any other type
            // hides it. For 4, 2 and 3 the ad's action text is used when present, otherwise a
            // default label for that type; type 5 always uses a fixed label. Text is set only when
            // the view is a Button or a TextView; any other view is just made visible.
            switch (nativeAd.getInteractionType()) {
                case 4:
                    // 下载类广告
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    }
                    break;
                case 2:
                case 3:
                    // 浏览器或落地页类广告
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    }
                    break;
                case 5:
                    // 拨打电话类广告
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText("立即拨打");
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText("立即拨打");
                    }
                    break;
                default:
                    // 其他类型隐藏按钮
                    holder.callToActionView.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
