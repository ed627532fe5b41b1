/*
 * Paint subclass whose mode constructors install a PorterDuffXfermode built from the given mode,
 * optionally together with Paint flags.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public class BlendPaint extends Paint {

    public BlendPaint() {

    }

    public BlendPaint(int flags) {
        super(flags);
    }

    public BlendPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }
    
    public BlendPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * The override skips super, so locales passed here never reach the paint.
     */
    @Override
    public void setTextLocales(LocaleList locales) {
        
    }
}
