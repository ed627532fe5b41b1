// Stands in for the callbacks the Pangle content SDK's listeners (com.bytedance.sdk.dp) share; every
// callback does nothing unless overridden.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPListenerBase {
    public void onDPRequestStart(Map<String, Object> map) {}
    public void onDPRequestSuccess(List<Map<String, Object>> list) {}
    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {}
    public void onDPVideoPlay(Map<String, Object> map) {}
    public void onDPVideoPause(Map<String, Object> map) {}
    public void onDPVideoContinue(Map<String, Object> map) {}
    public void onDPVideoOver(Map<String, Object> map) {}
    public void onDPVideoCompletion(Map<String, Object> map) {}
    public void onDPClickAvatar(Map<String, Object> map) {}
    public void onDPClickAuthorName(Map<String, Object> map) {}
    public void onDPClickComment(Map<String, Object> map) {}
    public void onDPClickLike(boolean isLike, Map<String, Object> map) {}
    public void onDPClickShare(Map<String, Object> map) {}
    public void onDPReportResult(boolean isSucceed) {}
    public void onDPReportResult(boolean isSucceed, Map<String, Object> map) {}
    public void onDPRefreshFinish() {}
}
