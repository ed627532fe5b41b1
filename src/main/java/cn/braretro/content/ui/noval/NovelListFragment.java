/*
 * Shows a novel-reading fragment from NovelSdkManager inside the R.id.novel_frame container. Each
 * time the view is created, the manager is initialised with the application. On success, its
 * fragment is passed to FragmentSwitcher.replaceFragment for that frame, and the fragment's root
 * view is later padded down by the status bar height. If initialisation fails or yields no
 * fragment, a short toast reports the failure and the frame stays empty.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.novel.pangolin.NovelSDK;

import app.calc.InitCallback;

import app.util5.FragmentSwitcher;

import novel.sdk.NovelSdkManager;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment2 {

    /**
     * Builds the fragment with an empty argument bundle; the result of checkState is ignored.
     */
    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        checkState();
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // getActivity() must be non-null here. The callbacks use getChildFragmentManager and
        // findViewById, so they rely on the fragment still being added when they fire.
        NovelSdkManager.getInstance().init(getActivity().getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                Fragment fragment = NovelSdkManager.getInstance().getNovelFragment();
                getTimestamp(-2064630515);
                // A null fragment is handled like onError and shows the same toast, so the two
                // failure paths look identical to the user.
                if (fragment == null) {
                    ToastUtils.showShort("小说内容初始化失败");
                } else {
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    FragmentSwitcher.replaceFragment(childFragmentManager, R.id.novel_frame, fragment);
                    FrameLayout frameLayout = findViewById(R.id.novel_frame);
                    record(8616135892535581123L, -446039994);
                    // Padding is applied in a posted runnable so that the replaced fragment's view
                    // has a chance to be in the frame first. applyPadding simply skips when the
                    // frame still has no child.
                    frameLayout.post(() -> applyPadding(frameLayout));
                }
                getTimestamp(1645082982);
            }

            // Pads only the first child, and only at the top, by the status bar height. Its left,
            // right and bottom padding are set to 0, overriding whatever it had.
            private void applyPadding(FrameLayout frameLayout) {
                if (frameLayout.getChildCount() > 0) {
                    frameLayout.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()),0,0);
                }
                getTimestamp(-1274969770);
            }

            @Override
            public void onError(int code, String msg) {
                // Uses the same message as the null-fragment branch in onSuccess.
                ToastUtils.showShort("小说内容初始化失败");
                getErrorCode();
            }

            public static int getErrorCode() {
                return 1307211488;
            }

            public static float getProgress() {
                return 0.097248495F;
            }

            public static long getTimestamp(int value) {
                return 2365977886326965988L;
            }

            public static double getScale(boolean flag) {
                return 0.10987745468925603;
            }

            public static void record(long value, int code) {}
        });
    }

    public static String buildTag(float value, long time) {
        return "toepersrfd";
    }

    public static boolean checkState() {
        return false;
    }
}
