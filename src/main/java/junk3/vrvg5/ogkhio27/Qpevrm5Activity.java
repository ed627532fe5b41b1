/*
 * Calls resetDisplay, which has an empty body, then sets the layout. Three static methods have
 * empty bodies and two return fixed floats, so none changes the display or keeps state.
 */
package junk3.vrvg5.ogkhio27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qpevrm5Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has no effect, so removing it would not change what onCreate shows.
		resetDisplay();
		setContentView(R.layout.junk3_vrvg5_ogkhio27_activity_qpevrm5);
    }
	
	
	public static void resetDisplay() {
		// nothing
	}
	
	public static float brightnessFor(int createdAt) {
		return 0.9454775f;
	}
	
	public static void applyScale(double lat, int fB, float depth) {
		// nothing
	}
	
	public static void applyOrientation(int cW, boolean fps, boolean corner, boolean finishedPlaying) {
		// nothing
	}
	
	/**
	 * Returns the same float for any inputs.
	 */
	public static float computeContrast(long cssFile, float fontSize, int isSelected, float isHighlighted) {
		return 0.8992858f;
	}
	

}
