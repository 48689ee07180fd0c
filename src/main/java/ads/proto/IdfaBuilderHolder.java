/*
 * Holds one IdfaBuilder that cannot be replaced after construction.
 */
package ads.proto;

public final class IdfaBuilderHolder {
  public final IdfaBuilder builder;
  
  public IdfaBuilderHolder(IdfaBuilder builder) {
    this.builder = builder;
  }
}
