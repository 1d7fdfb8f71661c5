/*
 * Holds an immutable snapshot of the attendee search screen: the loaded attendees, their total
 * count, the loading and refresh flags, the applied filter and the filters on offer, the last
 * error, and the paging cursor and query. Instances are created only through the nested Builder,
 * either fresh or via toBuilder, which copies every field of an existing state so a caller can
 * change a few and build again. build rejects a builder whose required fields are unset, while
 * error and cursor may stay null. equals and hashCode cover every field, so two states built from
 * equal values are equal and hash alike.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;

import java.util.List;

/**
 * Value class for AttendeeSearchPresenterImpl.State, in the form AutoValue generates.
 */
final class AutoValue_AttendeeSearchPresenterImpl_State extends AttendeeSearchPresenterImpl.State {

  /**
   * attendees, filter, query and availableFilters are non-null in every built instance, and so are
   * the primitive fields; error and cursor may be null, so readers of those two must allow for it.
   */
  private final List<Attendee> attendees;
  private final int totalCount;
  private final boolean isLoadingMore;
  private final boolean isRefreshing;
  private final AttendeeFilter filter;
  private final Throwable error;
  private final boolean hasNext;
  private final String cursor;
  private final String query;
  private final AttendeeAvailableFilters availableFilters;

  /**
   * Private, so Builder.build is the only way to create an instance; the list and the other
   * references are stored as given, with no copy.
   */
  private AutoValue_AttendeeSearchPresenterImpl_State(
      List<Attendee> attendees,
      int totalCount,
      boolean isLoadingMore,
      boolean isRefreshing,
      AttendeeFilter filter,
      Throwable error,
      boolean hasNext,
      String cursor,
      String query,
      AttendeeAvailableFilters availableFilters) {
    this.attendees = attendees;
    this.totalCount = totalCount;
    this.isLoadingMore = isLoadingMore;
    this.isRefreshing = isRefreshing;
    this.filter = filter;
    this.error = error;
    this.hasNext = hasNext;
    this.cursor = cursor;
    this.query = query;
    this.availableFilters = availableFilters;
  }

  @Override
  List<Attendee> attendees() {
    return attendees;
  }

  @Override
  int totalCount() {
    return totalCount;
  }

  @Override
  boolean isLoadingMore() {
    return isLoadingMore;
  }

  @Override
  boolean isRefreshing() {
    return isRefreshing;
  }

  @Override
  AttendeeFilter filter() {
    return filter;
  }

  @Override
  Throwable error() {
    return error;
  }

  @Override
  boolean hasNext() {
    return hasNext;
  }

  @Override
  String cursor() {
    return cursor;
  }

  @Override
  String query() {
    return query;
  }

  @Override
  AttendeeAvailableFilters availableFilters() {
    return availableFilters;
  }

