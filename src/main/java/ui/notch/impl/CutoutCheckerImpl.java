/*
 * Implements CutoutChecker by delegating to SdkFacade: hasCutout returns its full-screen check,
 * and getCutoutHeight returns the window width it reports.
 */
package ui.notch.impl;

import android.app.Activity;

import app.module4.SdkFacade;

import cutout.CutoutChecker;

public class CutoutCheckerImpl implements CutoutChecker {

    @Override
    public boolean hasCutout(Activity activity) {
        return SdkFacade.isFullScreen(activity);
    }

    @Override
    public int getCutoutHeight(Activity activity) {
        return SdkFacade.getWindowWidth(activity);
    }

    public static boolean placeholderFlag() {
        return true;
    }
}
