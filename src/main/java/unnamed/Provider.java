package unnamed;

/** Gives the anti-addiction controller that answers for the host. */
public interface Provider {
    ReportListener getProvider();
}
