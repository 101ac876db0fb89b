package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in for ViewModelProvider.Factory, returning the first commit's CloseableRegistry (ViewModel). */
public interface ObjectFactory {
    CloseableRegistry create(Class cls);

    CloseableRegistry create(Class cls, CreationExtras extras);
}
