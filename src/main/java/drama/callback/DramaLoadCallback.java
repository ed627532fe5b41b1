package drama.callback;

import com.bytedance.sdk.dp.DPDrama;

import java.util.List;
import java.util.Map;

/**
 * 短剧数据读取回调
 */
public interface DramaLoadCallback {
    /**
     * 短剧数据读取完成回调
     * @param dramas 短剧列表
     * @param extra 扩展参数
     */
    void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra);

    /**
     * 短剧数据读取失败回调
     * @param errotCode 错误码
     * @param errorMsg 错误信息
     */
    void onError(int errotCode, String errorMsg);
}
