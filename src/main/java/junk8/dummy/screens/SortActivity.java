/*
 * Displays one layout after calling isAscending, which is false for every flag and amount.
 * getOrder returns the same string each time, so no ordering is computed here.
 */
package junk8.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SortActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAscending(false, 0.5072220587044242);
        setContentView(R.layout.junk8_fex1_yrjlkavuyd88_activity_rnjixqac6);
    }

    public static boolean isAscending(boolean flag, double amount){
        return false;
    }

    public static String getOrder(){
        return "ojkv";
    }

}
