// Stand-ins for the constraint solver's layout container and widget in the unboxed form that
// app.util.ConstraintResolver uses (the served constraintlayout-solver 1.1.3 keeps them as enums
// and other field names): dimension behaviours as ints, anchors with margin and variable.
package layoutsolver

import linearsolver.LinearSystem

class SolverContainer(private val width: Int, private val height: Int) {
    val dimensionBehaviours = IntArray(2)

    fun measuredWidth() = width

    fun measuredHeight() = height
}

class SolverWidget {
    class Anchor {
        var margin = 0
        var variable: LinearSystem.Variable? = null
    }

    var horizontalResolution = -1
    var verticalResolution = -1
    val dimensionBehaviours = IntArray(2)
    val leftAnchor = Anchor()
    val rightAnchor = Anchor()
    val topAnchor = Anchor()
    val bottomAnchor = Anchor()
    val baselineAnchor = Anchor()
    var x = 0
    var y = 0
    var width = 0
    var height = 0
    var minWidth = 0
    var minHeight = 0
    var baselineDistance = 0
    var visibility = 0
}
