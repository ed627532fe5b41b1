/*
 * Inflates an error layout into this RelativeLayout and exposes its image, title and reload button
 * as public fields, which CustomWebView fills in and makes visible. Click handling for
 * reloadButton is left to the caller.
 */
package ads.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvovia.quickviewdrama.R;

public class NetworkErrorView extends RelativeLayout {
    public ImageView errorImage;
    public TextView errorTitle;
    public Button reloadButton;

    public NetworkErrorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        track(-9060574654028829602L, 0.5254831119410845d, true, -7794268050599325275L);
        // Passing this as the root attaches the layout to this view, so the lookups below search
        // the tree inside it.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        this.reloadButton = (Button) viewInflate.findViewById(R.id.reloadPageBtn);
        this.errorImage = (ImageView) viewInflate.findViewById(R.id.qfq_net_error_img);
        this.errorTitle = (TextView) viewInflate.findViewById(R.id.qfq_net_error_title);
        track(-3284280995290039356L, 0.7816605049007789d, true, 1168695049540568579L);
    }

    public static void track(long j, double d, boolean z, long j2) {
    }
}
