package unnamed;

/** How a content page is made. */
public class FragmentConfig {
}
