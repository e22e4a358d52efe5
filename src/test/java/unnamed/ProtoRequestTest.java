package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;
import com.google.protobuf.Message;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;
import com.talratra.guang.base.net.YGServerError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import server.SdkStandInServer;

/** ProtoRequest against the stand-in SDK server: the reply message comes back; a server error comes back as YGServerError. */
@RunWith(RobolectricTestRunner.class)
public class ProtoRequestTest {

    private final SdkStandInServer server = new SdkStandInServer();

    private final CountDownLatch done = new CountDownLatch(1);

    private final AtomicReference<Object> received = new AtomicReference<>();

    private final AtomicReference<VolleyError> failed = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static <T extends Message> ProtoRequest.ProtoRequestBuilder<T> request(T template, Message request) {
        return ProtoRequest.create(RuntimeEnvironment.getApplication(), template).requestMessage(request);
    }

    private void send(ProtoRequest.ProtoRequestBuilder<?> request, String path) throws Exception {
        request.url(server.url(path))
                .method(1)
                .successListener(response -> {
                    received.set(response);
                    done.countDown();
                })
                .errorListener(error -> {
                    failed.set(error);
                    done.countDown();
                })
                .build()
                .send();
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void globalConfigComesBackFromTheServer() throws Exception {
        GlobalConfigBeanPb.Resp config = GlobalConfigBeanPb.Resp.newBuilder()
                .setProjectId("quiz")
                .setUploadRate(30)
                .addClosePositionList("splash")
                .build();
        server.holdEnveloped("/global/config", config);

        send(request(GlobalConfigBeanPb.Resp.getDefaultInstance(),
                GlobalConfigBeanPb.Req.newBuilder().setOperationCount(2).build()), "/global/config");

        assertNull(failed.get());
        assertEquals(config, received.get());
    }

    @Test
    public void positionTheServerDoesNotHoldIsAServerError() throws Exception {
        server.servePositionConfigs("/position/config");
        server.holdPositionConfig("reward", AdConfigProto.AdConfigResp.newBuilder().setAdPosName("reward").build());

        send(request(AdConfigProto.AdConfigResp.getDefaultInstance(),
                AdConfigProto.AdConfigRequest.newBuilder().setPosition("banner").build()), "/position/config");

        assertNull(received.get());
        assertTrue(failed.get() instanceof YGServerError);
        assertEquals(SdkStandInServer.CODE_NO_POSITION, ((YGServerError) failed.get()).getErrorCode());
        assertEquals("banner", failed.get().getMessage());
    }

    @Test
    public void rawReplyIsTheMessageItself() throws Exception {
        CSJS2SBiddingCustomBean.BidResponse bid = CSJS2SBiddingCustomBean.BidResponse.newBuilder()
                .setStatusCode(20000)
                .addAds(CSJS2SBiddingCustomBean.BidResponse.Ad.newBuilder().setPrice(1250)
                        .setCreative(CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta.newBuilder().setAdm("adm-1")))
                .build();
        server.holdRaw("/csj/bid", bid);

        send(request(CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance(),
                CSJS2SBiddingCustomBean.BidRequest.newBuilder().setRequestId("r1").build()).enableRawBytes(), "/csj/bid");

        assertNull(failed.get());
        assertEquals(bid, received.get());
    }
}
