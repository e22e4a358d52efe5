package unnamed;

/** What a refresh header and a refresh footer share: they are told each change of the layout's state. */
public interface RefreshInternal extends RefreshStateListener {
}
