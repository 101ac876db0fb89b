/*
 * Immutable record linking a client class and a service class with the BindingFactory supplied for
 * them.
 */
package app.core;

public final class TypeBinding {

  public final Class clientClass;
  public final Class serviceClass;

  public final BindingFactory factory;

  public TypeBinding(Class clientClass, Class serviceClass, BindingFactory bindingFactory) {
    this.clientClass = clientClass;
    this.serviceClass = serviceClass;
    factory = bindingFactory;
  }
}