  @Override
  public String toString() {
    return "State{"
        + "attendees=" + attendees + ", "
        + "totalCount=" + totalCount + ", "
        + "isLoadingMore=" + isLoadingMore + ", "
        + "isRefreshing=" + isRefreshing + ", "
        + "filter=" + filter + ", "
        + "error=" + error + ", "
        + "hasNext=" + hasNext + ", "
        + "cursor=" + cursor + ", "
        + "query=" + query + ", "
        + "availableFilters=" + availableFilters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any State, not just this class, and reads the other side through its accessors, so a
    // different subclass with equal values compares equal; nullable fields count as equal when
    // both are null.
    if (o instanceof AttendeeSearchPresenterImpl.State) {
      AttendeeSearchPresenterImpl.State that = (AttendeeSearchPresenterImpl.State) o;
      return ((this.attendees == null) ? (that.attendees() == null) : this.attendees.equals(that.attendees()))
          && (this.totalCount == that.totalCount())
          && (this.isLoadingMore == that.isLoadingMore())
          && (this.isRefreshing == that.isRefreshing())
          && ((this.filter == null) ? (that.filter() == null) : this.filter.equals(that.filter()))
          && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()))
          && (this.hasNext == that.hasNext())
          && ((this.cursor == null) ? (that.cursor() == null) : this.cursor.equals(that.cursor()))
          && ((this.query == null) ? (that.query() == null) : this.query.equals(that.query()))
          && ((this.availableFilters == null) ? (that.availableFilters() == null) : this.availableFilters.equals(that.availableFilters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields into h in declaration order: multiply by 1000003, then xor in the field's
    // hash, so swapping two values changes the result, and int overflow simply wraps. For example,
    // after the first step h is 1000003, and an empty attendee list (hash 1) turns it into
    // 1000002.
    int h = 1;
    h *= 1000003;
    h ^= (attendees == null) ? 0 : attendees.hashCode();
    h *= 1000003;
    h ^= totalCount;
    h *= 1000003;
    // Booleans contribute 1231 for true or 1237 for false, the same values Boolean.hashCode uses,
    // and a null reference contributes 0.
    h ^= isLoadingMore ? 1231 : 1237;
    h *= 1000003;
    h ^= isRefreshing ? 1231 : 1237;
    h *= 1000003;
    h ^= (filter == null) ? 0 : filter.hashCode();
    h *= 1000003;
    h ^= (error == null) ? 0 : error.hashCode();
    h *= 1000003;
    h ^= hasNext ? 1231 : 1237;
    h *= 1000003;
    h ^= (cursor == null) ? 0 : cursor.hashCode();
    h *= 1000003;
    h ^= (query == null) ? 0 : query.hashCode();
    h *= 1000003;
    h ^= (availableFilters == null) ? 0 : availableFilters.hashCode();
    return h;
  }

  @Override
  public AttendeeSearchPresenterImpl.State.Builder toBuilder() {
    // Returns a Builder preloaded with every field of this state, including a null error or
    // cursor, so only the properties set afterwards differ in the built copy.
    return new Builder(this);
  }

  static final class Builder extends AttendeeSearchPresenterImpl.State.Builder {
    /**
     * These fields mirror the state's, but the primitives use boxed types, so null can mean not
     * yet set; build relies on that to find missing properties.
     */
    private List<Attendee> attendees;
    private Integer totalCount;
    private Boolean isLoadingMore;
    private Boolean isRefreshing;
    private AttendeeFilter filter;
    private Throwable error;
    private Boolean hasNext;
    private String cursor;
    private String query;
    private AttendeeAvailableFilters availableFilters;

    /**
     * Starts with every field unset, so all eight required properties must be set before build
     * succeeds.
     */
    Builder() {
    }

    private Builder(AttendeeSearchPresenterImpl.State source) {
      this.attendees = source.attendees();
      this.totalCount = source.totalCount();
      this.isLoadingMore = source.isLoadingMore();
      this.isRefreshing = source.isRefreshing();
      this.filter = source.filter();
      this.error = source.error();
      this.hasNext = source.hasNext();
      this.cursor = source.cursor();
      this.query = source.query();
      this.availableFilters = source.availableFilters();
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder attendees(List<Attendee> attendees) {
      this.attendees = attendees;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder totalCount(int totalCount) {
      this.totalCount = totalCount;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder isLoadingMore(boolean isLoadingMore) {
      this.isLoadingMore = isLoadingMore;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder isRefreshing(boolean isRefreshing) {
      this.isRefreshing = isRefreshing;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder filter(AttendeeFilter filter) {
      this.filter = filter;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder error(Throwable error) {
      this.error = error;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder hasNext(boolean hasNext) {
      this.hasNext = hasNext;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder query(String query) {
      this.query = query;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder availableFilters(AttendeeAvailableFilters availableFilters) {
      this.availableFilters = availableFilters;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State build() {
      // Adds the name of each unset required property with a leading space. A builder missing
      // filter and query throws IllegalStateException with the message "Missing required
      // properties: filter query". error and cursor are never checked, so they may be null in a
      // built state.
      String missing = "";
      if (this.attendees == null) {
        missing += " attendees";
      }
      if (this.totalCount == null) {
        missing += " totalCount";
      }
      if (this.isLoadingMore == null) {
        missing += " isLoadingMore";
      }
      if (this.isRefreshing == null) {
        missing += " isRefreshing";
      }
      if (this.filter == null) {
        missing += " filter";
      }
      if (this.hasNext == null) {
        missing += " hasNext";
      }
      if (this.query == null) {
        missing += " query";
      }
      if (this.availableFilters == null) {
        missing += " availableFilters";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing totalCount and the Boolean flags cannot throw here, because the checks above have
      // ruled out null for each of them.
      return new AutoValue_AttendeeSearchPresenterImpl_State(
          this.attendees,
          this.totalCount,
          this.isLoadingMore,
          this.isRefreshing,
          this.filter,
          this.error,
          this.hasNext,
          this.cursor,
          this.query,
          this.availableFilters);
    }
  }
}
