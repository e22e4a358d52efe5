// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: the compliance information of an app-download
// ad. The stand-in's ads are no app downloads, so none is ever made.
package com.qq.e.ads.nativ;

public class NativeUnifiedADAppMiitInfo {
    private final String versionName;
    private final String authorName;
    private final String privacyAgreement;
    private final String permissionsUrl;

    NativeUnifiedADAppMiitInfo(String versionName, String authorName, String privacyAgreement, String permissionsUrl) {
        this.versionName = versionName;
        this.authorName = authorName;
        this.privacyAgreement = privacyAgreement;
        this.permissionsUrl = permissionsUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getPrivacyAgreement() {
        return privacyAgreement;
    }

    public String getPermissionsUrl() {
        return permissionsUrl;
    }
}
