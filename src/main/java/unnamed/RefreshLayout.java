package unnamed;

/** A view that the user can pull to refresh its content; handed to {@link OnRefreshListener} when a refresh starts. */
public interface RefreshLayout {
}
