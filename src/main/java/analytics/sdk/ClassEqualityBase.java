package analytics.sdk;

public abstract class ClassEqualityBase {
  public ClassEqualityBase() {
    super();
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj ) return true;

    // instances of the same runtime class are equal
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    else {
      return true;
    }

  }

  @Override
  public int hashCode() {
    // A constant hash keeps hashCode consistent with equals for any pair equals accepts.
    return 0;
  }

}
