package unnamed;

/**
 * Sends the update check's request and gives back the reply body.
 */
public abstract class BaseHttpClient {

    public abstract String execute(RequestBuilder2 requestBuilder) throws Exception;

    public abstract boolean supportsCache();
}
