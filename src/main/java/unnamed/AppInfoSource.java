package unnamed;

import android.app.Application;

/**
 * 应用信息来源（渠道、appKey、设备号、各项配置值），由 {@link AppConfigProvider} 实现，经 {@link ApplicationHolder#getAppInfo()} 取得。
 */
public interface AppInfoSource {
    String getChannel();
    String getAppKey();
    int getLogLevel();
    String getMetaDataValue();
    int getPlatform();
    Application getApplication();
    String getConfigValue01();
    String getConfigValue02();
    String getDeviceId();
    String getConfigValue03();
    String getConfigValue04();
    String getConfigValue05();
    String getFallbackId();
    String getConfigValue06();
    int getBufferSize();
    String getConfigValue07();
    String getConfigValue08();
    String getConfigValue09();
    String getConfigValue10();
    String getConfigValue11();
    String getConfigValue12();
    String getConfigValue13();
    String getConfigValue14();
    String getConfigValue15();
    String getConfigValue16();
    String getConfigValue17();
    String getConfigValue18();
    String getConfigValue19();
    String getConfigValue20();
    String getConfigValue21();
    String getConfigValue22();
    String getConfigValue23();
    String getConfigValue24();
    String getConfigValue25();
    String getConfigValue26();
    String getConfigValue27();
    String getConfigValue28();
    String getConfigValue29();
    String getConfigValue30();
    String getConfigValue31();
    String getConfigValue32();
    String getConfigValue33();
    String getConfigValue34();
    String getConfigValue35();
    String getConfigValue36();
    String getConfigValue37();
    long getTimeoutMillis();
    int getVersionCode();
    String getConfigValue38();
    Float getConfigValue39();
    String getConfigValue40();
    String getConfigValue41();
    String getConfigValue42();
    String getConfigValue43();
    String getConfigValue44();
    String getConfigValue45();
    String getConfigValue46();
    String getConfigValue47();
    String getConfigValue48();
    String getConfigValue49();
    String getConfigValue50();
    String getConfigValue51();
    String getConfigValue52();
    String getConfigValue53();
    String getConfigValue54();
    String getConfigValue55();
    String getConfigValue56();
}
