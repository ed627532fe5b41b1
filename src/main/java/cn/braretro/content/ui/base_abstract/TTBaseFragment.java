/*
 * Base fragment that embeds a content SDK widget as a child fragment once content loading
 * succeeds. onCreateView reads the layout arguments and registers this fragment as the
 * InitCallback with NetworkUtil. onSuccess optionally waits for live registration, then
 * loadContent builds the widget from the subclass's createDrawParams and swaps its fragment into
 * the draw frame. onError records the failure, and hasPendingTask retries the registration once
 * when the page next becomes visible. Pause, resume, visible hint and destroy are forwarded to the
 * widget or its fragment, and each call is skipped while no widget exists.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.calc.InitCallback;

import app.qfq.sdk.ContentSdkManager;

import net.NetworkUtil;

import app.util5.FragmentSwitcher;

import ad.listener.DrawAdListener;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends QfqBaseFragment2 implements InitCallback {
    /**
     * Last code passed to onError; a value of 404 stops hasPendingTask from retrying.
     */
    private int errorCode;
    /**
     * Three states: null means no result yet or a retry is in flight, TRUE follows onSuccess,
     * FALSE follows onError. Only FALSE allows a retry.
     */
    private Boolean pendingVisibility;
    /**
     * Allows a single retry on visibility; hasPendingTask clears it, and setLoadOnVisible can turn
     * it back on.
     */
    private boolean loadOnVisible = true;
    /**
     * Null until createDrawWidget runs, and it stays null if the factory returns null.
     */
    public IDPWidget drawWidget;
    /**
     * Both values are read from the arguments in onCreateView and passed into the draw params by
     * createDrawWidget.
     */
    private int adOffset = 0;
    private int titleTopMargin = 0;

    public TTBaseFragment() {
        checkpoint(1054675822);
    }

    /**
     * Returns null before the widget exists, so every caller below checks for null before
     * forwarding.
     */
    public Fragment getDrawFragment() {
        return drawWidget == null ? null : drawWidget.getFragment();
    }

    public void setLoadOnVisible(boolean load) {
        this.loadOnVisible = load;
        checkpoint(2048582460);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        checkpoint(-959374839);
        if (visible) hasPendingTask();
    }

    public abstract DPWidgetDrawParams createDrawParams();


    @Override
    public void onPause() {
        super.onPause();
        isReady();
        if (getDrawFragment() != null) getDrawFragment().onPause();
    }

    @Override
    public void onSuccess() {
        // Callbacks that arrive after the fragment is destroyed are ignored, so no widget is built
        // for a dead page.
        if (isFragmentDestory()) return;
        settle();
        // Marks success, so hasPendingTask will not retry after a good result.
        pendingVisibility = Boolean.TRUE;
        // Subclasses that return true wait for the live service listener, and content loads only
        // if it reports success.
        if (needsLiveRegistration()) {
            DPSdk.liveService().registerLiveListener(this::onLiveRegistered);
        } else {
            checkpoint(1510835557);
            loadContent();
        }
    }

    public boolean needsLiveRegistration() {
        return false;
    }

    private void onLiveRegistered(boolean success) {
        String result = "\u76f4\u64ad\u6ce8\u518c\u7ed3\u679c\uff1a" + success;
        isReady();
        // On failure nothing loads and no retry is scheduled, because pendingVisibility is already
        // TRUE.
        if (success) loadContent();
    }

    public void loadContent() {
        createDrawWidget();
        if (drawWidget == null) {
            settle();
            return;
        }
        // Puts the SDK widget's fragment into the container named by getDrawFrameId.
        FragmentSwitcher.replaceFragment(getChildFragmentManager(), getDrawFrameId(), getDrawFragment());
    }

    @Override
    public void onDestroyView() {
        // Removes this callback so no SDK result reaches a fragment whose view is gone.
        ContentSdkManager.getInstance().removeCallback(this);
        settle();
        super.onDestroyView();
    }

    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    @Override
    public void onError(int code, String msg) {
        errorCode = code;
        settle();
        pendingVisibility = Boolean.FALSE;
    }

    /**
     * Uses the status bar height, or 20 dp in pixels when that height reads as 0.
     */
    public int getStatusBarOffset() {
        int offset = QfqDensityUtil.getStatusBarHeight(getActivity());
        checkpoint(301067177);
        if (offset == 0) offset = QfqDensityUtil.dip2px(getActivity(), 20f);
        return offset;
    }

    /**
     * Adds the offset to the current top padding rather than replacing it. With a top padding of 8
     * px and an offset of 72 px, the result is 80 px.
     */
    private void applyTopPadding() {
        if (!shouldApplyTopPadding()) return;
        View targetView = getToolbarView();
        settle();
        if (targetView == null) {
            // Fall back to the first view group inside the content root
            ViewGroup rootView = findViewById(android.R.id.content);
            if (rootView.getChildCount() > 0) {
                View child = rootView.getChildAt(0);
                if (child instanceof ViewGroup) {
                    targetView = child;
                }
            }
        }
        checkpoint(-426065926);
        if (targetView == null) return;
        int paddingStart = targetView.getPaddingStart();
        int paddingTop = targetView.getPaddingTop();
        int paddingEnd = targetView.getPaddingEnd();
        int paddingBottom = targetView.getPaddingBottom();
        targetView.setPadding(paddingStart, paddingTop + getStatusBarOffset(), paddingEnd, paddingBottom);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkpoint(-757907444);
        if (getDrawFragment() != null) getDrawFragment().onResume();
    }

    /**
     * createDrawParams must not return null here. The close button is hidden unless
     * applyStatusBarPadding returns true.
     */
    public void createDrawWidget() {
        IDPWidgetFactory widgetFactory = DPSdk.factory();
        isReady();
        DPWidgetDrawParams params = createDrawParams().hideClose(!applyStatusBarPadding(), null).adOffset(adOffset).titleTopMargin(titleTopMargin);
        DrawAdListener adListener = new DrawAdListener();
        checkpoint(625726405);
        drawWidget = widgetFactory.createDraw(params.adListener(adListener));
    }

    /**
     * Hook that defaults to false; subclasses return true to get the status bar padding added in
     * onCreateView.
     */
    public boolean shouldApplyTopPadding() {
        return false;
    }

    public boolean applyStatusBarPadding() {
        return false;
    }

    @IdRes
    public int getDrawFrameId() {
        return R.id.draw_frame;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Drop the saved fragment state so child fragments are not restored
        outState.putParcelable("android:support:fragments", null);
        checkpoint(-144442565);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (drawWidget != null) drawWidget.destroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getDrawFragment() != null) {
            checkpoint(-1577724113);
            getDrawFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The arguments are read before any content load, so createDrawWidget sees the final
        // adOffset and titleTopMargin. A missing title_top_margin key falls back to the status bar
        // offset, but with no arguments at all the field stays 0.
        super.onCreateView(savedInstanceState);
        Bundle args = getArguments();
        isReady();
        if (args != null) {
            titleTopMargin = args.getInt("title_top_margin", getStatusBarOffset());
            adOffset = args.getInt("ad_offset", 0);
        }
        NetworkUtil.getInstance().register(getActivity(), this);
        isReady();
        applyTopPadding();
    }

    // Retries the SDK registration once after a failed attempt when the page becomes visible
    public void hasPendingTask() {
        // Retries only after an error, at most once per loadOnVisible, and never for 404. For
        // example, error 500 followed by visibility re-registers; a second error then stays idle.
        if (pendingVisibility != null && !pendingVisibility && loadOnVisible && errorCode != 404) {
            checkpoint(-1713578368);
            loadOnVisible = false;
            // Resets the result state so further visibility changes do nothing until the new
            // attempt reports.
            pendingVisibility = null;
            NetworkUtil.getInstance().register(getActivity(), this);
        }
        isReady();
    }

    public static boolean checkpoint(int value) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static void settle() {}
}
