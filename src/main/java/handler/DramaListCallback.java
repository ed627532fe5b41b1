package handler;

import app.remote.AlbumPage;
import listener.CompilationListener;
import main.client.feature.guide.ui.recommend.DramaGuideActivity;

/**
 * CDP album page for the recommended-drama guide; an error leaves its list as it is.
 */
public final class DramaListCallback implements CompilationListener {
    public final DramaGuideActivity owner;

    public DramaListCallback(DramaGuideActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(AlbumPage albumPage) {
        owner.onDramaListLoaded(albumPage);
    }

    @Override
    public void onError(int code, String msg) {
        owner.onDramaListLoaded(null);
    }
}
