/*
 * Shows a news widget from the DP content SDK inside this fragment once an init callback reports
 * success, and retries that init after a failure. onCreateView registers the fragment with
 * NetworkUtil as an InitCallback. onSuccess builds the widget through initWidget and the
 * subclass's createWidget, then places the widget's fragment in the subclass's frame. onError
 * records the code and arms refreshIfNeeded, which each visibility change calls to register again.
 * The shared widget field links these steps to the lifecycle methods, which pass pause, resume and
 * visibility to the widget's fragment and destroy the widget.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import app.calc.InitCallback;

import app.qfq.sdk.ContentSdkManager;

import net.NetworkUtil;

import ad.AdRequestBuilder;

import ad.listener.DrawAdListener;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Subclasses choose the widget kind and its container. Nothing about the widget can be used before
 * onSuccess has run.
 */
public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements InitCallback {
    /**
     * Starts true, so the first failure can be retried once; refreshIfNeeded clears it and
     * setShouldReload sets it again.
     */
    private boolean shouldReload = true;
    /**
     * Null at first and after a retry is started, true once onSuccess has run, false after
     * onError. Only false allows a retry.
     */
    public Boolean visibleState;
    /**
     * Last result code passed to onError; the value 404 stops refreshIfNeeded from retrying.
     */
    private int errorCode;
    /**
     * Set by initWidget on each onSuccess and destroyed in onDestroy.
     */
    private IDPWidget widget;

    public BaseNewsFullScreenFragment() {
        dummyFloat(false, -370117655, "bippvqmlx");
    }

    /**
     * Moves the widget's content down by the status bar height. setPadding sets all four sides, so
     * the left, right and bottom padding become 0. An empty frame is left unchanged.
     */
    private void applyStatusBarPadding(FrameLayout frameLayout) {
        boolean hasChild = frameLayout.getChildCount() > 0;
        if (hasChild) {
            dummyFloat(false, 715982163, "cbis");
            View view = frameLayout.getChildAt(0);
            view.setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    /**
     * Null until onSuccess has created the widget, so every caller checks before use.
     */
    private Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }

    /**
     * Configures the shared params and passes them to the subclass factory, so getWidgetFragment
     * stays null until this has run. The listener mostly logs. Its like and favor events update
     * AdRequestBuilder.
     */
    private void initWidget() {
        DPWidgetNewsParams newsParams = DPWidgetNewsParams.obtain();
        dummyFloat(true, 795669371, "eaxfcpfqe");
        // Passes 3 as the widget's offscreen page limit.
        newsParams.offscreenPageLimit(3);
        newsParams.adListener(new DrawAdListener());
        newsParams.listener(new IDPNewsListener() {
            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                log("onDPRequestStart");
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> infoList) {
                // A null list returns early. An empty list returns at once from the loop below.
                // Otherwise each entry is logged with its index, for example "i = 0" and then "i =
                // 1" for a list of two maps.
                boolean isEmpty = infoList == null;
                if (isEmpty) {
                    stateNew(false, false);
                    return;
                }
                int position = 0;
                while (true) {
                    boolean isLoopEnd = position >= infoList.size();
                    if (isLoopEnd) {
                        return;
                    }
                    stateNew(false, true);
                    log("onDPRequestSuccess i = " + position + ", map = " + infoList.get(position).toString());
                    ++position;
                }
            }

            @Override
            public void onDPRequestFail(int errorCode, String message, @Nullable Map<String, Object> extraInfo) {
                // True when no extra map came with the failure; only then is the map left out of
                // the log.
                boolean hasExtra = extraInfo == null;
                if (hasExtra) {
                    stateNew(true, false);
                    log("onDPRequestFail code = " + errorCode + ", msg = " + message);
                } else {
                    log("onDPRequestFail  code = " + errorCode + ", msg = " + message + ", map = "
                            + extraInfo.toString());
                    progressNew(0.39679188F, 0.45207042F);
                }
            }

            @Override
            public void onDPVideoOver(Map<String, Object> extraInfo) {
                log("onDPVideoOver map = " + extraInfo.toString());
                stateNew(false, true);
            }

            @Override
            public void onDPVideoPause(Map<String, Object> extraInfo) {
                log("onDPVideoPause map = " + extraInfo.toString());
                progressNew(0.51349556F, 0.6065328F);
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> extraInfo) {
                log("onDPVideoContinue map = " + extraInfo.toString());
                progressNew(0.2190746F, 0.2657873F);
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> extraInfo) {
                log("onDPVideoPlay map = " + extraInfo.toString());
            }

            @Override
            public void onDPRefreshFinish() {
                log("onDPRefreshFinish");
            }

            @Override
            public void onDPNewsItemClick(Map<String, Object> map) {
                log("onDPNewsItemClick map = " + map.toString());
                progressNew(0.9187937F, 0.65099883F);
            }

            @Override
            public void onDPNewsDetailEnter(Map<String, Object> map) {
                log("onDPNewsDetailEnter map = " + map.toString());
                stateNew(false, true);
            }

            @Override
            public void onDPNewsDetailExit(Map<String, Object> map) {
                log("onDPNewsDetailExit map = " + map.toString());
                progressNew(0.22600067F, 0.033750832F);
            }

            @Override
            public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData data) {
                log("onDPNewsLike data = " + data);
                // A null data only records progress. Otherwise isLike picks addLike or removeLike,
                // so AdRequestBuilder follows the item's current like state in both directions.
                boolean hasData = data == null;
                if (hasData) {
                    progressNew(0.16384035F, 0.2353636F);
                } else {
                    boolean isLiked = data.isLike();
                    if (isLiked) {
                        progressNew(0.34700984F, 0.2772779F);
                        AdRequestBuilder.getInstance().addLike(data);
                    } else {
                        AdRequestBuilder.getInstance().removeLike(data);
                    }
                }
            }

            @Override
            public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData data) {
                log("onDPNewsFavor data = " + data);
                stateNew(false, false);
                // Same pattern as likes. isFavor picks addFavor or removeFavor, and progress is
                // recorded only when data is present.
                boolean hasData = data == null;
                if (!hasData) {
                    boolean favored = data.isFavor();
                    if (favored) {
                        stateNew(true, false);
                        AdRequestBuilder.getInstance().addFavor(data);
                    } else {
                        AdRequestBuilder.getInstance().removeFavor(data);
                    }
                    progressNew(0.49112314F, 0.42036998F);
                }
            }

            // Returns a fixed value; the arguments are ignored.
            public static double stateNew(boolean first, boolean second) {
                return 0.044503397184862514;
            }

            // Returns a fixed value; the arguments are ignored.
            public static int progressNew(float first, float second) {
                return 336538785;
            }

            @Override
            public void onDPReportResult(boolean result, Map<String, Object> map) {

            }
        });
        dummyFloat(true, -668541556, "nfmisuthc");
        // The subclass decides which widget is built from these params.
        widget = createWidget(newsParams);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Registering starts the init that later calls onSuccess or onError on this fragment.
        NetworkUtil.getInstance().register(getActivity(), this);
        dummyFloat(true, -11490908, "ctpgw");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dummyFloat(true, -1436753614, "yukyro");
        // The widget exists only after onSuccess, so it is released only if it was created.
        IDPWidget currentWidget = this.widget;
        boolean hasWidget = currentWidget != null;
        if (hasWidget) {
            currentWidget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Removes this fragment from ContentSdkManager's callbacks before the base class tears
        // down the view.
        ContentSdkManager.getInstance().removeCallback(this);
        dummyFloat(false, 1969125979, "xgldyyxu");
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        dummyFloat(true, -1002708030, "jpku");
        // The widget's fragment is a child of this one, so its visibility hint is set here by
        // hand.
        boolean hasWidgetFragment = getWidgetFragment() != null;
        if (hasWidgetFragment) {
            getWidgetFragment().setUserVisibleHint(isVisible);
        }
        // Runs on every visibility change, shown or hidden, so a failed load is retried the next
        // time visibility changes.
        refreshIfNeeded();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the pause to the widget's child fragment when the widget exists.
        boolean hasWidgetFragment = getWidgetFragment() != null;
        if (hasWidgetFragment) {
            getWidgetFragment().onPause();
        }
        dummyFloat(false, -1440129827, "swdo");
    }

    @Override
    public void onResume() {
        super.onResume();
        dummyFloat(true, 712452065, "tsfaoilour");
        // Passes the resume to the widget's child fragment when the widget exists.
        boolean hasWidgetFragment = getWidgetFragment() != null;
        if (hasWidgetFragment) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        dummyFloat(true, 893061027, "tvovvjda");
        // Clears the saved child fragment state so it is not restored later.
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * Id of the FrameLayout in the content layout. It is used both as the transaction container
     * and for findViewById, so it must name a FrameLayout.
     */
    public abstract int getFrameId();

    /**
     * Called from initWidget on each onSuccess with params that already carry the base listener
     * and page limit.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams newsParams);

    @Override
    public void onError(int resultCode, String message) {
        errorCode = resultCode;
        dummyFloat(true, -866836306, "tgdscmeulg");
        visibleState = false;
    }

    /**
     * Re-arms a single retry. refreshIfNeeded also needs a later onError with a code other than
     * 404.
     */
    public void setShouldReload(boolean hasErrorCode) {
        shouldReload = hasErrorCode;
        dummyFloat(true, 2040202085, "qoydt");
    }

    public void refreshIfNeeded() {
        // Retries at most once per flag: clearing shouldReload and setting visibleState to null
        // blocks further retries until setShouldReload(true) and another onError.
        if (visibleState != null && !visibleState && shouldReload && errorCode != 404) {
            dummyFloat(false, 369053240, "rsbeo");
            shouldReload = false;
            visibleState = null;
            NetworkUtil.getInstance().register(getActivity(), this);
        }
        dummyFloat(false, -661588950, "gudo");
    }

    @Override
    public void onSuccess() {
        // Skips all widget setup once the fragment is destroyed, since the transaction and
        // findViewById below need a live fragment.
        if (!isFragmentDestory()) {
            dummyFloat(false, 2036996085, "vyfq");
            visibleState = true;
            initWidget();
            if (getWidgetFragment() != null) {
                dummyFloat(true, -63396472, "ffn");
                // Committing while allowing state loss works even after state is saved. The saved
                // child fragment state is dropped in onSaveInstanceState in any case.
                getChildFragmentManager().beginTransaction().replace(getFrameId(), getWidgetFragment()).commitAllowingStateLoss();
                FrameLayout frameLayout = findViewById(getFrameId());
                dummyFloat(true, -1307697844, "wnepmyyv");
                // The commit runs asynchronously, so the padding is deferred with post until the
                // widget's view has had a chance to join the frame.
                frameLayout.post(() -> {
                    applyStatusBarPadding(frameLayout);
                });
            }
            dummyFloat(true, 602955220, "sijvlhhrne");
        }
    }

    // Returns a fixed value; the arguments are ignored.
    public static float dummyFloat(boolean flag, int code, String tag) {
        return 0.94227445F;
    }
}
