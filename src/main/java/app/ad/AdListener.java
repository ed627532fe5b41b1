/*
 * Callback interface that AdPresenter invokes on receive, exposure, click, close and error.
 */
package app.ad;

public interface AdListener {
    void onADClicked();

    void onADClosed();

    void onADError(app.admodel.ByteText byteText);

    void onADExposure();

    void onADReceive();
}
