package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

/**
 * http 连接点
 *
 */
public interface HttpConnection {

    /**
     * 可用标识
     */
    int FLAG_ENABLED = 1;

    /**
     * 不可用标识
     */
    int FLAG_DISABLED = 0;

    /**
     * 检查请求方法是否可用
     *
     * @param method 方法
     * @return true-可用 false-不可用
     * @throws ProtocolException 协议错误
     */
    boolean isMethodAllowed(final String method) throws ProtocolException;

    /**
     * 获取所有的请求头
     *
     * @return 请求头
     */
    Map<String, List<String>> getRequestHeaders();

    /**
     * 获取所有的响应头
     *
     * @return 响应头
     */
    Map<String, List<String>> getResponseHeaders();

    /**
     * 断开连接
     */
    void disconnect();

    /**
     * 获取响应的inputStream
     *
     * @return InputStream
     * @throws IOException 输入输出错误
     */
    InputStream getInputStream() throws IOException;

    /**
     * 获取响应头中的某个字段
     *
     * @param name 字段名
     * @return 字段值
     */
    String getResponseHeaderField(final String name);

    /**
     * 添加请求头
     *
     * @param name  字段名
     * @param value 字段值
     */
    void addHeader(String name, String value);

    /**
     * 添加长整型请求头
     * @param name 字段名
     * @param value 字段值
     * @return true-可添加 false-不可添加
     */
    boolean addLongHeader(final String name, long value);

    /**
     * 获取响应码
     *
     * @return 响应码
     * @throws IOException 输入输出错误
     */
    int getResponseCode() throws IOException;

    /**
     * 正式执行
     *
     * @throws IOException 输入输出错误
     */
    void execute() throws IOException;
}
