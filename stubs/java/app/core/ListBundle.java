package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

/**
 * Stand-in for Dagger's SetFactory (a set from single and collection providers) and its Builder of
 * the ads SDK's component graph (the ads service is not rebuilt).
 */
public final class ListBundle implements Provider<Set> {
    public static final int SIZE_HINT = 0;
    public final List individualProviders;
    public final List collectionProviders;

    public ListBundle(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    public Set getSet() {
        LinkedHashSet set = new LinkedHashSet();
        // A null element is added as it is, where Dagger's SetFactory throws a
        // NullPointerException for it.
        for (Object provider : individualProviders) {
            set.add(((Provider) provider).get());
        }
        for (Object provider : collectionProviders) {
            set.addAll((Collection) ((Provider) provider).get());
        }
        return Collections.unmodifiableSet(set);
    }

    @Override
    public Set get() {
        return getSet();
    }

    public static final class Builder {
        public final List individualProviders;
        public final List collectionProviders;

        public Builder(int individualSize, int collectionSize) {
            this.individualProviders = new ArrayList(individualSize);
            this.collectionProviders = new ArrayList(collectionSize);
        }

        public Builder add(Object provider) {
            individualProviders.add(provider);
            return this;
        }

        public Builder addAll(Object provider) {
            collectionProviders.add(provider);
            return this;
        }

        public ListBundle build() {
            return new ListBundle(individualProviders, collectionProviders);
        }
    }
}
