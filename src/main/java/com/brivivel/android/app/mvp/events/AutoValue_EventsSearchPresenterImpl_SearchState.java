/*
 * Holds an immutable snapshot of an event search: the events found, the paging cursor and hasNext
 * flag, the query, and the loading and reloading flags. Instances are created only through the
 * nested Builder, either fresh or via toBuilder, which copies all six fields so a caller can
 * change a few and build again. build requires events, hasNext, isLoading and isReloading, while
 * cursor and query may be null. equals and hashCode cover all six fields.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;

import java.util.List;

/**
 * Value class for EventsSearchPresenterImpl.SearchState, in the form AutoValue generates.
 */
final class AutoValue_EventsSearchPresenterImpl_SearchState extends EventsSearchPresenterImpl.SearchState {

  /**
   * events is non-null in every built instance, while cursor and query can be null, so code that
   * reads them must allow for that.
   */
  private final List<Event> events;
  private final String cursor;
  private final boolean hasNext;
  private final String query;
  private final boolean isLoading;
  private final boolean isReloading;

  /**
   * Private, so only Builder.build creates instances; the list and strings are stored as given,
   * with no copy.
   */
  private AutoValue_EventsSearchPresenterImpl_SearchState(
      List<Event> events,
      String cursor,
      boolean hasNext,
      String query,
      boolean isLoading,
      boolean isReloading) {
    this.events = events;
    this.cursor = cursor;
    this.hasNext = hasNext;
    this.query = query;
    this.isLoading = isLoading;
    this.isReloading = isReloading;
  }

  @Override
  public List<Event> events() {
    return events;
  }

  @Override
  public String cursor() {
    return cursor;
  }

  @Override
  public boolean hasNext() {
    return hasNext;
  }

  @Override
  public String query() {
    return query;
  }

  @Override
  public boolean isLoading() {
    return isLoading;
  }

  @Override
  public boolean isReloading() {
    return isReloading;
  }

  @Override
  public String toString() {
    return "SearchState{"
        + "events=" + events + ", "
        + "cursor=" + cursor + ", "
        + "hasNext=" + hasNext + ", "
        + "query=" + query + ", "
        + "isLoading=" + isLoading + ", "
        + "isReloading=" + isReloading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any SearchState through its accessors, so a different subclass with equal
    // values is equal; two null cursors or two null queries count as equal.
    if (o instanceof EventsSearchPresenterImpl.SearchState) {
      EventsSearchPresenterImpl.SearchState that = (EventsSearchPresenterImpl.SearchState) o;
      return ((this.events == null) ? (that.events() == null) : this.events.equals(that.events()))
          && ((this.cursor == null) ? (that.cursor() == null) : this.cursor.equals(that.cursor()))
          && (this.hasNext == that.hasNext())
          && ((this.query == null) ? (that.query() == null) : this.query.equals(that.query()))
          && (this.isLoading == that.isLoading())
          && (this.isReloading == that.isReloading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in declaration order: multiply by 1000003, then xor in the field's hash,
    // where a null gives 0 and a boolean gives 1231 for true or 1237 for false. With an empty
    // events list (hash 1), h goes from 1 to 1000003, then to 1000002, before cursor is mixed in;
    // int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= (events == null) ? 0 : events.hashCode();
    h *= 1000003;
    h ^= (cursor == null) ? 0 : cursor.hashCode();
    h *= 1000003;
    h ^= hasNext ? 1231 : 1237;
    h *= 1000003;
    h ^= (query == null) ? 0 : query.hashCode();
    h *= 1000003;
    h ^= isLoading ? 1231 : 1237;
    h *= 1000003;
    h ^= isReloading ? 1231 : 1237;
    return h;
  }

  @Override
  public EventsSearchPresenterImpl.SearchState.Builder toBuilder() {
    // Returns a Builder with all six fields copied from this state, null cursor or query included.
    return new Builder(this);
  }

  static final class Builder extends EventsSearchPresenterImpl.SearchState.Builder {
    /**
     * Boxed types let null mark an unset flag, which build checks for.
     */
    private List<Event> events;
    private String cursor;
    private Boolean hasNext;
    private String query;
    private Boolean isLoading;
    private Boolean isReloading;

    Builder() {
    }

    private Builder(EventsSearchPresenterImpl.SearchState source) {
      this.events = source.events();
      this.cursor = source.cursor();
      this.hasNext = source.hasNext();
      this.query = source.query();
      this.isLoading = source.isLoading();
      this.isReloading = source.isReloading();
    }

    @Override
    public EventsSearchPresenterImpl.SearchState.Builder events(List<Event> events) {
      this.events = events;
      return this;
    }

    @Override
    public EventsSearchPresenterImpl.SearchState.Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public EventsSearchPresenterImpl.SearchState.Builder hasNext(boolean hasNext) {
      this.hasNext = hasNext;
      return this;
    }

    @Override
    public EventsSearchPresenterImpl.SearchState.Builder query(String query) {
      this.query = query;
      return this;
    }

    @Override
    public EventsSearchPresenterImpl.SearchState.Builder isLoading(boolean isLoading) {
      this.isLoading = isLoading;
      return this;
    }

    @Override
    public EventsSearchPresenterImpl.SearchState.Builder isReloading(boolean isReloading) {
      this.isReloading = isReloading;
      return this;
    }

    @Override
    public EventsSearchPresenterImpl.SearchState build() {
      // Each unset required property adds its name with a leading space. A builder given only
      // events throws IllegalStateException with the message "Missing required properties: hasNext
      // isLoading isReloading".
      String missing = "";
      if (this.events == null) {
        missing += " events";
      }
      if (this.hasNext == null) {
        missing += " hasNext";
      }
      if (this.isLoading == null) {
        missing += " isLoading";
      }
      if (this.isReloading == null) {
        missing += " isReloading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Boolean flags unbox without risk of a NullPointerException, because the checks above
      // have ruled out null.
      return new AutoValue_EventsSearchPresenterImpl_SearchState(
          this.events,
          this.cursor,
          this.hasNext,
          this.query,
          this.isLoading,
          this.isReloading);
    }
  }
}
