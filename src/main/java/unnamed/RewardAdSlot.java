package unnamed;

/** A reward-ad page the host app names in the SDK config (AdConfig4's reward class). */
public interface RewardAdSlot {
}
