package app.core;

import java.util.ArrayList;

// Stand-in for an operator group of Firebase measurement's tag evaluator (not served; the
// evaluator is not rebuilt).
public class OperatorGroup {
    public final int kind;
    public final ArrayList operators = new ArrayList();

    public OperatorGroup(int kind) {
        this.kind = kind;
    }

    public Value evaluate(String name, EvalContext context, ArrayList arguments) {
        throw new UnsupportedOperationException("Firebase measurement's tag evaluator is not rebuilt");
    }
}
