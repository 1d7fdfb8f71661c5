/*
 * Pairs a required fragment class name with an optional Bundle of arguments. Equality and the hash
 * treat a null bundle as a value that matches only another null.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

public abstract class $AutoValue_BaseFragmentParams extends BaseFragmentParams {

  public final String fragmentClassName;

  public final Bundle fragmentArgs;

  public $AutoValue_BaseFragmentParams(
      String fragmentClassName,
      Bundle fragmentArgs) {
    // Only the class name is checked; fragmentArgs may be null and the reference is stored as
    // passed.
    if (fragmentClassName == null) {
      throw new NullPointerException("Null fragmentClassName");
    }
    this.fragmentClassName = fragmentClassName;
    this.fragmentArgs = fragmentArgs;
  }

  @Override
  public String fragmentClassName() {
    return fragmentClassName;
  }

  @Override
  public Bundle fragmentArgs() {
    return fragmentArgs;
  }

  @Override
  public String toString() {
    return "BaseFragmentParams{"
        + "fragmentClassName=" + fragmentClassName + ", "
        + "fragmentArgs=" + fragmentArgs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BaseFragmentParams) {
      BaseFragmentParams that = (BaseFragmentParams) o;
      // Two null bundles match; otherwise the result rests on Bundle.equals for the args.
      return (this.fragmentClassName.equals(that.fragmentClassName()))
           && ((this.fragmentArgs == null) ? (that.fragmentArgs() == null) : this.fragmentArgs.equals(that.fragmentArgs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.fragmentClassName.hashCode();
    h *= 1000003;
    // A null bundle contributes 0 after the multiply, which keeps hashCode consistent with the
    // null-matches-null rule in equals.
    h ^= (fragmentArgs == null) ? 0 : this.fragmentArgs.hashCode();
    return h;
  }

}
