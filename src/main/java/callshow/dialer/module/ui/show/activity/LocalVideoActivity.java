/*
 * Hosts a LocalVideoFragment created with argument 2 inside the layout's container, with a back
 * button that closes the activity. onContentReady looks up the views first, then binds the click
 * and adds the fragment, because both later steps use those views.
 */
package callshow.dialer.module.ui.show.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.dialer.callshow.ui.show.LocalVideoFragment;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LocalVideoActivity extends BaseToolbarActivity {
    private ImageView backButton;
    private FrameLayout container;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_custom_dialer;
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {
        initViews();
        bindClickEvent();
        loadFragment();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        // Only the container's id is used, in the fragment transaction; if fl_container is absent
        // from the layout, getId throws a NullPointerException.
        container = findViewById(R.id.fl_container);
    }

    private void bindClickEvent() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
    }

    private void onBackClick() {
        finish();
    }

    private void loadFragment() {
        // 创建本地视频Fragment并加载
        LocalVideoFragment fragment = LocalVideoFragment.newInstance(2);
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId());
    }

    @Override
    public int getThemeColor() {
        // Returns 0 rather than a parsed color as the label screen does; how 0 is applied is up to
        // the base class.
        return 0;
    }
}
