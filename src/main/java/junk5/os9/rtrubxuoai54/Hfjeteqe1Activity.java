/*
 * Shows one screen from a layout resource after calling enqueueItem, whose body is empty, so no
 * queue is built: hasQueue reports true, and queueLabel and queueTag give fixed strings for any
 * id. None of the helpers reads or writes a field.
 */
package junk5.os9.rtrubxuoai54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hfjeteqe1Activity extends Activity {
    public static String queueLabel(long id) { return "cccna"; }

    public static boolean hasQueue(long id) { return true; }

    public static String queueTag(long id, int idx, float priority) { return "ybclluwai"; }

    public static double queueWeight(float priority, int count, double factor, boolean normalized) { return 0.17103597259828207; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enqueueItem(true, -4527187925613727986L, false, 5598004893967512185L);

        setContentView(R.layout.junk5_os9_rtrubxuoai54_activity_hfjeteqe1);
    }

    public static void enqueueItem(boolean urgent, long id, boolean unique, long delay) {}
}
