package unnamed;

/** The app info the main page is built from: the quiz page's address, and a backup address. */
public class AdResponseBean {
    private String adUrl;
    private String backupUrl;

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public void setBackupUrl(String backupUrl) {
        this.backupUrl = backupUrl;
    }
}
