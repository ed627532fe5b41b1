package listener;

/**
 * A label picked in the category popup: its position in the list and its id.
 */
public interface CategorySelectListener {
    void onItemSelected(int position, int labelId);
}
