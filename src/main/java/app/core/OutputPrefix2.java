/*
 * Named constants that carry a name and a type number. toString returns the name when the type is
 * 0 and Object's default text otherwise. All three constants use type 0, so each prints its name.
 */
package app.core;

public final class OutputPrefix2 {
    public final String name;
    public final int type;

    public static final OutputPrefix2 TINK_PREFIX = new OutputPrefix2("TINK", 0);

    public static final OutputPrefix2 CRUNCHY_PREFIX = new OutputPrefix2("CRUNCHY", 0);

    public static final OutputPrefix2 NO_PREFIX_TYPE = new OutputPrefix2("NO_PREFIX", 0);

    @Override
    public String toString() {
        switch (type){
            case 0: return name;
            default: return super.toString();
        }

    }

    public OutputPrefix2(String name, int type) {
        super();
        this.name = name;
        this.type = type;
    }
}
