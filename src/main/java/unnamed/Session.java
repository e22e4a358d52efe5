/*
 * Holds one mutable record of session values behind plain getters and setters: six numbers and
 * flags, four strings, an Android Context, and references to an AdRequestController, an
 * AdEventListener4, an ImageLoadState and a nested Tracker. equals, hashCode and toString all
 * cover every one of the sixteen fields, and equals and hashCode use the same null-safe rules, so
 * any two sessions that compare equal also hash alike. copy builds a shallow duplicate that shares
 * every referenced object with the original. Each method wraps its work in the same timing
 * pattern: it reads the clock before and after, and prints the elapsed time only when it passes a
 * fixed threshold. Tracker adds a counter that increment raises under a lock, and Session equality
 * and hashing reach into the Tracker, so bumping the counter changes how the owning session
 * compares and hashes.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Session has no constructor of its own, so a new instance starts with zero numbers, false flags
 * and null references until its setters are called. Changing any field after a session has been
 * put in a hash-based collection changes its hash, so the collection can no longer find it.
 */
public class Session {

    /**
     * Compared in equals with the stored object's own equals. copy shares the same reference.
     */
    private AdRequestController options;

    /**
     * rank, version, priority and retries are plain ints with no range check. Negative values and
     * zero are stored as given.
     */
    private int rank;

    private String owner;

    private String summary;

    /**
     * May be null, both before setToken is called and after setToken(null). getToken hands back
     * whatever is stored.
     */
    @Nullable
    private AdEventListener4 token;

    private boolean visible;

    /**
     * The Context is stored by reference and never copied, so every session made by copy points at
     * the same Context.
     */
    private Context context;

    private String label;

    private int version;

    private String description;

    private boolean enabled;

    private String title;

    private int priority;

    /**
     * Holds an ImageLoadState despite its name. It takes part in equals, hashCode and toString
     * like any other reference field.
     */
    private ImageLoadState callback;

    private int retries;

    /**
     * The Tracker carries a mutable counter. Because equals and hashCode include it, increments on
     * a shared Tracker change the result for every session that holds it.
     */
    private Tracker tracker;

