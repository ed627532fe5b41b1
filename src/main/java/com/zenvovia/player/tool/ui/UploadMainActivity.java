/*
 * Entry screen that gates three upload flows behind a passcode and starts the matching activity.
 * Each button first runs validateCode, which stores the typed text in code and returns true on a
 * mismatch so the handler stops. The two appId flows also require a non-blank appId, which is
 * trimmed and forwarded with the code as intent extras.
 */
package com.zenvovia.player.tool.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.util4.ToastHelper;
import app.util4.Md5Util;
import app.drama.feature.upload.activity.TubeListActivity;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class UploadMainActivity extends BaseToolbarActivity {
    private String code;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_main;
    }


    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_cdp), this::uploadCdp);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_csj), this::uploadCsj);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_ks), this::uploadKs);
    }

    private void uploadCdp() {
        if (validateCode()) {
            return;
        }
        EditText cdpAppIdText = findViewById(R.id.et_cdp_app_id);
        String appId = cdpAppIdText.getText().toString();
        // Whitespace-only input counts as empty, and the trimmed value is what gets forwarded.
        if (appId == null || appId.trim().length() == 0) {
            ToastHelper.showToast("请输入容量appId");
            return;
        }
         startActivity(new Intent(activityRef.get(), UploadDramaActivity.class)
                .putExtra("appId", appId.trim()).putExtra("code", code));
    }

    private void uploadCsj() {
        if (validateCode()) {
            return;
        }
        // This flow needs no appId. Only the validated code is passed on.
        startActivity(new Intent(activityRef.get(), DramaUploadActivity.class)
                .putExtra("code", code));
    }

    /**
     * Returns true when the check fails, so callers treat it as a stop signal. The code field is
     * overwritten on every call, so the value forwarded is always the one just checked against the
     * fixed digest.
     */
    private boolean validateCode() {
        final EditText validateText = findViewById(R.id.et_validate);
        code = validateText.getText().toString();
        if (!"715bd42258b0013d93b0df473c028df1".equals(Md5Util.md5(code))) {
            ToastHelper.showToast("校验错误");
            return true;
        }
        return false;
    }

    private void uploadKs() {
        if (validateCode()) {
            return;
        }
        EditText ksAppIdText = findViewById(R.id.et_ks_app_id);
        String appId = ksAppIdText.getText().toString();
        if (appId == null || appId.trim().length() == 0) {
            ToastHelper.showToast("请输入快手内容appId");
            return;
        }
        startActivity(new Intent(activityRef.get(), TubeListActivity.class)
                .putExtra("appId", appId.trim()).putExtra("code", code));
    }
}
