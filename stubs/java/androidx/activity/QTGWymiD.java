// Stands in for an obfuscated internal class of androidx.activity (ComponentActivity's fully-drawn
// reporter): the runnable it holds until it is run once.
package androidx.activity;

public class QTGWymiD {
    public Runnable KbR;
}
