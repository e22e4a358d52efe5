package unnamed;

/**
 * 客户端信息（系统的默认 User-Agent，含系统版本与机型）
 */
public class ClientInfo {

    public static String getInfo() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
