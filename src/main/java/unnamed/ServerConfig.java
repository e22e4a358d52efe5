package unnamed;

/**
 * A third-party sign-in result (WeChat) as handed to the account login: the user's ids and public profile.
 */
public class ServerConfig {
    private String openId;
    private String unionId;
    private Profile profile;

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public Profile getProfile() {
        return profile;
    }

    public static class Profile {
        private String nickname;
        private String avatarUrl;

        public String getNickname() {
            return nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }
}
