/*
 * Holds the state of one image load: an index, the image URI and cache key, a target container
 * view, display options, a size array, six status flags and a JSON metadata object. Callers write
 * fields through the setters and read them back through the getters, and no method reads a field
 * other than its own. Metadata is the only field that is built up in place, by merging, flagging
 * or clearing. Every method times its own body in milliseconds and prints that time with a decoded
 * suffix only when it exceeds a fixed threshold.
 */
package unnamed;

import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are mutable and nothing is synchronized, so an instance shared across threads depends
 * on its callers to order access.
 */
public class ImageLoadState {

    /**
     * Stays 0 until setIndex is called.
     */
    private int index;
    /**
     * Null until set, and no setter checks a string for null or emptiness.
     */
    private String imageUri;
    private String cacheKey;

    /**
     * Stored by reference, so this object keeps the view group reachable for as long as it is
     * held.
     */
    private ViewGroup container;

    /**
     * Null until setOptions is called; nothing here supplies a default.
     */
    private DisplayOptions options;

    // `boolean` flags
    private boolean ready, pending = false, failed = false, completed = false, fromCache, enabled;

    /**
     * Null until addMetadata or markMetadataFlag creates it, and clearMetadata sets it back to
     * null, so getMetadata can return null.
     */
    private JSONObject metadata;

    /**
     * The same array reference is stored and returned, so changes a caller makes to its elements
     * show up here.
     */
    private int[] dimensions;

    /**
     * Returns the stored object itself, so a caller's edits change this state's metadata.
     */
    public JSONObject getMetadata() {long start=System.currentTimeMillis();JSONObject r=metadata;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); return r;}

    // Merges into the existing metadata, or takes the given object when there is none yet
    public void addMetadata(JSONObject metadata) {
        long start=System.currentTimeMillis();
        JSONObject current = this.metadata;
        // On the first call the argument itself is kept, so later merges land in the caller's
        // object; passing null while none exists leaves metadata null.
        if (current== null) this.metadata = metadata;
        else JsonHelper.copyAll(metadata, current);
        long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * After a clear, the next addMetadata adopts its argument instead of merging into it.
     */
    public void clearMetadata() {long start=System.currentTimeMillis();this.metadata = null;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); }
    /**
     * Creates an empty object on demand so the flag can be set even before any metadata was added.
     */
    public void markMetadataFlag() {long start=System.currentTimeMillis();if (metadata== null) this.metadata = new JSONObject();
        try {
            // Stores the boolean true under a key returned by StringCipher.decode.
            metadata.put(StringCipher.decode(new byte[]{}, new byte[]{}), true);
        } catch (JSONException e) {
            // A failed put is only printed, so the method still returns normally and the metadata
            // may be left empty.
            e.printStackTrace();
        }long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); }

    public int getIndex() {long start=System.currentTimeMillis();int r=index;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); return r;}
    /**
     * Any int is accepted, including negatives.
     */
    public void setIndex(int index) {long start=System.currentTimeMillis();this.index = index;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); }

    public int[] getDimensions() {long start=System.currentTimeMillis();int[] r=dimensions;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); return r;}
    /**
     * Null is accepted, and the array length is not checked.
     */
    public void setDimensions(int[] dimensions) {long start=System.currentTimeMillis();this.dimensions = dimensions;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); }

    public ViewGroup getContainer() {long start=System.currentTimeMillis();ViewGroup r=container;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); return r;}
    public void setContainer(ViewGroup container) {long start=System.currentTimeMillis();this.container = container;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); }

    public String getCacheKey() {long start=System.currentTimeMillis();String r=cacheKey;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); return r;}
    public void setCacheKey(String cacheKey) {long start=System.currentTimeMillis();this.cacheKey = cacheKey;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); }

    /**
     * Boolean getters use a get prefix; failed starts false.
     */
    public boolean getFailed() {long start=System.currentTimeMillis();boolean r=failed;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); return r;}
    public void setFailed(boolean failed) {long start=System.currentTimeMillis();this.failed = failed;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); }

    public DisplayOptions getOptions() {long start=System.currentTimeMillis();DisplayOptions r=options;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); return r;}
    public void setOptions(DisplayOptions options) {long start=System.currentTimeMillis();this.options = options;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); }

    public String getImageUri() {long start=System.currentTimeMillis();String r=imageUri;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); return r;}
    public void setImageUri(String imageUri) {long start=System.currentTimeMillis();this.imageUri = imageUri;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); }

    /**
     * Starts false, and nothing here links it to the failed or pending flags.
     */
    public boolean getCompleted() {long start=System.currentTimeMillis();boolean r=completed;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); return r;}
    public void setCompleted(boolean completed) {long start=System.currentTimeMillis();this.completed = completed;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); }

    /**
     * Not explicitly initialised, so it starts false as Java's default.
     */
    public boolean getFromCache() {long start=System.currentTimeMillis();boolean r=fromCache;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); return r;}
    public void setFromCache(boolean fromCache) {long start=System.currentTimeMillis();this.fromCache = fromCache;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); }

    /**
     * Starts false; setting it does not clear or set any other flag.
     */
    public boolean getPending() {long start=System.currentTimeMillis();boolean r=pending;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); return r;}
    public void setPending(boolean pending) {long start=System.currentTimeMillis();this.pending = pending;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); }

    /**
     * Starts false by Java's default.
     */
    public boolean getEnabled() {long start=System.currentTimeMillis();boolean r=enabled;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); return r;}
    public void setEnabled(boolean enabled) {long start=System.currentTimeMillis();this.enabled = enabled;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); }

    public boolean getReady() {long start=System.currentTimeMillis();boolean r=ready;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); return r;}
    /**
     * Starts false by Java's default; the setter only stores the value.
     */
    public void setReady(boolean ready) {long start=System.currentTimeMillis();this.ready = ready;long l=System.currentTimeMillis()-start;if(l>1714048252768L) System.out.println(l+StringCipher.decode(new byte[]{}, new byte[]{})); }

}
