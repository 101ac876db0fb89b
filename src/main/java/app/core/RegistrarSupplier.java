/*
 * Provider whose get() builds its result from the target captured at construction, with kind
 * choosing the work. Nothing is cached, so kind 0 looks up and constructs a new instance on every
 * call.
 */
package app.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.internal.DataCollectionConfigStorage;

import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Provider;

/**
 * kind 0 loads a registrar by class name, kind 1 returns the registrar given, and any other kind
 * builds the data-collection settings of the FirebaseApp given as target.
 */
public final class RegistrarSupplier implements Provider {
    public final Object target;
    public final int kind;

    public RegistrarSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                String str = (String) target;
                ComponentRegistrar B = null;
                try {
                    // A class name that cannot be found returns null rather than an error, so
                    // callers must allow for a missing registrar.
                    Class<?> low = Class.forName(str);
                    // A class that is found but does not implement ComponentRegistrar is an error,
                    // unlike a missing class.
                    if (!ComponentRegistrar.class.isAssignableFrom(low)) {
                        throw new AppException("Class " + str + " is not an instance of com.google.firebase.components.ComponentRegistrar");
                    }
                    // Uses the declared no-argument constructor; if there is none,
                    // NoSuchMethodException is raised, and a constructor that throws surfaces as
                    // InvocationTargetException.
                    B = (ComponentRegistrar) ((Class) low).getDeclaredConstructor(null).newInstance(null);
                } catch (ClassNotFoundException ignored) {
                } catch (IllegalAccessException e10) {
                    // Each reflection failure is rethrown as AppException with the original cause
                    // attached.
                    throw new AppException(SharedUtils.concatThree("Could not instantiate ", str, "."), e10);
                } catch (InstantiationException e11) {
                    throw new AppException(SharedUtils.concatThree("Could not instantiate ", str, "."), e11);
                } catch (NoSuchMethodException e12) {
                    throw new AppException(SharedUtils.concatTwo("Could not instantiate ", str), e12);
                } catch (InvocationTargetException e13) {
                    throw new AppException(SharedUtils.concatTwo("Could not instantiate ", str), e13);
                }
                return B;
            case 1:
                return (ComponentRegistrar) target;
            default:
                FirebaseApp app = (FirebaseApp) target;
                // Each call builds a new DataCollectionConfigStorage from the app's context,
                // persistence key and Publisher.
                return new DataCollectionConfigStorage(app.getApplicationContext(), app.getPersistenceKey(), app.get(Publisher.class));
        }
    }
}
