/*
 * Declares how a raw response string yields a status code and an AdChannel.
 */
package unnamed;

public interface ResponseParser {

    /**
     * 读取响应代码
     */
    int getStatusCode(String response);

    /**
     * 响应转AdChannel对象
     */
    AdChannel parseResponse(String response);

}
