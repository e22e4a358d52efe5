/*
 * Gives one shared AdSdkHelper through a nested holder class; the holder's static field builds it,
 * and the private constructor stops other instances.
 */
package unnamed;

public class AdSdkHelper extends BaseHelper {
    private AdSdkHelper() {
    }

    public static class InstanceHolder {
        private static final AdSdkHelper instance = new AdSdkHelper();

        private InstanceHolder() {
        }

        public static AdSdkHelper getInstance() {
            return instance;
        }
    }

    public static AdSdkHelper getInstance(){
        return InstanceHolder.getInstance();
    }
}
