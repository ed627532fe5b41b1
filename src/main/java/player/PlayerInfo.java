package player;

/**
 * The episode a ListPlayerView page plays: its position in the list and its video url.
 */
public class PlayerInfo {
    public final int position;
    public final String url;

    public PlayerInfo(int position, String url) {
        this.position = position;
        this.url = url;
    }
}
