package pageevent;

/**
 * Page events of a full-screen paging list (DetailLayoutManager).
 */
public interface PageEventListener {
    void onInitComplete();

    void onPageSelected(int position, boolean bottom);

    void onPageRelease(boolean isNext, int position);
}
