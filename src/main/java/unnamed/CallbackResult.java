package unnamed;

/** The result a request answers with. */
public class CallbackResult {
}
