/*
 * Immutable holder of a note's target type, title and text, compared by value over all three.
 * targetType and title may be null; text may not.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;


public final class AutoValue_NoteBriefcase_NoteAttrs extends NoteBriefcase.NoteAttrs {

  public final String targetType;
  public final String title;
  public final String text;

  public AutoValue_NoteBriefcase_NoteAttrs(
      String targetType,
      String title,
      String text) {
    this.targetType = targetType;
    this.title = title;
    // NoteAttrs.create turns a null text into an empty string before calling here, so only direct
    // calls meet this throw. The empty text is what marks a note as deleted and hidden.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Override
  public String targetType() {
    return targetType;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "NoteAttrs{"
        + "targetType=" + targetType + ", "
        + "title=" + title + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NoteBriefcase.NoteAttrs) {
      NoteBriefcase.NoteAttrs that = (NoteBriefcase.NoteAttrs) o;
      return ((this.targetType == null) ? (that.targetType() == null) : this.targetType.equals(that.targetType()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && (this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field adds 0 here, which matches equals, where two nulls count as equal.
    h ^= (targetType == null) ? 0 : targetType.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= text.hashCode();
    return h;
  }
}
