/*
 * Supplies the OAID device identifier, preferring a value cached in MMKV and otherwise fetching it
 * through SupportChecker with a two-second limit. requestOaid reports through OaidCallback, while
 * obtainOaid returns the field or rereads the cache. A fetched value is written to the cache but
 * not to the field, so obtainOaid picks it up through its cache read.
 */
package app.util3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import codec.StringDecoder;
import oaid.OaidResultListener;
import oaid.SupportChecker;

/**
 * OAID获取辅助类
 */

public class OaidLoader {

    private String oaid;
    /**
     * Timeout and result deliveries are all posted here, so the timedOut flag is read and written
     * only on the main thread.
     */
    private final Handler mainHandler;

    /**
    *  OAID获取回调接口
    *  用于通知OAID获取结果
    */
    public interface OaidCallback {

        void onOaid(String oaid);
    }

    public OaidLoader() {

        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * With a cached value, a null context or an unsupported device, the callback runs
     * synchronously on the calling thread with the cached value or null.
     */
    public void requestOaid(Context context, OaidCallback callback) {
           //首先检查缓存中是否已有OAID
        oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        
        //如果缓存中没有OAID且设备支持OAID获取，则异步获取
        if (context != null && TextUtils.isEmpty(oaid) && SupportChecker.isSupported(context)) {
            //设置2秒超时，超时后返回当前值，之后到达的结果不再回调
            final boolean[] timedOut = {false};
            // If nothing cancels it within 2000 ms, the callback receives the still-empty cached
            // value and the flag suppresses any later result.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    timedOut[0] = true;
                    if (callback != null) {
                        //超时返回当前值（为空）
                        callback.onOaid(oaid);
                    }
                }
            }, 2000);
            
            //获取OAID
            SupportChecker.fetchOaid(context, new OaidResultListener() {
                // removeCallbacksAndMessages(null) clears every pending post on this handler,
                // cancelling the timeout if it has not fired; the result is posted so it reaches
                // the callback on the main thread, and is dropped if the timeout already answered.
                @Override
                public void onOAIDGetComplete(String result) {
                    //移除超时回调
                    mainHandler.removeCallbacksAndMessages(null);
                    
                    //存入缓存，避免多次去拿
                    if (!TextUtils.isEmpty(result)) {
                        MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                    }
                    
                    //返回結果
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null && !timedOut[0]) {
                                callback.onOaid(result);
                            }
                        }
                    });
                }

                // An error is answered like a timeout, with the empty cached value, unless the
                // timeout already answered.
                @Override
                public void onOAIDGetError(Exception error) {
                    //移除超时回调
                    mainHandler.removeCallbacksAndMessages(null);
                    
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null && !timedOut[0]) {
                                //返回当前值（为空）
                                callback.onOaid(oaid);
                            }
                        }
                    });
                }
            });
            
        } else if(callback != null) {
            //已有缓存或无法异步获取时，立即返回当前值
            callback.onOaid(oaid);
        }
    }

    // 获取当前OAID（从内存或缓存）
    public String obtainOaid() {
        // An empty field means either no request yet or nothing cached, so the cache is reread on
        // each call until a value appears.
        if (TextUtils.isEmpty(oaid)) {
            oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }

        return oaid;
    }
}
