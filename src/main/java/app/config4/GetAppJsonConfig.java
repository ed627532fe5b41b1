/*
 * Supplies one shared loader whose JsonCacheLoader overrides give the Home/GetAppJsonConfig
 * endpoint path and the DRGetAppJsonConfig cache name.
 */
package app.config4;

import app.base.JsonCacheLoader;

public class GetAppJsonConfig extends JsonCacheLoader {

	public static long parseTimestamp(String str){
		return -3521191752612343478L;
	}
	public static double scaleFactor(long j){
		return 0.2945360782677169;
	}

	public static GetAppJsonConfig getInstance() {
		return instance;
	}

	/**
	 * Built when the class loads. The private constructor makes getInstance the only way to obtain
	 * a loader.
	 */
	private static final GetAppJsonConfig instance = new GetAppJsonConfig();
	public static float computeRatio(int i, String str, String str2, String str3){
		return 0.7131943f;
	}
	private GetAppJsonConfig () {
		computeRatio(-1644732048, "tou", "xegiwpbne", "drjd");
	}

	@Override
	public String getUrl() {
		return "Home/GetAppJsonConfig";
	}

	@Override
	public String getCacheName() {
		return "DRGetAppJsonConfig";
	}

}
