// Stand-in for the vivo ad SDK (not served by any registry): a click on an ad widget, with the touch coordinates.
package listener;

import android.view.View;

public interface ADWidgetClickListener {
    void onClick(View view, int rawX, int rawY, int x, int y, boolean auto);
}
