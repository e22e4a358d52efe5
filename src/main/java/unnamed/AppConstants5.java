package unnamed;

import java.io.File;

public class AppConstants5 {
    public static final String pathSeparator = File.separator;
}
