package unnamed;

/** The answer of an app-info request. */
public interface AppInfoCallback {
    void onSuccess(AdResponseBean data);

    void onFailure(String msg);
}
