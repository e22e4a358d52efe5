package unnamed;

/** Builds the quiz video's settings (ComponentHolder): logging, the playing core's factory and the surface factory. */
public class ComponentBuilder {

    private boolean logEnabled;
    private ProviderFactory<?> playerFactory;
    private ApiModule surfaceFactory;

    public static ComponentBuilder create() {
        return new ComponentBuilder();
    }

    public ComponentBuilder netModule(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public ComponentBuilder cacheModule(ProviderFactory<?> playerFactory) {
        this.playerFactory = playerFactory;
        return this;
    }

    public ComponentBuilder appModule(ApiModule surfaceFactory) {
        this.surfaceFactory = surfaceFactory;
        return this;
    }

    public Component build() {
        return new Component(logEnabled, playerFactory == null ? ComponentFactory.create() : playerFactory,
                surfaceFactory == null ? ApiModule.getInstance() : surfaceFactory);
    }

    public static final class Component {
        public final boolean logEnabled;
        public final ProviderFactory<?> playerFactory;
        public final ApiModule surfaceFactory;

        Component(boolean logEnabled, ProviderFactory<?> playerFactory, ApiModule surfaceFactory) {
            this.logEnabled = logEnabled;
            this.playerFactory = playerFactory;
            this.surfaceFactory = surfaceFactory;
        }
    }
}
