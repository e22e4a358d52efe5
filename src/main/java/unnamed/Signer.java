/*
 * Declares signing a string-keyed parameter map into one string; Constants holds five strings,
 * each produced by StringUtils.decode when the interface is initialised.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface Signer {

    String sign(@NonNull Map<String, String> params);

    interface Constants {
        String keyA = StringUtils.decode(new byte[]{} , new byte[]{});
        String keyB = StringUtils.decode(new byte[]{} , new byte[]{});
        String keyC = StringUtils.decode(new byte[]{} , new byte[]{});
        String keyD = StringUtils.decode(new byte[]{} , new byte[]{});
        String keyE = StringUtils.decode(new byte[]{} , new byte[]{});
    }
}
