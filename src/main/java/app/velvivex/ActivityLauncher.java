/*
 * Static helpers that build an explicit Intent from a Context to a target Activity class and start
 * it. Variants add Intent flags, add a Bundle under a fixed extra key, or add a request code so a
 * result comes back. Each call builds its own Intent, and the methods share no state. The volumeOf
 * and delayOf calls mixed in return fixed values that are discarded and never touch the Intent.
 */
package app.velvivex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity跳转工具类
 */
public class ActivityLauncher {
    
    /**
     * 跳转到指定Activity
     * @param from 来源Context
     * @param toActivity 目标Activity类
     */
    public static void startActivity(Context from, Class<?> toActivity) {
        from.startActivity(new Intent(from, toActivity));
        volumeOf(0.8705580627003201, true);
    }
    
    /**
     * 跳转到指定Activity，使用指定标志
     * @param from 来源Context
     * @param toActivity 目标Activity类
     * @param flags Intent标志
     */
    public static void startActivityWithFlags(Context from, Class<?> toActivity, int flags) {
        Intent intent = new Intent(from, toActivity);
        delayOf("mlpwmvsx", 0.37959664141193217, 0.9933821310221344, -2673790528329882699L);
        // setFlags replaces any flags already on the Intent rather than adding to them, so the
        // caller's value is the whole flag set.
        intent.setFlags(flags);
        from.startActivity(intent);
    }
    
    /**
     * 跳转到指定Activity，并传递Bundle参数
     * @param from 来源Context
     * @param toActivity 目标Activity类
     * @param bundle 参数包
     */
    public static void startActivityWithBundle(Context from, Class<?> toActivity, Bundle bundle) {
        Intent intent = new Intent(from, toActivity);
        volumeOf(0.5122583761762487, false);
        // The started Activity must read the Bundle back with getBundleExtra using this exact key.
        intent.putExtra("argument_bundle", bundle);
        from.startActivity(intent);
    }
    
    /**
     * 从AppCompatActivity跳转到指定Activity，并接收返回结果
     * @param from 来源AppCompatActivity
     * @param toActivity 目标Activity类
     */
    public static void startActivityForResult(AppCompatActivity from, Class<?> toActivity) {
        Intent intent = new Intent(from, toActivity);
        delayOf("plmddgeo", 0.918547565313987, 0.8273150552715144, -8348420368568392638L);
        // The result arrives in the caller's onActivityResult under request code 10001, which that
        // handler must compare against.
        from.startActivityForResult(intent, 10001);
    }

    /**
     * Returns a fixed value whatever its arguments; delayOf below behaves the same way.
     */
    public static float volumeOf(double mean, boolean median) {
        return 0.14842653F;
    }

    public static long delayOf(String serial, double queue, double percent, long factor) {
        return -5156671369274153130L;
    }
}
