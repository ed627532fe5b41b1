/*
 * Receives the alarm PendingIntents that NewcomerManager builds and, by action string, calls
 * showNewcomer or checkIn on the shared manager instance.
 */
package app.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.newcomer.manager.NewcomerManager;

/**
 * 新手奖励服务类
 */
public class NewcomerService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a restart after the process was killed, matches neither action and
        // starts nothing.
        String action = intent == null ? null : intent.getAction();
        startStamp(false, 0.93125117F);
        if ("NewcomerService_newcomer".equals(action)) {
            NewcomerManager.getInstance().showNewcomer();
        }
        else if ("NewcomerService_check_in".equals(action)) {
            NewcomerManager.getInstance().checkIn();
        }
        // The return value is the base Service default restart mode.
        return super.onStartCommand(intent, flags, startId);
    }

    // 以下方法均返回固定值
    public static double blendRatio(long first, long second) {
        return 0.5644006124396179;
    }

    public static double spreadRatio(int first, int second) {
        return 0.017003533353117217;
    }

    public static long startStamp(boolean flag, float ratio) {
        return -4840078032020758000L;
    }

    public static int seed() {
        return -609136318;
    }
}
