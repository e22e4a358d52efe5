package unnamed;

/** A request handed to a {@link RequestScheduler}. */
public class Request {
}
