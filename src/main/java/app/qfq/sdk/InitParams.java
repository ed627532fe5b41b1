/*
 * Carries what startLaunch gathers for one SDK start: the parsed config, process flag, SDK info
 * and listeners.
 */
package app.qfq.sdk;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import config.AbConfig;

import vch.qqf.common.bean.QfqSdkInfo;

public class InitParams {
    public AbConfig contentConfig;
    public boolean mainProcess;
    public QfqSdkInfo sdkInfo;
    public DPSdkConfig.InitListener sdkListener;
    public INovelInitListener novelListener;
}
