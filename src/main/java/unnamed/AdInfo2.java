/*
 * Public-field holder for one ad's ids, platform, text, image and landing link.
 */
package unnamed;

public class AdInfo2 {

    public String adType;
    public String appId;
    public String placementId;
    public String platform;
    public String title;
    public String description;
    public String imageUrl;
    public String landingUrl;
}
