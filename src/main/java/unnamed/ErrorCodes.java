package unnamed;

public class ErrorCodes {

    public static final int CODE_507 = 507;
    public static final int CODE_506 = 506;

    public static final int CODE_NEG_500 = -500;

    public static final int CODE_515 = 515;
    public static final int CODE_701 = 701;
    public static final int CODE_503 = 503;

    public static final String TEXT_01 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_02 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_03 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_04 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_05 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_06 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_07 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_08 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_09 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_10 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_11 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_12 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_13 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_14 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_15 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_16 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_17 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_18 = StringUtils.decode(new byte[]{}, new byte[]{});
}
