/*
 * Lets the user pick one of four call-screen styles in a two-column grid and returns the pick to
 * the caller. loadStyles builds four CallingStyle entries, marks the one matching the style id
 * from the Intent, and passes the list and selected index to StyleAdapter. Save scans the list for
 * whichever entry is flagged selected at that moment and returns it with result code 3001. Back
 * just finishes.
 */
package app.dialer.callshow.ui.main.virtualcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import dialer.app.callshow.model.bean.CallingStyle;
import app.dialer.callshow.widget.decoration.GridSpaceDecoration;
import callshow.app.module.ui.page.virtualcall.adapter.StyleAdapter;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 来电样式
 */
public class CallingStyleActivity extends BaseToolbarActivity {

    private ImageView backButton;
    private TextView saveButton;
    private List<CallingStyle> styles;
    private int selectedIndex = 0;
    private int styleId = 1;
    private StyleAdapter styleAdapter;

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {

        bindViews();
        bindClicks();
        loadStyles();
    }

    /**
     * 加载来电样式
     */
    private void loadStyles(){

        if (getIntent() != null){
            // callStylePosition is only a fallback; it is overwritten below whenever
            // callingStyleId matches one of the four styles.
            selectedIndex = getIntent().getIntExtra("callStylePosition", 0);
            styleId = getIntent().getIntExtra("callingStyleId",1);
        }
        styles = new ArrayList<>();
        // Array order defines the style id order, and its length must cover the loop bound of 4.
        int[] resourceIds = new int[]{R.drawable.pub_call_show_style_01, R.drawable.pub_call_show_style_02,
                R.drawable.pub_call_show_style_03, R.drawable.pub_call_show_style_04};
        // Ids are 1-based and indices 0-based. For example, callingStyleId 3 selects index 2, the
        // third drawable, titled "来电样式3". An id outside 1 to 4 marks nothing and keeps the
        // position read from the Intent.
        for (int i=0;i<4;i++){
            CallingStyle styleItem = null;
            if (styleId == i +1){
                selectedIndex = i;
                styleItem = new CallingStyle(i + 1, "来电样式" + (i + 1),resourceIds[i],true);
                styles.add(styleItem);
            }else {
                styleItem = new CallingStyle(i + 1, "来电样式" + (i + 1),resourceIds[i],false);
                styles.add(styleItem);
            }
        }
        RecyclerView contentRecyclerView =  findViewById(R.id.rv_content);
        contentRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The 14 dp spacing is converted to pixels and uses a span of 2 to match the grid layout
        // manager.
        contentRecyclerView.addItemDecoration(new GridSpaceDecoration(SizeUtils.dp2px(14), 2, false));
        styleAdapter = new StyleAdapter(styles, this,selectedIndex);
        contentRecyclerView.setAdapter(styleAdapter);
    }


    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_style;
    }

    /**
     * 绑定控件
     */
    private void bindViews(){
        backButton = findViewById(R.id.iv_back);
        saveButton = findViewById(R.id.tv_save);
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks(){
        QfqFunctionUtil.setClickEvent(backButton,()->{
            closePage();
        });
        QfqFunctionUtil.setClickEvent(saveButton,()->{
            submitSelection();
        });
    }

    /**
     * 提交选中数据
     */
    private void submitSelection(){
        if (styles != null){
            // Only the first selected entry is returned. If none is flagged, the page stays open
            // and no result is set.
            for (CallingStyle item : styles) {
                item.toString();
                if (item.isSelect()){
                    Intent intent = new Intent();
                    intent.putExtra("callingStyleBean",item);
                    // The caller must check for result code 3001. The whole CallingStyle travels
                    // in the extras under "callingStyleBean".
                    setResult(3001,intent);
                    finish();
                    break;
                }
            }
        }
    }


    private void  closePage(){
        // Finishing without setResult leaves the caller with the default cancelled result.
        finish();
    }



}
