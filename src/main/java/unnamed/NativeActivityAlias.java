package unnamed;

/** An SDK module the registry binds to NativeActivityTarget (ClassAliasRegistry); nothing in the tree asks it for more than its start. */
public interface NativeActivityAlias extends AdBaseLoader {
}
