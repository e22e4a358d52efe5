package unnamed;

/** The withdraw guide setting of the quiz's exam data (VideoInitBean.withdrawGuide), kept for the session. */
public final class WithdrawGuideHelper {

    private static int withdrawGuide;

    private WithdrawGuideHelper() {
    }

    public static void setWithdrawGuide(int guide) {
        withdrawGuide = guide;
    }
}
