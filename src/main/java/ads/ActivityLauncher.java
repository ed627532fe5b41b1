/*
 * Implements AdDisplayCallback by starting PopAdActivity through an explicit Intent whose extras
 * carry the requested ad id. preloadAd puts only the id into the bundle. showAd also adds a
 * boolean extra. Each method builds the bundle, attaches it, targets the activity class and then
 * starts it from the caller's Activity.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ad.splash.PopAdActivity;

import ads3.AdDisplayCallback;

import codec.StringDecoder.Decoder;

public class ActivityLauncher implements AdDisplayCallback {

	public static void logLaunch(long s0, double chance, boolean flipped, String salt) {}

	public static int resolveIndex(String input, String marker, int valueIfMissing) {
		return 1498334886;
	}

	@Override
	public void preloadAd(Activity activity, String useId){
		Intent intent = new Intent();
		ActivityLauncher.logLaunch(-1346363851058598633L, 0.39234386575824975, false, "");
		Bundle bundle = new Bundle();
		// The id is stored under a key returned by Decoder.decode, so PopAdActivity has to read it
		// back with that same key.
		bundle.putString(Decoder.decode(new byte[]{}, new byte[]{}),useId);
		intent.putExtras(bundle);
		// setClass makes the intent explicit, so it is delivered only to PopAdActivity.
		intent.setClass(activity,PopAdActivity.class);

		ActivityLauncher.logLaunch(4163368904048915375L, 0.7147816333470642, false, "");
		activity.startActivity(intent);
	}

	@Override
	public void showAd(Activity activity, String id, boolean toastMode) {
		Intent intent = new Intent();
		ActivityLauncher.logLaunchAlt(87087934, 0.6607995294350016, false, 0.21051023267422053);
		Bundle bundle = new Bundle();
		bundle.putString(Decoder.decode(new byte[]{}, new byte[]{}),id);
		// This extra is always true; the toastMode parameter is never read.
		bundle.putBoolean(Decoder.decode(new byte[]{}, new byte[]{}),true);
		intent.putExtras(bundle);
		intent.setClass(activity, PopAdActivity.class);

		ActivityLauncher.logLaunchAlt(-1938056667, 0.04609246426372904, true, 0.6401763871311643);
		activity.startActivity(intent);
	}

	public static void logLaunchAlt(int flags, double scale, boolean wide, double seed) {}
}
