/*
 * Holds two process-wide lists of news items, the liked ones and the favoured ones, on one shared
 * instance. All four mutators synchronize on that instance.
 */
package ad;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;

/**
 * The news items the user liked or favoured in the content SDK's news pages.
 */
public class AdRequestBuilder {
    private static final AdRequestBuilder INSTANCE = new AdRequestBuilder();
    private final List<IDPNativeData> likes = new ArrayList<>();
    private final List<IDPNativeData> favors = new ArrayList<>();

    public static AdRequestBuilder getInstance() {
        return INSTANCE;
    }

    public synchronized void addLike(IDPNativeData data) {
        // contains uses equals, so adding an equal item twice leaves one entry. remove likewise
        // drops only the first equal match.
        if (!likes.contains(data)) likes.add(data);
    }

    public synchronized void removeLike(IDPNativeData data) {
        likes.remove(data);
    }

    public synchronized void addFavor(IDPNativeData data) {
        if (!favors.contains(data)) favors.add(data);
    }

    public synchronized void removeFavor(IDPNativeData data) {
        favors.remove(data);
    }
}
