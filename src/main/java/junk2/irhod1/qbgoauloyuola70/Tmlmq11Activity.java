/*
 * Shows a fixed layout after calling emptyCart, whose body is empty, so no cart data is cleared.
 * The label and code helpers each return a constant string that ignores every argument.
 */
package junk2.irhod1.qbgoauloyuola70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Tmlmq11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        emptyCart();
        setContentView(R.layout.junk2_irhod1_qbgoauloyuola70_activity_tmlmq11);
    }


    public static String itemCode(int count, double value) {

        return "pcxqen";
    }


    public static void emptyCart() {

    }


    /**
     * No argument is read, so NaN or extreme counts leave the result unchanged.
     */
    public static String totalLabel(int firstCount, double value, float factor, int secondCount) {

        return "wlvpcqmb";
    }


    public static String cartLabel() {

        return "ggkwm";
    }

}
