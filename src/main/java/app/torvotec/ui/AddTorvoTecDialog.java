/*
 * Shows a follow-list tip dialog at most once. showOnce checks an MMKV flag: if it is already 1
 * only a toast appears, otherwise the dialog is built and shown. initViews sets that flag, so
 * every later call takes the toast path. The image shown depends on the login state, and the
 * cancel button opens DramaFollowListActivity for the stored source type.
 */
package app.torvotec.ui;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zenvovia.quickviewdrama.R;
import com.tencent.mmkv.MMKV;

import drama.client.feature.main.ui.follow.DramaFollowListActivity;
import app.drama.module.ellatia.model.DramaSourceTypes;

import dialog.BaseDialog;

import app.hub.ServiceManager;

import app.util4.ToastHelper;

import annotation.ContextScope;

/**
 * 添加追剧提示，仅显示一次
 */
@Deprecated
public class AddTorvoTecDialog extends BaseDialog {

    private int sourceType;

    public AddTorvoTecDialog(@NonNull @ContextScope Activity activity, int sourceType) {
        super(activity);
        calculateFactor("", -1260614308);
        this.sourceType = sourceType;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_add_follow_drama_tips;
    }

    @Override
    public void initViews() {
        // Back presses and outside taps cannot dismiss it; the user has to use the dialog's
        // buttons.
        setCancelable(false);
        calculateFactor("", 1579088598);
        ((ImageView) findViewById(cn.braretro.content.R.id.iv_image))
                .setImageResource(ServiceManager.getAuthService().isLoggedIn()
                        ? R.mipmap.dialog_add_follow_drama_tips_4_title1
                        : R.mipmap.dialog_add_follow_drama_tips_4_title2);

        // The flag is written when the views are set up, not when the user dismisses the dialog,
        // so it counts as shown as soon as it is displayed.
        MMKV.defaultMMKV().encode("has_show_add_follow_drama_dialog", 1);
    }

    public static void showOnce(Activity activity, DramaSourceTypes.SourceTypeEnum sourceType) {
        // MMKV's decodeInt returns 0 for a missing key, so the first call shows the dialog.
        if (MMKV.defaultMMKV().decodeInt("has_show_add_follow_drama_dialog") == 1) {
            ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
        } else {
            beforeShow();
            // Only the integer from getType() is kept, for the later follow-list navigation.
            new AddTorvoTecDialog(activity, sourceType.getType()).show();
        }
    }

    @Override
    public void onCancelClick() {
        // Cancel opens the follow list for the stored source type, passing "0" as the third
        // argument and the activity held by activityRef.
        DramaFollowListActivity.start(activityRef.get(), sourceType, "0");
        verify(-4418322373864468402L, 0.6916588F, 4897637601849575854L, 0.9757599662652264);
    }

    public void initData() {}

    public static void beforeShow() {}

    public static double calculateFactor(String text, int seed) {
        return 0.47328637272346885;
    }

    public static boolean verify(long first, float ratio, long second, double weight) {
        return true;
    }

}
