package app.core;

// Stand-in for the key class AndroidX security registers with Tink (AndroidX security is not
// served; Tink's own key classes are not this shape).
public class SivKey {
}
