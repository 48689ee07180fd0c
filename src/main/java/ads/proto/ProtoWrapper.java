/*
 * Holds one WrappedValue that cannot be replaced after construction.
 */
package ads.proto;

public final class ProtoWrapper {
  public final WrappedValue value;
  
  public ProtoWrapper(WrappedValue value) {
    this.value = value;
  }
}
