package episode;

/** One episode in the selection panel: its number (from 1), whether it is unlocked, and its cover. */
public class DramaEpisode {
    public final int number;
    public final boolean unlocked;
    public final String coverUrl;

    public DramaEpisode(int number, boolean unlocked, String coverUrl) {
        this.number = number;
        this.unlocked = unlocked;
        this.coverUrl = coverUrl;
    }
}
