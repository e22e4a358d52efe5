/*
 * Batches recorded JSON events and posts them to a URL that a subclass supplies. Recorded events
 * and flushes are passed to an EventBatcher that is built over this client. handle sends one JSON
 * body to getBaseUrl with a single retry and only logs the outcome through Logger3. Every builder
 * from createRequest also carries a response listener that puts the returned JSON object into that
 * same batcher. Subclasses supply only getBaseUrl, and createRequest, getTag and record are final.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class BaseApiClient extends BaseReporter implements JsonHandler, EventRecorder {

    /**
     * Created once in the constructor and given this client, so the batcher and the client refer
     * to each other; record and flush only forward to it.
     */
    private final EventBatcher reporter;

    public BaseApiClient(Context context) {
        super(context);
        // The batcher is built only after super(context) returns, so reporter is still null while
        // BaseReporter's constructor runs.
        reporter = new EventBatcher(this);
    }

    /**
     * Returns a new builder tied to the stored context; callers still set the URL, body and other
     * listeners. The response listener casts each payload to JSONObject, so a payload of any other
     * type fails with ClassCastException inside the callback.
     */
    public final CachedJsonRequest.Builder createRequest() {
        long s__ = System.currentTimeMillis();
        CachedJsonRequest.Builder result = new CachedJsonRequest.Builder(context).setResponseListener(new NetworkCallbacks.SuccessListener() {

            @Override
            public void onSuccess(Object o) {
                long s__ = System.currentTimeMillis();
                handleSuccess((JSONObject) o);
                long e__ = System.currentTimeMillis();
                long d__ = e__ - s__;
                if (d__ > 1714048252958L) {
                    System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
                }
            }

            public void handleSuccess(JSONObject response) {
                long s__ = System.currentTimeMillis();
                // The anonymous listener reaches the enclosing client's private batcher through
                // the static accessor. Responses join the same batcher that record feeds.
                BaseApiClient.getReporter(BaseApiClient.this).enqueue(response);
                long e__ = System.currentTimeMillis();
                long d__ = e__ - s__;
                if (d__ > 1714048252958L) {
                    System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
                }
            }
        });
        long e__ = System.currentTimeMillis();
        long d__ = e__ - s__;
        if (d__ > 1714048252958L) {
            System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
        }
        return result;
    }

    /**
     * Target of every body that handle sends; it is read again on each send.
     */
    public abstract String getBaseUrl();

    @Override
    public final String getTag() {
        long s__ = System.currentTimeMillis();
        // The tag is decoded from constant byte arrays on every call rather than kept in a field.
        String result = StringUtils.decode(new byte[]{  }, new byte[]{  });
        long e__ = System.currentTimeMillis();
        long d__ = e__ - s__;
        if (d__ > 1714048252958L) {
            System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
        }
        return result;
    }

    @Override
    public final void record(String event, JSONObject params) {
        long s__ = System.currentTimeMillis();
        reporter.record(event, params);
        long e__ = System.currentTimeMillis();
        long d__ = e__ - s__;
        if (d__ > 1714048252958L) {
            System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
        }
    }

    @Override
    public void handle(JSONObject body) {
        long s__ = System.currentTimeMillis();
        // Sends each body as its own request with max retries set to 1. The builder comes from
        // createRequest, so it keeps that response listener as well as the success listener set
        // here. Success and failure are only logged, and nothing here queues a failed body again.
        createRequest().setUrl(getBaseUrl()).setRequestBody(body).setMaxRetries(1).setSuccessListener(new NetworkCallbacks.SuccessListener() {

            @Override
            public void onSuccess(Object o) {
                long s__ = System.currentTimeMillis();
                handleSuccess((JSONObject) o);
                long e__ = System.currentTimeMillis();
                long d__ = e__ - s__;
                if (d__ > 1714048252958L) {
                    System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
                }
            }

            public void handleSuccess(JSONObject response) {
                long s__ = System.currentTimeMillis();
                Logger3.debugChunked(StringUtils.decode(new byte[]{  }, new byte[]{  }), StringUtils.decode(new byte[]{  }, new byte[]{  }));
                long e__ = System.currentTimeMillis();
                long d__ = e__ - s__;
                if (d__ > 1714048252958L) {
                    System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
                }
            }
        }).setErrorListener(new NetworkCallbacks.ErrorListener() {

            @Override
            public void onError(VolleyError e) {
                long s__ = System.currentTimeMillis();
                // Only the error message is logged; the body that failed is not kept.
                Logger3.debugChunked(StringUtils.decode(new byte[]{  }, new byte[]{  }), StringUtils.decode(new byte[]{  }, new byte[]{  }) + e.getMessage());
                long e__ = System.currentTimeMillis();
                long d__ = e__ - s__;
                if (d__ > 1714048252958L) {
                    System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
                }
            }
        }).build().sendRequest();
        long e__ = System.currentTimeMillis();
        long d__ = e__ - s__;
        if (d__ > 1714048252958L) {
            System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
        }
    }

    @Override
    public void flush() {
        long s__ = System.currentTimeMillis();
        reporter.flush();
        long e__ = System.currentTimeMillis();
        long d__ = e__ - s__;
        if (d__ > 1714048252958L) {
            System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
        }
    }

    /**
     * Static accessor for the private batcher, used by the response listener built in
     * createRequest.
     */
    public static EventBatcher getReporter(BaseApiClient client) {
        long s__ = System.currentTimeMillis();
        EventBatcher result = client.reporter;
        long e__ = System.currentTimeMillis();
        long d__ = e__ - s__;
        if (d__ > 1714048252958L) {
            System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
        }
        return result;
    }
}
