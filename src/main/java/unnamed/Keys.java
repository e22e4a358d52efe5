/*
 * Holds two string constants, each decoded by StringUtils.decode when StringKeys is initialized.
 */
package unnamed;

/**
 * 添加常量值的类
 */
public class Keys {

    public interface StringKeys {
        String keyOne = StringUtils.decode(new byte[]{}, new byte[]{});
        String keyTwo = StringUtils.decode(new byte[]{}, new byte[]{});
    }
}
