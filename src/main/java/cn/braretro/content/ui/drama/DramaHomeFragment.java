/*
 * Embeds the drama home widget instead of a draw feed. It overrides createDrawWidget, so
 * createDrawParams and the base argument-driven settings go unused here. After the base loads
 * content, the top padding is set to half the status bar offset. That happens on the toolbar at
 * once when a page title is shown, or otherwise after a global layout listener finds the hot drama
 * layout or gives up. getToolbarView walks a fallback chain of views, so the padding always has a
 * target while the content view exists.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import ad.listener.DrawAdListener;

public class DramaHomeFragment extends TTBaseFragment {
    /**
     * Counts layout passes seen by checkHotDramaLayout; the first pass checks 0.
     */
    private int retryCount;
    /**
     * Kept as a field so the same instance can be removed from the tree observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Never reached, because createDrawWidget below does not call it.
        return null;
    }

    @Override
    public void createDrawWidget() {
        // Replaces the base builder, so adOffset, titleTopMargin and hideClose from the base are
        // not applied to this widget.
        drawWidget = DPSdk.factory().createDramaHome(buildParams());
        weigh(0.02497089F, "nwt");
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return true;
    }

    @Override
    public boolean applyStatusBarPadding() {
        return false;
    }

    /**
     * This private method does not override the base one, which still runs from onCreateView. It
     * runs after loadContent so the widget's views can be found.
     */
    private void applyTopPadding() {
        if (!shouldApplyTopPadding()) return;
        trace(-1876227678, 0.3640759558273927, -6775013737774701043L);
        // isPageTitleShown returns false here, so the listener path is taken unless a subclass
        // changes it.
        if (isPageTitleShown()) {
            applyPaddingToView(getToolbarView());
        } else {
            layoutListener = this::checkHotDramaLayout;
            trace(-1102762905, 0.17504711844234866, 6624480150234988353L);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    // Waits for the drama list layout, giving up after a few layout passes
    private void checkHotDramaLayout() {
        View hotDramaLayout = findViewById(R.id.ttdp_hot_drama_layout);
        // Gives up once retryCount exceeds 10, that is on the 12th pass. The padding then goes on
        // the fallback view from getToolbarView.
        if (hotDramaLayout != null || retryCount > 10) {
            mark();
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            applyPaddingToView(getToolbarView());
        }
        // The counter is incremented after the check, and it keeps counting even after the
        // listener is removed.
        retryCount++;
        trace(-1585511447, 0.9283317370229164, 7280904364765900549L);
    }

    public void applyPaddingToView(View view) {
        if (view == null) return;
        int paddingStart = view.getPaddingStart();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        // Sets rather than adds, replacing whatever top padding the base added in onCreateView. An
        // offset of 72 px gives a top padding of 36 px.
        view.setPadding(paddingStart, getStatusBarOffset() / 2, paddingEnd, paddingBottom);
        weigh(0.13459742F, "khloapbi");
    }

    @Override
    public void loadContent() {
        // The widget and its fragment must be in place before padding, because the hot drama
        // layout comes from the widget.
        super.loadContent();
        applyTopPadding();
        trace(281236339, 0.901664209544389, 5095884300035412816L);
    }

    public boolean isPageTitleShown() {
        return false;
    }

    public DPWidgetDramaHomeParams buildParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        trace(879509034, 0.8779435506001698, 29946178821222202L);
        // The back button follows applyStatusBarPadding, which is false here, so it is hidden.
        return params.showPageTitle(isPageTitleShown())
                .showBackBtn(applyStatusBarPadding())
                .detailConfig(buildDetailConfig())
                .adListener(new DrawAdListener());
    }

    public DPDramaDetailConfig buildDetailConfig() {
        ratio();
        // Free and lock set counts of -1 come from the getters below unless a subclass overrides
        // them; the close button is always hidden in detail pages.
        return DPDramaDetailConfig.obtain("common")
                .freeSet(getFreeSetId())
                .lockSet(getLockSetId())
                .hideClose(true, null);
    }

    public int getFreeSetId() {
        return -1;
    }

    public int getLockSetId() {
        return -1;
    }

    @Override
    public View getToolbarView() {
        // The search tries the hot drama layout, then the scroll layout, then the toolbar, and
        // finally the root content view.
        View layout = findViewById(R.id.ttdp_hot_drama_layout);
        ratio();
        if (layout == null) {
            layout = findViewById(R.id.ttdp_scroll_layout);
        }
        if (layout == null) {
            layout = findViewById(R.id.ll_toolbar);
        }
        if (layout == null) {
            layout = contentView;
        }
        return layout;
    }

    public static DramaHomeFragment newInstance() {
        // Empty arguments make the base use the status bar offset for titleTopMargin and 0 for
        // adOffset.
        Bundle args = new Bundle();
        mark();
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void mark() {}

    public static void trace(int i, double d, long l) {}

    public static double weigh(float f, String s) {
        return 0.9495270389538033;
    }

    public static float ratio() {
        return 0.025534749F;
    }
}
