package unnamed;

/** Protobuf string fields take no null: the value, or "" in its place. */
public final class ProtoStringUtil {

    private ProtoStringUtil() {
    }

    public static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
