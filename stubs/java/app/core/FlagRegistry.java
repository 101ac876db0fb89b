package app.core;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Google Mobile Ads SDK's flag registry (not served): the SDK's remote flags are
// not fetched, so each flag and config key reads its default.
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final FlagReader source = AppRegistry.flags;
    public static final FlagRegistry INSTANCE = instance;
    public final Values values = new Values();
    public final Reader reader = new Reader();
    public final Experiments experiments = new Experiments();

    public static final class Values {
        public boolean get(Flag flag) {
            return (Boolean) flag.get();
        }
    }

    public static final class Reader {
        public Object get(ConfigKey key) {
            return key.defaultValue;
        }

        public Object read(Flag flag) {
            return flag.get();
        }

        public Object read(FlagKey key) {
            return key.defaultValue;
        }
    }

    public static final class Experiments {
        public List getIds() {
            return new ArrayList();
        }
    }
}
