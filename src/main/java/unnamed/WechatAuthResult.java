package unnamed;

/** A granted WeChat authorization: the one-time code WeChat returns (SendAuth.Resp) and the state sent with the request. */
public class WechatAuthResult {
    public String code;

    public String state;

    public WechatAuthResult(String code, String state) {
        this.code = code;
        this.state = state;
    }
}
