/*
 * Declares the contract for an ad card view: setters for its text fields, icon and background
 * bitmaps, score and score visibility, download count and button label, click handlers for
 * background, close and button, and getView to obtain the Android View.
 */
package ad.card;

import android.graphics.Bitmap;
import android.view.View;

import com.vivo.ad.video.video.a_2;

import click.BgClickHandler;

public interface AdCardView {
    void setDesc(String desc);
    void setBgClick(BgClickHandler listener);
    void setBg(Bitmap bg);
    void setIcon(Bitmap icon);
    void setTitle(String title);
    void setInfo(String info, String hint, String text);
    void setScoreState(boolean show);
    void setScore(float score);
    void setDownloadCount(String count);
    void setBtnText(String text);
    void setCloseClick(View.OnClickListener listener);
    View getView();

    void setBtnClick(final a_2.u1e58 listener);
}
