package unnamed;

/** The NativeActivityAlias module ClassAliasRegistry binds: started with the Application like the other SDK modules. */
public class NativeActivityTarget extends ApplicationBase implements NativeActivityAlias {
}
