package unnamed;

/** Strings for protobuf fields, whose setters refuse null. */
public final class ProtoStringUtil {

    private ProtoStringUtil() {
    }

    public static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
