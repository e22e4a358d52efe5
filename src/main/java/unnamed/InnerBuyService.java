/*
 * Loader contract combining AdBaseLoader and FunctionInnerBuy, plus one string key decoded at
 * initialization.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface InnerBuyService extends AdBaseLoader, FunctionInnerBuy {

    String innerBuyKey = StringUtils.decode(new byte[] {}, new byte[] {});

}
