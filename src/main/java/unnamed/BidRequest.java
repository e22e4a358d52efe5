/*
 * Plain data model of a bid request that fastjson serializes. Each @JSONField name fixes the wire
 * key, so renaming a Java field leaves the JSON unchanged. Nested static classes model the
 * impression list, the app, the device (with its geo and ext blocks) and the request-level ext.
 * @Nullable marks members that may be left unset.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * IAB STANDARD BID REQUEST
 */
public class BidRequest
{
	@JSONField(name = "id")
	public String requestId;

	/**
	 * One entry per ad slot offered; each Impression carries its own id and tagid.
	 */
	@JSONField(name = "imp")
	public List<Impression> imps;

	@JSONField(name = "app")
	public App app;

	@JSONField(name = "device")
	public Device device;

	@JSONField(name = "ext")
	public Ext ext;

	@JSONField(name = "cur")
	@Nullable
	public List<String> currencies;

	public static class Impression
	{

		@JSONField(name = "id")
		public String impId;

		@JSONField(name = "tagid")
		public String tagId;

		/**
		 * Left null for impressions without video.
		 */
		@JSONField(name = "video")
		@Nullable
		public Video video;

		@JSONField(name = "bidfloorcur")
		public String bidFloorCur;

		public static class Video
		{
			@JSONField(name = "w")
			public int width;

			@JSONField(name = "h")
			public int height;

			/**
			 * Boxed Integer, so an unset duration can be null rather than 0.
			 */
			@JSONField(name = "minduration")
			@Nullable
			public Integer minDuration;

			@JSONField(name = "maxduration")
			@Nullable
			public Integer maxDuration;
		}
	}

	public static class App
	{

		@JSONField(name = "id")
		public String appId;

		@JSONField(name = "bundle")
		public String bundle;

		@JSONField(name = "name")
		@Nullable
		public String name;
	}

	public static class Device
	{

		@JSONField(name = "ua")
		public String ua;

		/**
		 * Primitive int, so an unset width or height is serialized as 0.
		 */
		@JSONField(name = "w")
		public int width;

		@JSONField(name = "h")
		public int height;

		@Nullable
		@JSONField(name = "geo")
		public Geo geo;

		@JSONField(name = "ip")
		public String ip;

		@JSONField(name = "ipv6")
		public String ipv6;

		@JSONField(name = "ifa")
		public String ifa;

		@JSONField(name = "didmd5")
		public String didMd5;

		@Nullable
		@JSONField(name = "devicetype")
		public String deviceType;

		@Nullable
		@JSONField(name = "make")
		public String make;

		@JSONField(name = "connectiontype")
		public int connectionType;

		/**
		 * Initialised from StringUtils.decode at construction, so os has a value even if the
		 * caller never assigns it.
		 */
		@Nullable
		@JSONField(name = "os")
		public String os = StringUtils.decode(new byte[] {}, new byte[] {});

		@Nullable
		@JSONField(name = "osv")
		public String osv;

		@Nullable
		@JSONField(name = "model")
		public String model;

		@Nullable
		@JSONField(name = "language")
		public String language;

		@JSONField(name = "ext")
		public DeviceExt ext;

		public static class DeviceExt
		{

			@Nullable
			@JSONField(name = "time_zone")
			public String timeZone;

			@JSONField(name = "android_id")
			public String androidId;

			@JSONField(name = "oaid")
			public String oaid;
		}

		public static class Geo
		{

			@JSONField(name = "country")
			public String country;

			@JSONField(name = "lat")
			public String lat;

			/**
			 * The Java keyword long cannot be a field name, so lon carries the wire key long.
			 */
			@JSONField(name = "long")
			public String lon;

		}
	}

	public static class Ext
	{
		@JSONField(name = "opensdk_ver")
		@Nullable
		public String opensdkVer;

		/**
		 * Boxed Booleans in this block let a missing capability stay null rather than false.
		 */
		@JSONField(name = "support_splash_zoomout")
		@Nullable
		public Boolean supportSplashZoomout;

		@JSONField(name = "wx_installed")
		@Nullable
		public Boolean wxInstalled;

		@JSONField(name = "support_h265")
		@Nullable
		public Boolean supportH265;

		@JSONField(name = "buyer_id")
		public String buyerId;
	}
}
