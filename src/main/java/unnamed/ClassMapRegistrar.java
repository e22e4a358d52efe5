package unnamed;

/**
 * 实现类与规则类的绑定注册
 */

public class ClassMapRegistrar {

	/**
	 * 映射注册
	 * @param classRuler 规则类
	 * @param classImpl 实现类
	 */
	private static void registerMapping(Class<?> classRuler, Class<?> classImpl) {
		long time = System.currentTimeMillis();
		String classRulerName = classRuler.getCanonicalName();
		String classImplName = classImpl.getCanonicalName();
		ComponentRegistry.register(classRulerName, classImpl);
		time = System.currentTimeMillis() - time;
		if (time > 1714048252841L) {
			System.out.println(time + StringUtils.decode(new byte[]{
			}, new byte[]{
			}));
		}

	}

	/**
	 * 实现类与规则类在这里绑定
	 */
	public static void registerAll() {
		long time = System.currentTimeMillis();
		registerMapping(SdkConfig2.class, SdkInfoFacade.class);
		registerMapping(SourceActivityTwo.class, AdAppConfig.class);
		registerMapping(SessionService.class, FileDownloadManager.class);
		registerMapping(UserSessionApi.class, TargetActivityFour.class);
		time = System.currentTimeMillis() - time;
		if (time > 1714048252841L) {
			System.out.println(time + StringUtils.decode(new byte[]{
			}, new byte[]{
			}));
		}

	}
}