    /**
     * Takes the start time before the assignment so that elapsed measures only this method's own
     * body. Every method below repeats this bracket around its work. A null description is stored
     * without any check.
     */
    public void setDescription( String description) {
        long startTime = System.currentTimeMillis();

        this.description = description;

        long elapsed = System.currentTimeMillis() - startTime;
        // Elapsed is compared with a fixed threshold. Only above it is the elapsed value printed
        // to standard output, followed by text from StringUtils.decode.
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored listener or null. Callers must check for null before they use it.
     */
    @Nullable
    public AdEventListener4 getToken() {
        long startTime = System.currentTimeMillis();

        AdEventListener4 result = this.token;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null until setDescription has stored a value.
     */
    public String getDescription() {
        long startTime = System.currentTimeMillis();

        String result = this.description;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the owner string exactly as stored, including null or an empty string.
     */
    public String getOwner() {
        long startTime = System.currentTimeMillis();

        String result = this.owner;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns 0 on a fresh instance. equals compares this value first.
     */
    public int getRank() {
        long startTime = System.currentTimeMillis();

        int result = this.rank;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces the stored Context reference. Sessions already made by copy keep the Context they
     * were given.
     */
    public void setContext(Context context) {
        long startTime = System.currentTimeMillis();

        this.context = context;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accepts any int. equals and hashCode read the new value on their next call.
     */
    public void setVersion(int version) {
        long startTime = System.currentTimeMillis();

        this.version = version;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores l unchanged. A null label is allowed and is handled by the null-safe checks in equals
     * and hashCode.
     */
    public void setLabel(String l) {
        long startTime = System.currentTimeMillis();

        this.label = l;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes a shallow copy: strings and primitives are duplicated by value, while options, token,
     * context, callback and tracker end up as the same objects in both sessions. Right after this
     * returns, the copy equals the original and has the same hash.
     */
    public Session copy() {
        long startTime = System.currentTimeMillis();

        Session session = new Session();
        // These are reference assignments, so a change made inside a shared object is seen through
        // both sessions. Reassigning a field on one session leaves the other one untouched.
        session.options = this.options;
        session.rank = this.rank;
        session.summary = this.summary;
        session.owner = this.owner;
        session.token = this.token;
        session.context = this.context;
        session.callback = this.callback;
        session.title = this.title;
        session.version = this.version;
        session.description = this.description;
        session.visible = this.visible;
        session.label = this.label;
        session.enabled = this.enabled;
        session.retries = this.retries;
        session.priority = this.priority;
        // The tracker is shared rather than duplicated, so calling increment through either
        // session raises the count seen by both. The two sessions therefore stay equal to each
        // other while their hashes change together.
        session.tracker = this.tracker;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return session;
    }

    /**
     * No bounds are enforced. A negative count of retries is stored and compared like any other
     * value.
     */
    public void setRetries(int retries) {
        long startTime = System.currentTimeMillis();

        this.retries = retries;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored title or null.
     */
    public String getTitle() {
        long startTime = System.currentTimeMillis();

        String result = this.title;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value last set by setLabel, or null.
     */
    public String getLabel() {
        long startTime = System.currentTimeMillis();

        String result = this.label;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Overwrites the summary. Passing null clears it.
     */
    public void setSummary(String summary) {
        long startTime = System.currentTimeMillis();

        this.summary = summary;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks in a fixed order and returns at the first mismatch: identity first, then type, then
     * canEqual, then the six primitive fields, then the ten reference fields. The order only
     * decides where the method returns early; the final answer does not depend on it.
     */
    @Override
    public boolean equals( Object o) {
        long startTime = System.currentTimeMillis();

        // The same object is always equal to itself, and this check skips every field comparison.
        if (o == this) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without any risk of a
        // NullPointerException.
        if (!(o instanceof Session)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Session other = (Session) o;
        // Asks the other object whether it accepts this one. A subclass that narrows canEqual then
        // refuses equality in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Primitive fields are compared with != before any object comparison, so cheap mismatches
        // return first.
        if (this.getRank() != other.getRank()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getVersion() != other.getVersion()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Booleans are compared directly. For example, visible true against false returns false
        // here, even if every other field matches.
        if (this.isVisible() != other.isVisible()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getPriority() != other.getPriority()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isEnabled() != other.isEnabled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getRetries() != other.getRetries()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Null-safe rule for reference fields: two nulls match, one null against a value does not,
        // and otherwise the decision goes to this session's value's equals.
        final Object this$options = this.getOptions();
        final Object other$options = other.getOptions();
        if (this$options == null ? other$options != null : !this$options.equals(other$options)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$summary = this.getSummary();
        final Object other$summary = other.getSummary();
        if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$owner = this.getOwner();
        final Object other$owner = other.getOwner();
        if (this$owner == null ? other$owner != null : !this$owner.equals(other$owner)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The token may be null on either side. The null-safe rule covers both cases without
        // dereferencing.
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Context is compared with its own equals rather than by identity.
        final Object this$context = this.getContext();
        final Object other$context = other.getContext();
        if (this$context == null ? other$context != null : !this$context.equals(other$context)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The ImageLoadState instances decide equality themselves through their equals.
        final Object this$callback = this.getCallback();
        final Object other$callback = other.getCallback();
        if (this$callback == null ? other$callback != null : !this$callback.equals(other$callback)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Delegates to Tracker.equals, which includes the live count. Two sessions with separate
        // trackers that differ only in count therefore compare unequal.
        final Object this$tracker = this.getTracker();
        final Object other$tracker = other.getTracker();
        if (this$tracker == null ? other$tracker != null : !this$tracker.equals(other$tracker)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Every one of the sixteen fields matched.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Folds the same sixteen fields as equals, in the same order, so equal sessions always produce
     * equal hashes. The arithmetic is int and wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();

        // Each step multiplies the running value by 59 and adds the next field. For example, rank
        // 2 turns 1 into 1*59+2=61, and version 0 then gives 61*59=3599.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getRank();
        result = result * PRIME + this.getVersion();
        // Booleans become 79 for true and 97 for false. Continuing the example, visible true gives
        // 3599*59+79=212420.
        result = result * PRIME + (this.isVisible() ? 79 : 97);
        result = result * PRIME + this.getPriority();
        result = result * PRIME + (this.isEnabled() ? 79 : 97);
        result = result * PRIME + this.getRetries();
        final Object $options = this.getOptions();
        // A null reference adds 43, which keeps null fields inside the calculation without calling
        // hashCode on null.
        result = result * PRIME + ($options == null ? 43 : $options.hashCode());
        final Object $summary = this.getSummary();
        result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
        final Object $owner = this.getOwner();
        result = result * PRIME + ($owner == null ? 43 : $owner.hashCode());
        final Object $token = this.getToken();
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        final Object $context = this.getContext();
        result = result * PRIME + ($context == null ? 43 : $context.hashCode());
        final Object $callback = this.getCallback();
        result = result * PRIME + ($callback == null ? 43 : $callback.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $tracker = this.getTracker();
        // The Tracker hash includes its count, so each increment changes this session's hash as
        // well.
        result = result * PRIME + ($tracker == null ? 43 : $tracker.hashCode());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // The result may be negative after int overflow, which is valid for a hash code.
        return result;
    }

    /**
     * Returns the stored Context reference, not a copy of it.
     */
    public Context getContext() {
        long startTime = System.currentTimeMillis();

        Context result = this.context;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Overwrites rank. The value feeds both the first equals check and the first hash step.
     */
    public void setRank(int rank) {
        long startTime = System.currentTimeMillis();

        this.rank = rank;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the title, or null.
     */
    public void setTitle(String title) {
        long startTime = System.currentTimeMillis();

        this.title = title;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the tracker reference. Passing null leaves equals and hashCode to treat it as an
     * empty field, which adds 43 to the hash.
     */
    public void setTracker(Tracker tracker) {
        long startTime = System.currentTimeMillis();

        this.tracker = tracker;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accepts any Session, including subclasses. equals calls it on the other object so that a
     * subclass can refuse the comparison.
     */
    public boolean canEqual( Object other) {
        long startTime = System.currentTimeMillis();

        boolean result = other instanceof Session;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the summary string as stored.
     */
    public String getSummary() {
        long startTime = System.currentTimeMillis();

        String result = this.summary;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored ImageLoadState, which may be null.
     */
    public ImageLoadState getCallback() {
        long startTime = System.currentTimeMillis();

        ImageLoadState result = this.callback;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces the callback reference. Sessions made earlier by copy keep the old one.
     */
    public void setCallback( ImageLoadState callback) {
        long startTime = System.currentTimeMillis();

        this.callback = callback;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live shared Tracker. Calling increment on it changes this session's equals and
     * hashCode results.
     */
    public Tracker getTracker() {
        long startTime = System.currentTimeMillis();

        Tracker result = this.tracker;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Accepts any int, including negatives.
     */
    public void setPriority(int priority) {
        long startTime = System.currentTimeMillis();

        this.priority = priority;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false on a fresh instance.
     */
    public boolean isVisible() {
        long startTime = System.currentTimeMillis();

        boolean result = this.visible;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Changes which constant, 79 or 97, hashCode adds for this flag.
     */
    public void setVisible(boolean visible) {
        long startTime = System.currentTimeMillis();

        this.visible = visible;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored AdRequestController reference, or null.
     */
    public AdRequestController getOptions() {
        long startTime = System.currentTimeMillis();

        AdRequestController result = this.options;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns 0 until setPriority is called.
     */
    public int getPriority() {
        long startTime = System.currentTimeMillis();

        int result = this.priority;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces the stored options. There is no null check.
     */
    public void setOptions( AdRequestController options) {
        long startTime = System.currentTimeMillis();

        this.options = options;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the owner string as given.
     */
    public void setOwner(String owner) {
        long startTime = System.currentTimeMillis();

        this.owner = owner;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Flips the flag used by equals and hashCode.
     */
    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();

        this.enabled = enabled;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null is explicitly allowed, and passing it clears the listener.
     */
    public void setToken(@Nullable AdEventListener4 token) {
        long startTime = System.currentTimeMillis();

        this.token = token;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false on a fresh instance.
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();

        boolean result = this.enabled;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored retry value, 0 by default.
     */
    public int getRetries() {
        long startTime = System.currentTimeMillis();

        int result = this.retries;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored version, 0 by default.
     */
    public int getVersion() {
        long startTime = System.currentTimeMillis();

        int result = this.version;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds text from all sixteen fields, each preceded by a separator from StringUtils.decode,
     * and ends with one more separator.
     */
    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();

        // String concatenation turns null fields into the text "null" instead of failing. Non-null
        // references contribute their own toString, so a non-null tracker adds Tracker.toString
        // with its current count.
        String result = StringUtils.decode(new byte[]{}, new byte[]{}) + this.getOptions() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getRank() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getSummary() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getOwner() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getToken() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getContext() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getCallback() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getTitle() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getVersion() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getDescription() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.isVisible() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getLabel() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getPriority() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.isEnabled() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getRetries() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getTracker() + StringUtils.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252728L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static nested class, so a Tracker needs no enclosing Session and can be shared by several
     * sessions. Its equals, hashCode and toString cover count, level, timestamp and handler.
     */
    public static class Tracker {

        /**
         * The level is a plain int with no range check. It takes part in equals and hashCode.
         */
        private int level;

        /**
         * Stored as a full long. hashCode folds its two 32-bit halves together.
         */
        private long timestamp;

        /**
         * volatile makes every write visible to readers on other threads. It does not make count++
         * atomic, which is why increment is synchronized.
         */
        private volatile int count = 0;

        /**
         * An AdSlotConfig2 reference that is compared and hashed null-safely.
         */
        private AdSlotConfig2 handler;

        /**
         * Private, so only Tracker's own code can call it. It writes the volatile field without
         * taking the lock that increment holds.
         */
        private void setCount(int count) {
            long startTime = System.currentTimeMillis();

            this.count = count;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Returns the stored handler, or null.
         */
        public AdSlotConfig2 getHandler() {
            long startTime = System.currentTimeMillis();

            AdSlotConfig2 result = this.handler;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the timestamp exactly as set. It is 0 until setTimestamp is called.
         */
        public long getTimestamp() {
            long startTime = System.currentTimeMillis();

            long result = this.timestamp;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Accepts any long, including negatives and zero.
         */
        public void setTimestamp(long timestamp) {
            long startTime = System.currentTimeMillis();

            this.timestamp = timestamp;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Follows the same order as Session.equals: identity, type, canEqual, then count, level
         * and timestamp, and finally a null-safe handler comparison.
         */
        @Override
        public boolean equals( Object o) {
            long startTime = System.currentTimeMillis();

            if (o == this) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252728L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof Tracker)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252728L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Tracker other = (Tracker) o;
            if (!other.canEqual((Object) this)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252728L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // The count is read at the moment of the call, so the result can change after any
            // increment, even between two calls on the same pair.
            if (this.getCount() != other.getCount()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252728L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getLevel() != other.getLevel()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252728L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // The timestamp is compared as a full long, so values that differ only in their upper
            // 32 bits still differ here.
            if (this.getTimestamp() != other.getTimestamp()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252728L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Object this$handler = this.getHandler();
            final Object other$handler = other.getHandler();
            // Two null handlers match; a null handler against a non-null one does not.
            if (this$handler == null ? other$handler != null : !this$handler.equals(other$handler)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252728L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        /**
         * Uses the same fields as equals, so equal trackers hash alike. Sharing the multiplier 59
         * keeps it in step with how Session combines the result.
         */
        @Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();

            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getCount();
            result = result * PRIME + this.getLevel();
            final long $timestamp = this.getTimestamp();
            // Folds the long by XORing its high half into it and keeping the low 32 bits. For
            // example, a timestamp of 4294967301, which is high half 1 and low half 5, gives
            // 5^1=4.
            result = result * PRIME + (int) ($timestamp >>> 32 ^ $timestamp);
            final Object $handler = this.getHandler();
            result = result * PRIME + ($handler == null ? 43 : $handler.hashCode());

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Accepts any Tracker, including subclasses, which keeps equals symmetric.
         */
        public boolean canEqual( Object other) {
            long startTime = System.currentTimeMillis();

            boolean result = other instanceof Tracker;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * A volatile read without the lock. It sees the result of the latest completed increment.
         */
        public int getCount() {
            long startTime = System.currentTimeMillis();

            int result = this.count;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * count++ is a read, an add and a write. Holding the instance lock stops two concurrent
         * increments from losing one update. Once the count reaches Integer.MAX_VALUE, the next
         * increment wraps it to Integer.MIN_VALUE.
         */
        public synchronized void increment() {
            long startTime = System.currentTimeMillis();

            this.count++;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Stores the level without validation.
         */
        public void setLevel(int level) {
            long startTime = System.currentTimeMillis();

            this.level = level;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Replaces the handler reference. Null is accepted.
         */
        public void setHandler( AdSlotConfig2 handler) {
            long startTime = System.currentTimeMillis();

            this.handler = handler;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Returns 0 until setLevel is called.
         */
        public int getLevel() {
            long startTime = System.currentTimeMillis();

            int result = this.level;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Renders count, level, handler and timestamp in that order, with separators from
         * StringUtils.decode.
         */
        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();

            // A null handler appears as the text "null" through string concatenation.
            String result = StringUtils.decode(new byte[]{}, new byte[]{}) + this.getCount() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getLevel() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getHandler() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getTimestamp() + StringUtils.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252728L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
