/*
 * Implements the Session value. The constructor null-checks twelve required properties plus an
 * optional video and stores them, and the accessors return them. equals, hashCode and toString all
 * cover the same thirteen properties in the same order. The nested Builder gathers properties
 * through chained setters or by copying an existing Session, and build checks that every required
 * one is set before creating an AutoValue_Session. toBuilder connects the two, so a modified copy
 * is made by calling toBuilder, then a setter, then build.
 */
package com.brivivel.android.app.model.features.items;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

public abstract class $$AutoValue_Session extends Session {

  /**
   * Every argument except video must be non-null. The checks run in parameter order and the first
   * null found throws a NullPointerException naming it, so with both title and id null the message
   * is "Null title". Each value is stored as the reference the caller passed.
   */
  public $$AutoValue_Session(
      LocalDateTime startTime,
      LocalDateTime endTime,
      List<String> track,
      List<String> speakers,
      List<FileItem> files,
      String location,
      String title,
      String type,
      String id,
      String description,
      Map<String, Double> priority,
      Settings settings,
      VideoEntry video) {
    if (startTime == null) {
      throw new NullPointerException("Null startTime");
    }
    this.startTime = startTime;
    if (endTime == null) {
      throw new NullPointerException("Null endTime");
    }
    this.endTime = endTime;
    if (track == null) {
      throw new NullPointerException("Null track");
    }
    this.track = track;
    if (speakers == null) {
      throw new NullPointerException("Null speakers");
    }
    this.speakers = speakers;
    if (files == null) {
      throw new NullPointerException("Null files");
    }
    this.files = files;
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    if (settings == null) {
      throw new NullPointerException("Null settings");
    }
    this.settings = settings;
    // video is the one property allowed to be null, and equals, hashCode, toString and the Builder
    // all treat it as optional.
    this.video = video;
  }

  /**
   * These public final fields mirror the accessors. A field cannot be reassigned after
   * construction, but the lists and the map are the objects the caller handed in.
   */
  public final LocalDateTime startTime;
  public final LocalDateTime endTime;
  public final List<String> track;
  public final List<String> speakers;
  public final List<FileItem> files;
  public final String location;
  public final String title;
  public final String type;
  public final String id;
  public final String description;
  public final Map<String, Double> priority;
  public final Settings settings;
  public final VideoEntry video;

  @Override
  public LocalDateTime startTime() {
    return startTime;
  }

  @Override
  public LocalDateTime endTime() {
    return endTime;
  }

  @Override
  public List<String> track() {
    return track;
  }

  @Override
  public List<String> speakers() {
    return speakers;
  }

  @Override
  public List<FileItem> files() {
    return files;
  }

