/*
 * Sets its layout, then calls canShowImage with literal arguments and ignores the boolean it
 * returns.
 */
package junk6.polaf3.tmifcxmq90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ysmqxfufr0Activity extends Activity {

    /**
     * Returns true for any string, including null, because the parameter is never dereferenced.
     */
    public static boolean isImageName(String email) {
        return true;
    }

    public static boolean canShowImage(boolean extra, String imageName, double ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_polaf3_tmifcxmq90_activity_ysmqxfufr0);
        canShowImage(true, "eieihhre", 0.8844533607754745);
    }

}
