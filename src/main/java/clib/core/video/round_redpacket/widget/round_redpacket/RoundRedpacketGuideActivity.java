package clib.core.video.round_redpacket.widget.round_redpacket;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Guide screen of the round red packet; isOpen tells whether it is on screen now.
 */
public class RoundRedpacketGuideActivity extends AppCompatActivity {
    private static boolean open;

    public static boolean isOpen() {
        return open;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        open = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        open = false;
    }
}
