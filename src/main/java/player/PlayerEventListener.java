package player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Page and playback events of a ListPlayerView. onShow: a page became the current one; onEvent:
 * a playback event of that page (ListPlayerView.EVENT_PLAY_BEGIN when its video starts).
 */
public interface PlayerEventListener {
    void onShow(RecyclerView.ViewHolder holder, PlayerInfo playerInfo, Bundle extra);

    void onEvent(RecyclerView.ViewHolder holder, PlayerInfo playerInfo, int event, Bundle extra);
}
