package unnamed;

/** The view above the content of a refresh layout, shown while the content is pulled down and refreshed. */
public interface RefreshHeader extends RefreshInternal {
}