  @Override
  public String location() {
    return location;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @Override
  public Settings settings() {
    return settings;
  }

  @Override
  public VideoEntry video() {
    return video;
  }

  @Override
  public String toString() {
    // Prints all thirteen properties in declaration order as name=value pairs. An absent video
    // prints as "video=null".
    return "Session{"
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime + ", "
        + "track=" + track + ", "
        + "speakers=" + speakers + ", "
        + "files=" + files + ", "
        + "location=" + location + ", "
        + "title=" + title + ", "
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "description=" + description + ", "
        + "priority=" + priority + ", "
        + "settings=" + settings + ", "
        + "video=" + video
        + "}";
  }

  /**
   * Accepts any Session, not only this class, and reads the other side through its accessors, so a
   * different Session implementation holding the same values compares equal. The && chain stops at
   * the first property that differs.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Session) {
      Session that = (Session) o;
      // The required fields are dereferenced directly because the constructor guarantees they are
      // non-null. Only video needs the null-safe check at the end, where two null videos count as
      // equal.
      return (this.startTime.equals(that.startTime()))
           && (this.endTime.equals(that.endTime()))
           && (this.track.equals(that.track()))
           && (this.speakers.equals(that.speakers()))
           && (this.files.equals(that.files()))
           && (this.location.equals(that.location()))
           && (this.title.equals(that.title()))
           && (this.type.equals(that.type()))
           && (this.id.equals(that.id()))
           && (this.description.equals(that.description()))
           && (this.priority.equals(that.priority()))
           && (this.settings.equals(that.settings()))
           && (this.video == null ? that.video() == null : this.video.equals(that.video()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each property in the same order as equals, multiplies by 1000003 and then
   * XORs in that property's hash. Equal Sessions therefore always get equal hashes, and the order
   * of fields affects the result. Int overflow during multiplication simply wraps.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.startTime.hashCode();
    h *= 1000003;
    h ^= this.endTime.hashCode();
    h *= 1000003;
    h ^= this.track.hashCode();
    h *= 1000003;
    h ^= this.speakers.hashCode();
    h *= 1000003;
    h ^= this.files.hashCode();
    h *= 1000003;
    h ^= this.location.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.priority.hashCode();
    h *= 1000003;
    h ^= this.settings.hashCode();
    h *= 1000003;
    // A null video contributes 0, which matches equals treating two null videos as equal.
    h ^= (video == null) ? 0 : this.video.hashCode();
    return h;
  }

  /**
   * Returns a new Builder seeded with this Session's values. Changing the Builder cannot alter
   * this Session, because its fields are final.
   */
  @Override
  public Session.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable holder whose fields start null with the no-arg constructor, or start from a Session's
   * values with the copying constructor. Each setter returns the same Builder so calls can be
   * chained.
   */
  public static final class Builder extends Session.Builder {
    public LocalDateTime startTime;
    public LocalDateTime endTime;
    public List<String> track;
    public List<String> speakers;
    public List<FileItem> files;
    public String location;
    public String title;
    public String type;
    public String id;
    public String description;
    public Map<String, Double> priority;
    public Settings settings;
    public VideoEntry video;
    public Builder() {
    }
    /**
     * Reads each property through the source's accessors, so any Session implementation can be
     * copied. When the source is this class, every required field ends up non-null, so build
     * succeeds on an untouched copy.
     */
    public Builder(Session source) {
      this.startTime = source.startTime();
      this.endTime = source.endTime();
      this.track = source.track();
      this.speakers = source.speakers();
      this.files = source.files();
      this.location = source.location();
      this.title = source.title();
      this.type = source.type();
      this.id = source.id();
      this.description = source.description();
      this.priority = source.priority();
      this.settings = source.settings();
      this.video = source.video();
    }
    /**
     * Each required setter rejects null at the call itself rather than deferring to build, so a
     * bad value is reported where it is passed.
     */
    @Override
    public Session.Builder startTime(LocalDateTime startTime) {
      if (startTime == null) {
        throw new NullPointerException("Null startTime");
      }
      this.startTime = startTime;
      return this;
    }
    @Override
    public Session.Builder endTime(LocalDateTime endTime) {
      if (endTime == null) {
        throw new NullPointerException("Null endTime");
      }
      this.endTime = endTime;
      return this;
    }
    @Override
    public Session.Builder track(List<String> track) {
      if (track == null) {
        throw new NullPointerException("Null track");
      }
      this.track = track;
      return this;
    }
    @Override
    public Session.Builder speakers(List<String> speakers) {
      if (speakers == null) {
        throw new NullPointerException("Null speakers");
      }
      this.speakers = speakers;
      return this;
    }
    @Override
    public Session.Builder files(List<FileItem> files) {
      if (files == null) {
        throw new NullPointerException("Null files");
      }
      this.files = files;
      return this;
    }
    @Override
    public Session.Builder location(String location) {
      if (location == null) {
        throw new NullPointerException("Null location");
      }
      this.location = location;
      return this;
    }
    @Override
    public Session.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public Session.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Session.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Session.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public Session.Builder priority(Map<String, Double> priority) {
      if (priority == null) {
        throw new NullPointerException("Null priority");
      }
      this.priority = priority;
      return this;
    }
    @Override
    public Session.Builder settings(Settings settings) {
      if (settings == null) {
        throw new NullPointerException("Null settings");
      }
      this.settings = settings;
      return this;
    }
    /**
     * Unlike the other setters this accepts null, which lets a video copied from a source Session
     * be cleared.
     */
    @Override
    public Session.Builder video(VideoEntry video) {
      this.video = video;
      return this;
    }
    /**
     * Checks all twelve required properties instead of stopping at the first gap, appending each
     * missing name with a leading space. With only title and id unset, the message is "Missing
     * required properties: title id". Only when nothing is missing does it construct the Session,
     * passing the thirteen values in declaration order.
     */
    @Override
    public Session build() {
      String missing = "";
      if (this.startTime == null) {
        missing += " startTime";
      }
      if (this.endTime == null) {
        missing += " endTime";
      }
      if (this.track == null) {
        missing += " track";
      }
      if (this.speakers == null) {
        missing += " speakers";
      }
      if (this.files == null) {
        missing += " files";
      }
      if (this.location == null) {
        missing += " location";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.priority == null) {
        missing += " priority";
      }
      if (this.settings == null) {
        missing += " settings";
      }
      // An empty string at this point means every required property was set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Session(
          this.startTime,
          this.endTime,
          this.track,
          this.speakers,
          this.files,
          this.location,
          this.title,
          this.type,
          this.id,
          this.description,
          this.priority,
          this.settings,
          this.video);
    }
  }

}
