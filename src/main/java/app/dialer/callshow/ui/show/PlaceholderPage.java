/*
 * Shows nothing: it has a content layout id of 0 and an onCreateView that does no work.
 */
package app.dialer.callshow.ui.show;

import android.os.Bundle;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

public class PlaceholderPage extends BaseFragment {
    @Override
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }
}
