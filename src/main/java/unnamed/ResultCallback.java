package unnamed;

public interface ResultCallback {
    void error();
    void success();
}
