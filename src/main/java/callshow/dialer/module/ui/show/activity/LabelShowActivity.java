/*
 * Shows the entries for one label. It reads the label id and name from the launching Intent,
 * titles the screen with the name, and adds a VerifyListFragment for that id into the container. A
 * missing id closes the activity before any view is looked up, so the later steps can rely on a
 * real id.
 */
package callshow.dialer.module.ui.show.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import com.aldevan.callshow.ui.verify.list.VerifyListFragment;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelShowActivity extends BaseToolbarActivity {

    private ImageView backButton;
    private TextView labelTextView;
    private FrameLayout container;
    /**
     * -1 means no label; it is both the field default and the getIntExtra fallback, so an Intent
     * without labelId ends the activity.
     */
    private int labelId = -1;
    private String labelName;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_dialer_show_group_by_label;
    }

    @Override
    public int getThemeColor() {
        return Color.parseColor("#5B4AEC");
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            labelId = getIntent().getIntExtra("labelId", -1);
            labelName = getIntent().getStringExtra("labelName");
        }
        
        // Returning right after finish keeps views and the fragment from being set up for a screen
        // that is already closing.
        if (labelId == -1) {
            finish();
            return;
        }
        
        initViews();
        bindClickEvent();
        loadLabelFragment();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        labelTextView = findViewById(R.id.tv_label);
        container = findViewById(R.id.container);
    }

    private void bindClickEvent() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
    }

    private void onBackClick() {
        finish();
    }

    /**
     * Must run after initViews, since it uses labelTextView and container.
     */
    private void loadLabelFragment() {
        // Set label name
        if (!StringUtils.isEmpty(labelName)) {
            // A null or empty name leaves the layout's own text in the label view.
            labelTextView.setText(labelName);
        }
        
        // Load the list fragment for this label (type 9)
        VerifyListFragment fragment = VerifyListFragment.newInstance(labelId, 9);
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId(), false);
    }
}
