package unnamed;

/** Reads the update the server offers out of the update check's reply. */
public abstract class Options {
    public abstract UpdateInfo parse(String response) throws Exception;
}
