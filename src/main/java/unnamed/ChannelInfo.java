/*
 * Immutable pair of a notification channel id and display name, compared and hashed on both fields
 * with null equal only to null; NotificationHelper reads both fields whenever it creates or
 * re-submits a channel.
 */
package unnamed;

public class ChannelInfo {
  public final String id;

  public final String name;

  public ChannelInfo(String id, String name) {
    this.id = id;
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ChannelInfo)) return false;

    ChannelInfo that = (ChannelInfo) o;

    if (id != null ? !id.equals(that.id) : that.id != null) return false;
    return name != null ? name.equals(that.name) : that.name == null;
  }

  @Override
  public int hashCode() {
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    return result;
  }
}
