// Stand-in for the constraint solver's linear system as app.util.ConstraintResolver uses it:
// one variable per anchor, each fixed to a value by an equality.
package linearsolver

class LinearSystem {
    class Variable {
        var value = 0
    }

    fun createObjectVariable(anchor: Any) = Variable()

    fun addEquality(variable: Variable?, value: Int) {
        variable?.value = value
    }
}
