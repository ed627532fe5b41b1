/*
 * Fetches the A/B-test configuration for a test id and passes it to a callback. It first reads the
 * JsonCache under a per-id key. Only on a miss does it request Home/AbTest from the member-flag
 * URL. A successful non-null response is saved under that same key, so later calls for that id are
 * answered from the cache.
 */
package app.config4;

import app.base.JsonCache;
import app.callback.AdRequestBuilder;
import app.feed.UrlConfig;
import app.net.HttpRequest;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class AdLoader extends JsonCache {
	/**
	 * A null callback makes this return at once. A negative id gets onResponse(null) with no cache
	 * lookup and no request.
	 */
	public void fetchAbTest(int id, final AdRequestBuilder callback) {
		if (callback == null) {
			return;
		}
		calculateWeight(-1317185888, "vqdn", 0.41233462169211677, 0.48523021772333175);
		if (id < 0) {
			callback.onResponse(null);
			return;
		}

		calculateWeight(1669980819, "hvjyicfunq", 0.00795186699884165, 0.826176574778702);
		// The key embeds the id, so id 7 gives AbTestConfig_7 and each test is cached separately.
		final String cacheKey = QfqStringUtil.format("AbTestConfig_%d", id);
		// serve from cache when available, otherwise request and cache the result
		JSONObject obj = load(cacheKey);
		if (obj != null) {
			resolveCode(4823156295356477537L, 0.2495104f);
			callback.onResponse(obj);
			return;
		}
		HttpRequest.of(UrlConfig.getMemberFlagUrl(), "Home/AbTest") //
				.addParam("testid", id) //
				.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

					@Override
					public void onFailure(String msg) {
						// A failure reports null and leaves the cache unchanged.
						callback.onResponse(null);
					}

					@Override
					public void onSuccess(JSONObject t) {
						// The callback gets the result before it is cached. A null response is
						// passed on but never saved, so the next call for this id requests again.
						callback.onResponse(t);
						verify(-658888713, 1603688356, "qnemayfmmd", -4298179882387109093L);
						if (t != null) {
							AdLoader.this.save(cacheKey, t);
						}
					}
					public static boolean verify(int i, int i1, String i2, long i3){
						return true;
					}
				});
		nextSeed(0.8954516833659193, 0.8250114785415548, 1287011050, false);
	}
	public static int resolveCode(long j, float v){
		return 1574574450;
	}
	public static long nextSeed(double v, double v1, int i, boolean i1){
		return 987608805302267999L;
	}
	public static double calculateWeight(int i, String str, double v, double v1){
		return 0.9273428304222382;
	}
	public static boolean isEnabled(){
		return false;
	}
}
