/*
 * Cuts out the text between a start marker and an end marker. It returns null when the start
 * marker is missing, and the rest of the string when no end marker follows the start.
 */
package unnamed;

public class TextExtractor {

    /**
     * Example: start marker at 10 and end marker at 30 gives substring(16, 30). If the first end
     * marker is at 12, before 16, the last occurrence of the third string is tried instead. If
     * none lies after 16, everything from 16 on is returned. A null source throws.
     */
    public static String extractBetweenMarkers(String source) {
        int index3;
        int indexOfStart = source.indexOf(StringUtils.decode(new byte[]{},
                new byte[]{}));
        if (indexOfStart != -1
                && (index3 = source.indexOf(StringUtils.decode(new byte[]{},
                new byte[]{}))) != -1) {
            // the start marker is six characters long
            int startPos = indexOfStart + 6;
            int endPos = index3;
            if (startPos < endPos) {
                return source.substring(startPos, endPos);
            }
            int endPos2 = source.lastIndexOf(StringUtils.decode(new byte[]{},
                    new byte[]{}));
            if (endPos2 != -1 && startPos < endPos2) {
                return source.substring(startPos, endPos2);
            }
        }
        if (indexOfStart == -1) {
            return null;
        }
        return source.substring(indexOfStart + 6);
    }
}
