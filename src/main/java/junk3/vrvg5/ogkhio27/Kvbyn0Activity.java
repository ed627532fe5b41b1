/*
 * Shows one layout after calling readLimit and discarding the double. The three static methods
 * each return a literal and read none of their arguments.
 */
package junk3.vrvg5.ogkhio27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kvbyn0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readLimit();
		setContentView(R.layout.junk3_vrvg5_ogkhio27_activity_kvbyn0);
    }
	
	
	public static double readQuota() {
		return 0.8267711102750476;
	}
	
	/**
	 * Returns a fixed value between 0 and 1 on every call.
	 */
	public static double readLimit() {
		return 0.2036872816721511;
	}
	
	public static String buildDisplayName(String acres, String orientation) {
		return "tbsfaynklg";
	}
	

}
