package app.tab;

/** Passed along with tab selections and changes (see app.callback2.TabListener); declares no calls of its own. */
public interface TabStateListener {
}
