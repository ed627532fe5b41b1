package app.core.common.ui.base;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

/**
 * Base of the dialog-styled screens (layout, toolbar-less content, handler and activity refs of BaseToolbarActivity).
 */
public abstract class BaseDialogActivity extends BaseToolbarActivity {
}
