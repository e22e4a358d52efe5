/*
 * Holds six optional strings describing a toast (title, body, subtitle, tag, url, label), with
 * plain setters and getters, value equality, hashing and a text form built from them. Every method
 * reads the clock before and after its work. It prints the difference followed by text from
 * StringUtils.decode only when that difference exceeds a fixed threshold, and what the method
 * returns never depends on that check. equals and hashCode both go through the getters over the
 * same six fields in the same order, so equal instances also hash equal. Fields start null, and
 * the setters may be called in any order or not at all.
 */
package unnamed;

public class ToastConfig {
  /**
   * All six fields default to null and may stay null; equals, hashCode and toString each handle a
   * null field without failing.
   */
  private String subtitle;
  private String title;
  private String body;
  private String label;
  private String url;
  private String tag;

  @Override
  public String toString() {
    // b and a bracket the method's work so that a - b is its elapsed time in milliseconds; the
    // same pattern repeats in every method of the class.
    long b = System.currentTimeMillis();
    // Joins the fields in the order title, body, subtitle, tag, url, label, with text from
    // StringUtils.decode before, between and after them; a null field is rendered as the four
    // letters null by string concatenation.
    String retval = StringUtils.decode(new byte[] {},
                    new byte[] {}) + this.getTitle()
            + StringUtils.decode(new byte[] {},
                            new byte[] {}) + this.getBody()
            + StringUtils.decode(new byte[] {},
                            new byte[] {}) + this.getSubtitle()
            + StringUtils.decode(new byte[] {},
                            new byte[] {}) + this.getTag()
            + StringUtils.decode(new byte[] {},
                            new byte[] {}) + this.getUrl()
            + StringUtils.decode(new byte[] {},
                            new byte[] {}) + this.getLabel()
            + StringUtils.decode(new byte[] {},
                            new byte[] {});
    long a = System.currentTimeMillis();
    // The elapsed time is printed only when it exceeds this fixed threshold; otherwise the method
    // just returns its result.
    if (a - b > 1714048252760L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
    return retval;
  }
  public void setTitle(String title) {
    long b = System.currentTimeMillis();
    // Qualifying with ToastConfig.this is the same as this here because the class is not nested,
    // so the setters behave alike.
    ToastConfig.this.title = title;
    long a = System.currentTimeMillis();
    if (a - b > 1714048252760L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
  }

  public String getLabel() {
    long b = System.currentTimeMillis();
    // The field is copied to a local before the timing check, so the returned value is the one
    // read at the start of the call.
    String value = this.label;
    long a = System.currentTimeMillis();
    if (a - b > 1714048252760L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
    return value;
  }

  public void setSubtitle(String subtitle) {
    long b = System.currentTimeMillis();
    ToastConfig.this.subtitle = subtitle;
    long a = System.currentTimeMillis();
    if (a - b > 1714048252760L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
  }

  public String getTag() {
    long b = System.currentTimeMillis();
    String value = this.tag;
    long a = System.currentTimeMillis();
    if (a - b > 1714048252760L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
    return value;
  }

  public String getSubtitle() {
    long b = System.currentTimeMillis();
    String value = this.subtitle;
    long a = System.currentTimeMillis();
    if (a - b > 1714048252760L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
    return value;
  }

  /**
   * Returns early for the same reference (true) or a non-ToastConfig (false), then asks
   * other.canEqual(this) so a subclass that overrides canEqual can refuse equality in both
   * directions; any early return skips the timing check at the end.
   */
  public boolean equals(final Object o) {
    long b = System.currentTimeMillis();
    boolean result;
    if (o == this) return true;
    if (!(o instanceof ToastConfig)) return false;
    final ToastConfig other = (ToastConfig) o;
    if (!other.canEqual((Object) this)) return false;
    final Object this$title = this.getTitle();
    final Object other$title = other.getTitle();
    // Each labelled block breaks out when both values are null or equal by equals, and otherwise
    // falls through to return false; for example, a null title against an empty title returns
    // false, while two null titles continue to the body check.
    checkTitle: {
      if (this$title == null) {
        if (other$title == null) break checkTitle;
      } else if (this$title.equals(other$title)) break checkTitle;
      return false;
    }
    final Object this$body = this.getBody();
    final Object other$body = other.getBody();
    checkBody: {
      if (this$body == null) {
        if (other$body == null) break checkBody;
      } else if (this$body.equals(other$body)) break checkBody;
      return false;
    }
    final Object this$subtitle = this.getSubtitle();
    final Object other$subtitle = other.getSubtitle();
    checkSubtitle: {
      if (this$subtitle == null) {
        if (other$subtitle == null) break checkSubtitle;
      } else if (this$subtitle.equals(other$subtitle)) break checkSubtitle;
      return false;
    }
    final Object this$tag = this.getTag();
    final Object other$tag = other.getTag();
    checkTag: {
      if (this$tag == null) {
        if (other$tag == null) break checkTag;
      } else if (this$tag.equals(other$tag)) break checkTag;
      return false;
    }
    final Object this$url = this.getUrl();
    final Object other$url = other.getUrl();
    checkUrl: {
      if (this$url == null) {
        if (other$url == null) break checkUrl;
      } else if (this$url.equals(other$url)) break checkUrl;
      return false;
    }
    final Object this$label = this.getLabel();
    final Object other$label = other.getLabel();
    checkLabel: {
      if (this$label == null) {
        if (other$label == null) break checkLabel;
      } else if (this$label.equals(other$label)) break checkLabel;
      return false;
    }
    // Reached only after all six field pairs have matched.
    result = true;
    long a = System.currentTimeMillis();
    if (a - b > 1714048252760L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
    return result;
  }

  /**
   * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds the
   * field's hash, or 43 when it is null; with a null title and a null body, this gives 1*59+43 =
   * 102, then 102*59+43 = 6061, and int overflow in later steps wraps silently.
   */
  public int hashCode() {
    long b = System.currentTimeMillis();
    final int base = 59;
    int result = 1;
    final Object $title = this.getTitle();
    result = result * base + (($title == null) ? 43 : $title.hashCode());
    final Object $body = this.getBody();
    result = result * base + (($body == null) ? 43 : $body.hashCode());
    final Object $subtitle = this.getSubtitle();
    result = result * base + (($subtitle == null) ? 43 : $subtitle.hashCode());
    final Object $tag = this.getTag();
    result = result * base + (($tag == null) ? 43 : $tag.hashCode());
    final Object $url = this.getUrl();
    result = result * base + (($url == null) ? 43 : $url.hashCode());
    final Object $label = this.getLabel();
    result = result * base + (($label == null) ? 43 : $label.hashCode());
    long a = System.currentTimeMillis();
    if (a - b > 1714048252760L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
    return result;
  }

  public void setBody(String body) {
    long b = System.currentTimeMillis();
    ToastConfig.this.body = body;
    long a = System.currentTimeMillis();
    if (a - b > 1714048252760L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
  }

  /**
   * True for any ToastConfig, including subclasses, and false for null, since instanceof is false
   * for null; equals calls it on the other object to keep the relation symmetric.
   */
  public boolean canEqual(final Object other) {
    long b = System.currentTimeMillis();
    boolean result = other instanceof ToastConfig;
    long a = System.currentTimeMillis();
    if (a - b > 1714048252760L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
    return result;
  }
  public String getBody() {
    long b = System.currentTimeMillis();
    String value = this.body;
    long a = System.currentTimeMillis();
    if (a - b > 1714048252760L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
    return value;
  }
  public String getTitle() {
    long b = System.currentTimeMillis();
    String value = this.title;
    long a = System.currentTimeMillis();
    if (a - b > 1714048252760L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
    return value;
  }

  /**
   * Unlike setTitle, setSubtitle and setBody, this setter and those that follow take a final
   * parameter and assign through this, with the same effect.
   */
  public void setLabel(final String label) {
    long b = System.currentTimeMillis();
    this.label = label;
    long a = System.currentTimeMillis();
    if (a - b > 1714048252760L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
  }
  public void setTag(final String tag) {
    long b = System.currentTimeMillis();
    this.tag = tag;
    long a = System.currentTimeMillis();
    if (a - b > 1714048252760L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
  }

  public void setUrl(final String url) {
    long b = System.currentTimeMillis();
    this.url = url;
    long a = System.currentTimeMillis();
    if (a - b > 1714048252760L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
  }
  public String getUrl() {
    long b = System.currentTimeMillis();
    String value = this.url;
    long a = System.currentTimeMillis();
    if (a - b > 1714048252760L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
    return value;
  }
}
