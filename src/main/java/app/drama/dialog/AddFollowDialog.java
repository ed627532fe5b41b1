/*
 * Shows a deprecated dialog telling the user a drama was added to the follow list, with a title
 * image chosen by login state. showOnce chooses between this dialog and a toast by reading an MMKV
 * flag that initViews sets to 1. The dialog's cancel button opens the follow list screen.
 */
package app.drama.dialog;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zenvovia.quickviewdrama.R;
import com.tencent.mmkv.MMKV;

import drama.client.feature.main.ui.follow.DramaFollowActivity;

import dialog.BaseDialog;

import app.hub.ServiceManager;

import app.util4.ToastHelper;

import annotation.ContextScope;

/**
 * @描述: 已添加到追剧列表提示弹窗
 */
@Deprecated
public class AddFollowDialog extends BaseDialog {

    public AddFollowDialog(@NonNull @ContextScope Activity activity) {
        super(activity);
        // applyStyle has an empty body, so this call leaves the dialog unchanged.
        applyStyle(-739314098, 0.006567061F, "wulbulcg", 0.22654766F);
    }

    /**
     * Shows the dialog until the MMKV flag reads 1. After that it shows only a toast. The flag is
     * written in initViews, not here, so a dialog that was requested but never built does not
     * count as shown.
     */
    public static void showOnce(Activity activity) {
        if (MMKV.defaultMMKV().decodeInt("has_show_add_follow_drama_dialog") == 1) {
            getScale(6391515691814449824L, -290477936);
            ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
        } else {
            new AddFollowDialog(activity).show();
        }
    }


    @Override
    public void onCancelClick() {
        // Takes the dialog's activity from activityRef both as the Intent context and to start the
        // follow list screen.
        activityRef.get().startActivity(new Intent(activityRef.get(), DramaFollowActivity.class));
        getDialogTag(3119304753121034484L, 0.012255761206988458);
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void initViews() {
        // With setCancelable(false) the back key does not dismiss the dialog.
        this.setCancelable(false);
        getScale(-1643801823038149929L, -1336310269);
        ImageView imageView = findViewById(cn.braretro.content.R.id.iv_image);
        // Logged-in users get the title1 image and others get title2, checked each time the views
        // are built.
        int resid = ServiceManager.getAuthService().isLoggedIn() ? R.mipmap.dialog_add_follow_drama_tips_4_title1 : R.mipmap.dialog_add_follow_drama_tips_4_title2;
        imageView.setImageResource(resid);
        MMKV.defaultMMKV().encode("has_show_add_follow_drama_dialog", 1);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_add_follow_drama_tips;
    }

    public static void applyStyle(int metric, float timeout, String result, float msg) {
    }

    public static String getDialogTag(long number, double id) {
        return "dfximy";
    }

    public static float getScale(long donationMoney, int x) {
        return 0.594905F;
    }

    public static void setDebugMode(boolean success) {
    }


}
