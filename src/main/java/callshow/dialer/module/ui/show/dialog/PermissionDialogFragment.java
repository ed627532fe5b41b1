/*
 * Dialog that asks for permission to read videos and reports success through PermissionCallback.
 * Tapping the settings text requests READ_MEDIA_VIDEO on Android 13 and later, or the STORAGE
 * group before that, through PermissionUtils. A grant calls the listener and dismisses. A
 * permanent denial, when no rationale was due, opens the permission settings page with request
 * code 2000, and onActivityResult rechecks the same permission on return. Touching outside does
 * not cancel the dialog.
 */
package callshow.dialer.module.ui.show.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.aldevan.callshow.ui.fragment.BaseCallShowDialog;

import app.permission.PermissionHelper;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionDialogFragment extends BaseCallShowDialog {

    private TextView vSetting;
    /**
     * Set just before each request. When true, the user has denied before but not permanently, so
     * a denial now only closes the dialog; when false, a forever-denied result sends the user to
     * settings.
     */
    private boolean showRationale;
    /**
     * Optional: each grant path checks it for null and dismisses whether or not it is set.
     */
    private PermissionCallback listener;

    public interface PermissionCallback {
        void onPermissionGranted();
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setListener(PermissionCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_call_show_dialog_fragment_custom_dialer_permission;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickEvent();
    }

    private void initViews() {
        vSetting = contentView.findViewById(R.id.tv_go_setting);
    }

    private void bindClickEvent() {
        QfqFunctionUtil.setClickEvent(vSetting, this::onGoSettingClick);
    }

    private void onGoSettingClick() {
        requestStoragePermission();
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2000: returning from the permission settings page
        if (requestCode == 2000) {
            // The version split matches requestStoragePermission, so the permission rechecked is
            // the one that was asked for. If it is still not granted, the dialog stays open for
            // another try.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    if (listener != null) {
                        listener.onPermissionGranted();
                    }
                    dismiss();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    if (listener != null) {
                        listener.onPermissionGranted();
                    }
                    dismiss();
                }
            }
        }
    }

    private void requestStoragePermission() {
        showRationale = false;
        // Android 13 split media storage access by type, so reading videos there needs
        // READ_MEDIA_VIDEO.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//Android 13
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
            PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                            if (listener != null) {
                                listener.onPermissionGranted();
                            }
                            dismiss();
                        }

                        @Override
                        public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                            // Example: a permission already blocked gives showRationale false and
                            // no system prompt, and the forever list is non-empty, so settings
                            // open and the result returns to onActivityResult. A user who had
                            // denied once (rationale true) and now picks don't ask again only gets
                            // the dialog dismissed.
                            if (!showRationale && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                                PermissionHelper.getInstance().startPermissionSettings(PermissionDialogFragment.this, 2000);
                            } else {
                                dismiss();
                            }
                        }
                    })
                    .request();
        } else {
            // Below Android 13 the rationale is checked against READ_EXTERNAL_STORAGE, while the
            // request uses the STORAGE group name.
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            PermissionUtils.permission("STORAGE")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                            if (listener != null) {
                                listener.onPermissionGranted();
                            }
                            dismiss();
                        }

                        @Override
                        public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                            // Same rule as the Android 13 branch: settings only when the
                            // permission was forever denied and no rationale was due beforehand.
                            if (!showRationale && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                                PermissionHelper.getInstance().startPermissionSettings(PermissionDialogFragment.this, 2000);
                            } else {
                                dismiss();
                            }
                        }
                    })
                    .request();
        }
    }
}
