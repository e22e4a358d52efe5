/*
 * Groups integer status constants into two nested interfaces, ResultCode and ErrorCode. Each
 * constant's name repeats its own value. Interface fields are implicitly public static final, so
 * javac inlines these values into callers, and callers must be recompiled if a value changes.
 */
package unnamed;

/**
 * 结果码 / 错误码
 */
public class AdCodes {


    /**
     * Values sit in groups 1000–1008, 2001–2015, 3001–3838 and 7777–9999, with gaps inside the
     * groups.
     */
    public interface ResultCode {
        int CODE_1000 = 1000;
        int CODE_1001 = 1001;
        int CODE_1002 = 1002;
        int CODE_1003 = 1003;

        int CODE_1008 = 1008;

        int CODE_2001 = 2001;
        int CODE_2002 = 2002;
        int CODE_2003 = 2003;
        int CODE_2004 = 2004;
        int CODE_2005 = 2005;
        int CODE_2006 = 2006;
        int CODE_2007 = 2007;

        int CODE_2014 = 2014;
        int CODE_2015 = 2015;

        int CODE_3001 = 3001;
        int CODE_3002 = 3002;
        int CODE_3838 = 3838;

        int CODE_7777 = 7777;
        int CODE_8887 = 8887;
        int CODE_8888 = 8888;
        int CODE_9999 = 9999;
    }

    /**
     * All values lie between 40001 and 45001, so none collides with a ResultCode value.
     */
    public interface ErrorCode {
        int CODE_40001 = 40001;
        int CODE_40102 = 40102;
        int CODE_40103 = 40103;
        int CODE_40201 = 40201;
        int CODE_40210 = 40210;
        int CODE_40301 = 40301;
        int CODE_40302 = 40302;
        int CODE_40303 = 40303;
        int CODE_40304 = 40304;
        int CODE_40305 = 40305;
        int CODE_40306 = 40306;
        int CODE_40313 = 40313;
        int CODE_44001 = 44001;
        int CODE_45000 = 45000;
        int CODE_45001 = 45001;
    }
}
