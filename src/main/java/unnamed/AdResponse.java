package unnamed;

/** The answer to a wallet request, carried by {@link ParamHolder} in place of its {@link ProgressCallback}. */
public class AdResponse {
}
