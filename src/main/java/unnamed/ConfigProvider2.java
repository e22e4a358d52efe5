/*
 * Abstract AdEventListener base whose getConfig returns whatever ComponentRegistry.get holds for
 * SdkConfig2, looking it up afresh on each call.
 */
package unnamed;

/**
 * 实现 AdEventListener 的抽象基类，提供 SdkConfig2 的获取
 */
public abstract class ConfigProvider2 implements AdEventListener
{
	public SdkConfig2 getConfig()
	{
		long startTime = System.currentTimeMillis();
		SdkConfig2 result = ComponentRegistry.get(SdkConfig2.class);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1714048252965L)
		{
			System.out.println(elapsed + StringUtils.decode(new byte[]
					{
					}, new byte[]
					{
					}));
		}
		return result;
	}
}
