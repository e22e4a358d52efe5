/*
 * Reports each stage of an OkHttp call to TimerRegistry, keyed by the call's URL. The factory from
 * get gives every Call its own listener, so the url field belongs to one call only. callStart
 * stores that URL, and each later callback passes it to its own static TimerRegistry method.
 * OkHttp sends callStart before any other event, so later callbacks always have the URL. A call
 * ends with callEnd or with callFailed. Connect, DNS, TLS and body events come only when that
 * stage actually happens.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each callback first runs the base EventListener method and then makes its registry call. Three
 * of them make no registry call: connectFailed, connectionAcquired and connectionReleased.
 */
public class TimingEventListener extends EventListener {

    /**
     * Set once per call in callStart and only read after that. It is the key for every
     * TimerRegistry call this listener makes.
     */
    private String url;

    /**
     * Each call returns a new stateless factory, so it can be registered on an OkHttpClient
     * builder as it is.
     */
    public static Factory get() {
        final long currentTimeMillis = System.currentTimeMillis();
        final Factory factory = new Factory() {
            // OkHttp calls this once per Call. Handing back a new instance keeps one call's URL
            // from being overwritten by another call that runs at the same time.
            @Override
            public EventListener create(Call call) {
                final long currentTimeMillis2 = System.currentTimeMillis();
                final TimingEventListener eventListener = new TimingEventListener();
                final long currentTimeMillis3 = System.currentTimeMillis();
                final long elapsed = currentTimeMillis3 - currentTimeMillis2;
                if (elapsed > 1714048253160L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
                }
                return eventListener;
            }
        };
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return factory;
    }

    @Override
    public void callEnd(Call call) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.callEnd(call);
        // Closes the call's entry in TimerRegistry after a successful finish. This is the final
        // event for that URL.
        TimerRegistry.finishTimer(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.callFailed(call, ioe);
        // Runs instead of callEnd when the call fails, so on that path the registry gets
        // restartTimer and never finishTimer.
        TimerRegistry.restartTimer(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void callStart(Call call) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.callStart(call);
        // Uses the full URL string, query included, as the key. Two calls to the same URL share
        // the same key in TimerRegistry.
        url = call.request().url().toString();
        // Must run after url is assigned, because every other callback reads the field this line
        // fills in.
        TimerRegistry.markTimer(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        // A call that tries several routes may send connectStart and connectEnd more than once, so
        // skipTimer can run more than once for one URL.
        TimerRegistry.skipTimer(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Forwards only to the base listener and leaves the registry untouched. The next route
        // attempt sends connectStart again.
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.connectStart(call, inetSocketAddress, proxy);
        // Skipped when OkHttp reuses a pooled connection. In that case the registry gets no
        // connect-stage calls for this URL.
        TimerRegistry.flushTimer(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Passes through to the base listener and records nothing in the registry, whether the
        // connection is new or pooled.
        super.connectionAcquired(call, connection);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Records nothing in the registry. The end of the call is reported through callEnd or
        // callFailed.
        super.connectionReleased(call, connection);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.dnsEnd(call, domainName, inetAddressList);
        // Paired with closeTimer in dnsStart. Both are skipped when no lookup is needed, such as
        // with a pooled connection or a literal IP host.
        TimerRegistry.dropTimer(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.dnsStart(call, domainName);
        // Marks the start of the lookup phase for this URL with closeTimer.
        TimerRegistry.closeTimer(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253160L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.requestBodyEnd(call, byteCount);
        // Sent only for requests that carry a body, so GET calls never reach stopTimerGroup.
        TimerRegistry.stopTimerGroup(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.requestBodyStart(call);
        // Paired with stopTimerGroup. It runs after the headers have been written and only when
        // there is a request body.
        TimerRegistry.lapTimer(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.requestHeadersEnd(call, request);
        // Sent once the request headers are written. It follows cancelTimer from
        // requestHeadersStart.
        TimerRegistry.pauseTimer(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.requestHeadersStart(call);
        // Starts the request-writing stage with cancelTimer. This happens after any connect and
        // TLS events for the call.
        TimerRegistry.cancelTimer(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.responseBodyEnd(call, byteCount);
        // Sent after the response body has been fully read or closed. It comes before callEnd.
        TimerRegistry.resumeTimer(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void responseBodyStart(Call call) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.responseBodyStart(call);
        // Sent only if the caller starts reading the body. An unread response skips this and
        // resumeTimer.
        TimerRegistry.resetTimer(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.responseHeadersEnd(call, response);
        // Runs after reportTimer from responseHeadersStart, once the response headers are parsed.
        TimerRegistry.snapTimer(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.responseHeadersStart(call);
        // Starts the response stage with reportTimer. This follows the request header and body
        // events.
        TimerRegistry.reportTimer(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.secureConnectEnd(call, handshake);
        // Sent only for HTTPS connections, after the TLS handshake succeeds, and paired with
        // endTimer.
        TimerRegistry.tickTimer(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        final long currentTimeMillis = System.currentTimeMillis();
        super.secureConnectStart(call);
        // Sent only when a new TLS connection is built. Plain HTTP and pooled connections skip
        // both TLS callbacks.
        TimerRegistry.endTimer(url);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048253161L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }
}
