/*
 * Maps short JSON keys onto fields through fastjson annotations: a response holds seat bids, each
 * seat holds bids, and each bid carries a price and two notice URLs.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 竞价批量Entity
 */
public class BidResponse {
	/** 广告商 */
	@JSONField(name = "seatbid")
	public List<SeatBid> seatBids;

	/** 不投标原因 */
	@JSONField(name = "nbr")
	public String noBidReason;

	/** 竞价token */
	@JSONField(name = "token")
	public String token;

	/** 广告商 */
	public static class SeatBid {
		/**
		 * Bids for one seat; price is kept as a String, so numeric comparison needs parsing first.
		 */
		@JSONField(name = "bid")
		public List<Bid> bids;

		/** 竞价 */
		public static class Bid {
			/** 竞价价格 */
			@JSONField(name = "price")
			public String price;
			/** 获胜通知地址 */
			@JSONField(name = "nurl")
			public String noticeUrl;
			/** 失败通知地址 */
			@JSONField(name = "lurl")
			public String lossUrl;
		}
	}
}
