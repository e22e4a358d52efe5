package unnamed;

/** What the app knows of its user for ad rules: when the app was installed. */
public class UserInfo2 {
    public long installTime;
}
