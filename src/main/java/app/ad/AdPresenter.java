/*
 * Abstract base over BaseAdController that turns ad lifecycle events into AdListener callbacks and
 * event reports, leaving the view, content visibility and countdown to subclasses. Show, click and
 * close reports are deduplicated through flags on each ADItemData's mark info, so each is sent at
 * most once per item, while onADClicked still fires on every click. Failure callbacks are one-shot
 * until resetFailureFlag clears the guard. handleClose calls the listener, then reportClose with
 * code 4, then hideContent.
 */
package app.ad;

import android.app.Activity;
import android.view.View;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.model.Constants;

import app.adutil.AppConfig;

public abstract class AdPresenter extends app.adcore.BaseAdController {
    public boolean autoRefresh;
    /**
     * Guard that makes onADError fire once; set in notifyAdFailed and cleared only by
     * resetFailureFlag.
     */
    private boolean isFailureNotified;
    public AdListener listener;

    public abstract View getAdView();

    public abstract void hideContent();

    public abstract void showContent();

    public abstract void updateCountdown(int i);

    public AdPresenter(Activity activity, app.adconfig.AdParams adParams, AdListener adListener) {
        super(activity, adParams);
        this.isFailureNotified = false;
        this.autoRefresh = true;
        this.listener = adListener;
    }

    public void resetFailureFlag() {
        this.isFailureNotified = false;
    }

    public void notifyAdReceived() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onADReceive();
        }
    }

    @Override
    public String getAdType() {
        return "2";
    }

    public void setAutoRefresh(boolean z) {
        this.autoRefresh = z;
    }

    public void notifyAdFailed(app.admodel.ByteText byteText) {
        AdListener adListener = this.listener;
        // With no listener the flag stays unset, so a listener attached later still receives the
        // next failure.
        if (adListener != null && !this.isFailureNotified) {
            this.isFailureNotified = true;
            adListener.onADError(byteText);
        }
    }

    public void reportClose(ADItemData aDItemData, int i) {
        // The close flag is set after reporting, so a repeat call for the same item, or a null
        // item, sends nothing.
        if (aDItemData != null && !aDItemData.getADMarkInfo().isReportClose()) {
            reportCloseEvent(aDItemData, i);
            aDItemData.getADMarkInfo().setReportClose(true);
        }
    }

    public void handleClick(ADItemData aDItemData, int i, int i2, int i3, int i4, boolean z, View view) {
        // Click info is reported before the null checks, so it is sent even when there is no
        // listener.
        reportClickInfo(aDItemData, AppConfig.resolveClickInfo(view, aDItemData));
        if (this.listener != null && aDItemData != null) {
            updateClickInfo(aDItemData, z, i, i2, i3, i4);
            if (!aDItemData.getADMarkInfo().isReportClick()) {
                // Show coordinates are passed as -999 here, the reverse of reportShow, which
                // passes -999 in the click slots.
                reportEvent(aDItemData, Constants.AdEventType.CLICK, i, i2, i3, i4, -999, -999, -999, -999);
                aDItemData.getADMarkInfo().setReportClick(true);
            }
            this.listener.onADClicked();
        }
    }

    public void reportShow(ADItemData aDItemData, int i, int i2, int i3, int i4) {
        if (this.listener != null && aDItemData != null && !aDItemData.getADMarkInfo().isReportShow()) {
            // The show flag is set before reporting, so even if reporting throws, the exposure is
            // not sent again for this item.
            aDItemData.getADMarkInfo().setReportShow(true);
            reportEvent(aDItemData, Constants.AdEventType.SHOW, -999, -999, -999, -999, i, i2, i3, i4);
            recordShowInfo(aDItemData, i, i2, i3, i4);
            this.listener.onADExposure();
        }
    }

    public void handleClose(ADItemData aDItemData) {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onADClosed();
        }
        reportClose(aDItemData, 4);
        hideContent();
    }
}
