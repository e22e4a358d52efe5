package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class OkHttpStack implements HttpStack {
	private final OkHttpClient client;

	public OkHttpStack(OkHttpClient client) {
		this.client = client;
	}

	private static HttpEntity toHttpEntity(Response response) throws IOException {
		BasicHttpEntity entity = new BasicHttpEntity();
		ResponseBody body = response.body();
		entity.setContent(body.byteStream());
		entity.setContentLength(body.contentLength());
		entity.setContentEncoding(response.header(StringUtils.decode(new byte[]{
		}, new byte[]{
		})));
		if (body.contentType() != null) {
			entity.setContentType(body.contentType().type());
		}

		return entity;
	}

	private static RequestBody buildRequestBody(Request<?> request) throws AuthFailureError {
		byte[] bytes = request.getBody();
		return bytes == null ? RequestBody.create(null, new byte[0]) : RequestBody.create(MediaType.parse(request.getBodyContentType()), bytes);
	}

	private static void applyRequestMethod(okhttp3.Request.Builder builder, Request<?> request) throws IOException, AuthFailureError {
		byte[] body;
		switch (request.getMethod()) {
			case -1:
				body = request.getPostBody();
				if (body != null) {
					builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), body));
				}
				break;
			case 0:
				builder.get();
				break;
			case 1:
				builder.post(buildRequestBody(request));
				break;
			case 2:
				builder.put(buildRequestBody(request));
				break;
			case 3:
				builder.delete();
				break;
			case 4:
				builder.head();
				break;
			case 5:
				builder.method(StringUtils.decode(new byte[]{
				}, new byte[]{
				}), (RequestBody) null);
				break;
			case 6:
				builder.method(StringUtils.decode(new byte[]{
				}, new byte[]{
				}), (RequestBody) null);
				break;
			case 7:
				builder.patch(buildRequestBody(request));
				break;
			default:
				throw new IllegalStateException(StringUtils.decode(new byte[]{
				}, new byte[]{
				}));
		}

	}

	private static ProtocolVersion toProtocolVersion(Protocol protocol) {
		switch (protocol) {
			case HTTP_1_0:
				return new ProtocolVersion(StringUtils.decode(new byte[]{
				}, new byte[]{
				}), 1, 0);
			case HTTP_1_1:
				return new ProtocolVersion(StringUtils.decode(new byte[]{
				}, new byte[]{
				}), 1, 1);
			case HTTP_2:
				return new ProtocolVersion(StringUtils.decode(new byte[]{
				}, new byte[]{
				}), 2, 0);
			case SPDY_3:
				return new ProtocolVersion(StringUtils.decode(new byte[]{
				}, new byte[]{
				}), 3, 1);
			default:
				throw new IllegalAccessError(StringUtils.decode(new byte[]{
				}, new byte[]{
				}));
		}
	}

	@Override
	public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
		int timeoutMs = request.getTimeoutMs();
		OkHttpClient.Builder clientBuilder = this.client.newBuilder();
		long timeoutMSL = (long) timeoutMs;
		TimeUnit unit = TimeUnit.MILLISECONDS;
		OkHttpClient client = clientBuilder.readTimeout(timeoutMSL, unit).connectTimeout(timeoutMSL, unit).writeTimeout(timeoutMSL, unit).build();
		okhttp3.Request.Builder okHttpRequestBuilder = new okhttp3.Request.Builder();
		Iterator<Map.Entry<String, String>> headerIterator = request.getHeaders().entrySet().iterator();

		String headerName;
		while (headerIterator.hasNext()) {
			Map.Entry<String, String> header = headerIterator.next();
			headerName = header.getKey();
			String headerValue = header.getValue();
			okHttpRequestBuilder.addHeader(headerName, headerValue);
		}

		headerIterator = additionalHeaders.entrySet().iterator();

		while (headerIterator.hasNext()) {
			Map.Entry<String, String> header = headerIterator.next();
			headerName = header.getKey();
			String headerValue = header.getValue();
			okHttpRequestBuilder.addHeader(headerName, headerValue);
		}

		applyRequestMethod(okHttpRequestBuilder, request);
		Call okHttpCall = client.newCall(okHttpRequestBuilder.url(request.getUrl()).build());
		Response okHttpResponse = okHttpCall.execute();
		BasicStatusLine responseStatus = new BasicStatusLine(toProtocolVersion(okHttpResponse.protocol()), okHttpResponse.code(), okHttpResponse.message());
		BasicHttpResponse response = new BasicHttpResponse(responseStatus);
		response.setEntity(toHttpEntity(okHttpResponse));
		Headers responseHeaders = okHttpResponse.headers();

		for (int i = 0; i < responseHeaders.size(); ++i) {
			String name = responseHeaders.name(i);
			String value = responseHeaders.value(i);
			if (name != null) {
				response.addHeader(new BasicHeader(name, value));
			}
		}

		return response;
	}
}
