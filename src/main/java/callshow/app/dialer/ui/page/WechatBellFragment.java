/*
 * Shows one fixed, non-zoomable image chosen by an integer type, plus a video button that starts
 * WechatVideoActivity with the same type. newInstance stores the type in the arguments, and
 * onCreateView reads it back. Views must be found before the click is bound and the image is set.
 * A type other than 1 or 2 leaves the image empty.
 */
package callshow.app.dialer.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellFragment extends BaseFragment {
    /**
     * 1=铃声，2=专属来电
     */
    private int type = 1;

    private TextView titleView;
    private SubsamplingScaleImageView contentImage;
    private ImageView videoButton;

    public static WechatBellFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        WechatBellFragment fragment = new WechatBellFragment();
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_wechat_bell_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments()!=null) {
            // getInt returns 0 when the key is absent, and 0 matches neither image branch.
            // Fragments built with newInstance always carry the key.
            type = getArguments().getInt("type");
        }

        initViews();
        bindVideoClick();
        setBellImage();
    }



    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        videoButton = findViewById(R.id.iv_video);
        contentImage = findViewById(R.id.iv_content);

        // Zoom is disabled, so the image stays at its initial fit.
        contentImage.setZoomEnabled(false);
    }

    /**
     * 类型设置图片
     */
    private void setBellImage() {
        if (type == 1) {
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_bell));
        } else if (type == 2) {
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_exclusive_bell));

        }


    }

    private void bindVideoClick() {
        QfqFunctionUtil.setClickEvent(videoButton, () -> {
            //打开播放器
            openPlayer();
        });
    }

    private void openPlayer() {
        Intent intent = new Intent(getContext(),WechatVideoActivity.class);
        // The player receives the same type under the "type" extra.
        intent.putExtra("type",type);
        startActivity(intent);
    }



}
