package unnamed;

public interface Callbacks extends RefreshListener, RefreshCallback {
}
