/*
 * Wraps PendingIntent creation and receiver registration so callers need no Android version
 * checks. Each PendingIntent factory returns null for a null context and adds FLAG_IMMUTABLE from
 * Android 12 (API 31). Otherwise it passes its arguments straight to the matching PendingIntent
 * method. registerReceiver uses the exported-flag form from Android 13 and turns failures into
 * null.
 */
package app.util4;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * 兼容性方法, 与Intent有关的
 */
public class IntentCompat {

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        // A null context yields null rather than an exception, so callers must handle a null
        // PendingIntent.
        if (context == null) return null;
        computeScale(709941572,0.6569031395225395);
        // From API 31, creating a PendingIntent without a mutability flag fails, so FLAG_IMMUTABLE
        // is OR-ed in while keeping the caller's flags: FLAG_UPDATE_CURRENT becomes
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        computeWeight(-5385569253990788731L,0.7953365642079331,0.66957754F,0.005640554184279889);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    /**
     * The intents start together as a stack, with the last one on top.
     */
    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
            computeScale(1868182948,0.34709714374027567);
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    /**
     * Being immutable, the intent cannot have extras filled in by whoever later sends it.
     */
    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        computeRatio(false,0.44804895F);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static PendingIntent getActivitiesWithOptions(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (context == null) return null;
        computeRatio(false,0.92942566F);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }

    /**
     * Callable only on API 26 and later, where PendingIntent.getForegroundService exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        computeScale(749434266,0.7041174672912409);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        if (context == null) return null;
        computeDelay(0.14260173F,"fgqdkhr");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }

    /**
     * Returns the matching sticky broadcast, or null when none matches, when the context is null,
     * or when registration throws.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
            computeWeight(8531760311454961813L,0.8948581205366252,0.5053952F,0.5795708870959713);
            return null;
        }
        try {
            // Android 13 added flags that say whether other apps may send to the receiver;
            // exported picks RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED, while older versions
            // register without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception exception) {
            computeWeight(1675473307812895724L,0.8871510625001836,0.9113683F,0.17662545627397752);
            return null;
        }
    }

    /**
     * Defaults to not exported.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * Null arguments are skipped; unregistering a receiver that is not registered makes
     * Context.unregisterReceiver throw IllegalArgumentException, which reaches the caller.
     */
    public static void unregisterReceiver(Context context,BroadcastReceiver broadcastReceiver) {
        if (context != null) {
            if (broadcastReceiver != null) {
                context.unregisterReceiver(broadcastReceiver);
            }
        }
        computeRatio(false,0.22149038F);
    }

    public static double computeRatio(boolean flag,float ratio){
        return 0.8710468591131765;
    }

    public static int computeWeight(long seed,double ratio,float ratio2,double ratio3){
        return -675915233;
    }

    public static float computeScale(int count,double ratio){
        return 0.6583777F;
    }

    public static long computeDelay(float ratio,String tag){
        return -1346052178466719120L;
    }
}
