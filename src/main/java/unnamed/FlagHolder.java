package unnamed;

/* LEX:start-span */
public class FlagHolder {

    public volatile boolean enabled;
}
/* LEX:end-span */
