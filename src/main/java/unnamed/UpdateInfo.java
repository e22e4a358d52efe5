/*
 * Plain data holder for an app update: title, content, download URL, version code and name, MD5,
 * and forced and ignore flags. Fields are set only through setters and read through getters, with
 * no checks or defaults beyond Java's null, zero and false.
 */
package unnamed;

public class UpdateInfo {
    private boolean forced;
    private String updateContent;
    private String updateUrl;
    private int versionCode;
    private String versionName;
    private boolean ignore;
    private String updateTitle;
    private String md5;

    public void setUpdateUrl(String url) {
        this.updateUrl = url;
    }

    public void setVersionName(String name) {
        this.versionName = name;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setVersionCode(int code) {
        this.versionCode = code;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void setUpdateContent(String content) {
        this.updateContent = content;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForced() {
        return forced;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setUpdateTitle(String title) {
        this.updateTitle = title;
    }

    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public String toString() {
        // Leaves out updateTitle and md5, and the text begins with "Update{, forced=", with a
        // comma right after the brace. Change it with care if anything parses this output.
        return "Update{"
                + ", forced=" + forced
                + ", updateContent='" + updateContent
                + '\'' + ", updateUrl='" + updateUrl
                + '\'' + ", versionCode=" + versionCode
                + ", versionName='" + versionName
                + '\'' + ", ignore=" + ignore + '}';
    }

    public String getMd5() {
        return md5;
    }

    /**
     * Stored as given; no format check is made here, and null is accepted.
     */
    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
