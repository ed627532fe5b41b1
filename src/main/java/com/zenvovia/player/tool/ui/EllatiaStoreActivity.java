/*
 * Abstract base screen that lists drama entries and pushes them to a storage endpoint. Subclasses
 * supply the adapter, the codes, the source type, the paged search and the upload itself.
 * onContentReady wires the list and three buttons. Search reads the paging fields and calls
 * searchPlaylets, insert checks a passcode digest before calling upload, and classify turns
 * getCodes into key/name JSON shown on screen. Uploads report progress through reset and
 * recordInsertResult, which share the counters and the error log and show a summary once the
 * expected number of items has been handled.
 */
package com.zenvovia.player.tool.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.quickviewdrama.R;

import java.util.List;

import app.drama.module.ellatia.model.DramaSourceTypes;
import app.drama.library.core.constant.GenreCatalog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.hub.RequestService;
import app.hub.ServiceManager;

import app.util4.ChannelUtil;
import app.util4.RequestBuilder;
import app.util4.ToastHelper;
import app.util4.Md5Util;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class EllatiaStoreActivity extends BaseToolbarActivity {

    /**
     * Set once in onContentReady from createAdapter and attached to the list there.
     */
    public RecyclerView.Adapter<DramaViewHolder> adapter;
    /**
     * Cleared by recordInsertResult when the last expected result arrives.
     */
    public boolean uploading;
    public int total;
    /**
     * successCount and handledCount are raised only by recordInsertResult and zeroed by reset. The
     * completion check compares handledCount with getTotalCount, not with the total field.
     */
    public int successCount;
    public int handledCount;
    public StringBuilder errorLog;
    private String appId;

    {
        errorLog =new StringBuilder();
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Closes the screen at once for any channel other than the fixed value, so none of the
        // wiring below runs.
        if (!"10000".equals(ChannelUtil.getChannel(activityRef.get()))) {
            finish();
            return;
        }
        RecyclerView recyclerView = findViewById(R.id.recycleView);
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(),
                DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search),this::searchPage);
        EditText etPwd = findViewById(R.id.et_pwd);
        // Prefills the passcode field from the launching intent's code extra, so the insert check
        // can pass without retyping.
        etPwd.setText(getIntent() != null ? getIntent().getStringExtra("code") : "");
        //插入
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_insert),()-> checkCodeAndSubmit(etPwd));
        //分类
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_classify),this::submitClassify);
    }
    /**
     * 分类信息提交
     */
    private void submitClassify() {
        List<String> codes = getCodes();
        JSONArray jsonArray=new JSONArray();
        // forAllDo passes each code with its position, but addClassifyItem ignores the index, so
        // the array order follows getCodes.
        CollectionUtils.forAllDo(codes,(index,code)->this.addClassifyItem(jsonArray,index,code));
        setTextById(R.id.tv_classify,jsonArray.toString());
        jsonArray.toString();
    }
    /**
     * 搜索剧集
     */
    private void searchPage() {
        EditText etPageNum = findViewById(R.id.et_page_num);
        String pageNumStr = etPageNum.getText().toString();
        EditText etPageSize = findViewById(R.id.et_page_size);
        String pageSizeStr = etPageSize.getText().toString();
        // Blank or non-digit input falls back to page 1 and size 0. For example, "abc" and "" lead
        // to searchPlaylets(1, 0).
        if (TextUtils.isEmpty(pageNumStr) || !TextUtils.isDigitsOnly(pageNumStr))
            pageNumStr = "1";
        if (TextUtils.isEmpty(pageSizeStr) || !TextUtils.isDigitsOnly(pageSizeStr))
            pageSizeStr = "0";
        searchPlaylets(Integer.valueOf(pageNumStr), Integer.valueOf(pageSizeStr));
    }



    private void checkCodeAndSubmit(EditText etPwd) {
        // Compares the MD5 hex digest of the typed text with a fixed digest. A mismatch shows a
        // toast and skips upload.
        if (!"715bd42258b0013d93b0df473c028df1".equals(Md5Util.md5(etPwd.getText().toString()))) {
            ToastHelper.showToast("校验码错误");
            return;
        }
        upload();
    }


    public  <T> void saveToStorage(JSONArray ellatiaStoreJsonArray, JSONArray jsonArray, RequestService.RequestCallback<T> requestCallback) {
        // Issues a GET to the in-storage path under the payment service base URL. Both arrays go
        // as serialized JSON strings in query parameters, together with the source type, and the
        // callback's type T is passed through unchanged.
        RequestBuilder requestBuilder = RequestBuilder.ofGet(ServiceManager.getPaymentService().getBaseUrl(), "ellatia/in-storage");
        requestBuilder.addParam("ellatiaStoreJson", ellatiaStoreJsonArray.toString())
                .addParam("ellatiaJson", jsonArray.toString())
                .addParam("source",getSourceType())
                .execute(requestCallback);
    }

    //提示
    public void showInsertTip(String message) {
        TextView tvTip = findViewById(R.id.tv_insert_tip);
        tvTip.setText(message);
    }

    public String getAppId() {
        // Reads the appId extra lazily and caches it. While the cached value is empty, the intent
        // is read again on each call.
        if (TextUtils.isEmpty(appId)){
            appId=getIntent() == null ? null : getIntent().getStringExtra("appId");
        }
        return appId;
    }

    /**
     * Call before a new batch so that counts and the error log from an earlier run do not carry
     * into the next summary. The uploading flag is left as it is.
     */
    public void reset(){
        total = 0;
        successCount = 0;
        handledCount = 0;
        errorLog.delete(0,errorLog.length());
    }

    /**
     * Each call counts one handled item and shows its message, and a failure also adds a line to
     * the error log. On the call where handledCount equals getTotalCount, for example the third
     * call when the total is 3, the error log and a total/success summary are shown and uploading
     * is cleared.
     */
    public  void recordInsertResult(boolean success,String message){
        handledCount++;
        if (success){
            successCount++;
        }else {
            errorLog.append(message).append("\n");
        }
        showInsertTip(message);
        if (handledCount==getTotalCount()){
            uploading=false;
            TextView etError = findViewById(R.id.tv_error_tip);
            etError.setText(errorLog.toString());
            TextView tvDesc = findViewById(cn.braretro.content.R.id.tv_desc);
            tvDesc.setText(String.format("共%d条数据,上报成功%d条", getTotalCount(), successCount));
        }
    }


    abstract public RecyclerView.Adapter<DramaViewHolder> createAdapter();

    /**
     * Expected number of results per upload batch, which recordInsertResult uses to tell when the
     * batch is complete.
     */
    public abstract int getTotalCount();

    private void addClassifyItem(JSONArray jsonArray, int index, String code) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("key",code);
            // Only for the CDP source are codes treated as numeric genre ids and mapped to names
            // through GenreCatalog, falling back to the code text when the id is unknown.
            // Integer.valueOf throws for a non-numeric code, and only JSONException is caught
            // here.
            if (getSourceType()==DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType()){
                int genreId=Integer.valueOf(code);
                jsonObject.put("name",GenreCatalog.genreNames.containsKey(genreId)?GenreCatalog.genreNames.get(genreId):code);
            }else{
                jsonObject.put("name",code);
            }
           jsonArray.put(jsonObject);
        } catch (JSONException e) {
           e.printStackTrace();
        }
    }

    public abstract List<String> getCodes();

    public abstract int getSourceType();

    /**
     * Receives the page number and size already sanitized by searchPage.
     */
    abstract public void searchPlaylets(int pageNum, int pageSize);

    /**
     * Runs only after the passcode check in checkCodeAndSubmit has passed.
     */
    abstract public void upload();
}
