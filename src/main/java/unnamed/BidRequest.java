package unnamed;

import java.util.List;

/**
 * The JSON bid request GdtBiddingSource sends through the SDK's own server when bidding falls back to it (the
 * fields of GDTS2SBiddingBean.Req, written out by fastjson).
 */
public class BidRequest {

    public String requestId;
    public List<Impression> imps;
    public App app;
    public Device device;
    public Ext ext;

    /** The ad slot asked for. */
    public static class Impression {
        public String impId;
        public String bidFloorCur;
        public Video video;
        public String tagId;

        public static class Video {
            public int width;
            public int height;
        }
    }

    public static class App {
        public String appId;
        public String bundle;
        public String name;
    }

    public static class Device {
        public String ua;
        public int width;
        public int height;
        public int connectionType;
        public String ifa;
        public String didMd5;
        public String ip;
        public Geo geo;
        public String make;
        public String model;
        public String os;
        public String osv;
        public String deviceType;
        public String language;
        public DeviceExt ext;

        public static class Geo {
            public String country;
        }

        public static class DeviceExt {
            public String oaid;
            public String androidId;
        }
    }

    /** The buyer: the app's GDT account. */
    public static class Ext {
        public String buyerId;
    }
}
