/*
 * solveDimensions resets both resolution fields, then handles each axis on its own. For a pinned
 * axis, it creates variables for the two edge anchors, adds equalities fixing them, and writes the
 * position and size back onto the widget. The companion also holds a marker, a flag test and two
 * shared resolvers. The instance methods return either a fixed value or a setting read from the
 * config supplier.
 */
package app.util

import android.app.Activity

import activities.ActivityCallback

import config.ConfigFlags

import flags.FlagSupplier
import flags.Marker

import layoutsolver.SolverContainer
import layoutsolver.SolverWidget

import linearsolver.LinearSystem

import work.PendingTask
import work.TaskContinuation

open class ConstraintResolver : ActivityCallback, TaskContinuation, FlagSupplier {

    companion object {
        /**
         * Pins a widget whose dimension is matched to constraints directly to the
         * parent's edges when the parent's dimension is not fixed.
         */
        @JvmStatic
        fun solveDimensions(layout: SolverContainer, system: LinearSystem, widget: SolverWidget) {
            // Both axes start at -1, and only an axis pinned below is changed to 2, so callers can
            // tell which axes this call fixed.
            widget.horizontalResolution = -1
            widget.verticalResolution = -1
            // Example: a parent width of 300 with margins of 10 and 20 gives x = 10, right = 280
            // and width = 270.
            if (layout.dimensionBehaviours[0] != 2 && widget.dimensionBehaviours[0] == 4) {
                val x = widget.leftAnchor.margin
                val right = layout.measuredWidth() - widget.rightAnchor.margin
                widget.leftAnchor.variable = system.createObjectVariable(widget.leftAnchor)
                widget.rightAnchor.variable = system.createObjectVariable(widget.rightAnchor)
                system.addEquality(widget.leftAnchor.variable, x)
                system.addEquality(widget.rightAnchor.variable, right)
                widget.horizontalResolution = 2
                widget.x = x
                widget.width = right - x
                // Clamping changes only the stored width; the equality for the right anchor added
                // above still uses the unclamped edge.
                if (widget.width < widget.minWidth) {
                    widget.width = widget.minWidth
                }
            }
            if (layout.dimensionBehaviours[1] != 2 && widget.dimensionBehaviours[1] == 4) {
                val y = widget.topAnchor.margin
                val bottom = layout.measuredHeight() - widget.bottomAnchor.margin
                widget.topAnchor.variable = system.createObjectVariable(widget.topAnchor)
                widget.bottomAnchor.variable = system.createObjectVariable(widget.bottomAnchor)
                system.addEquality(widget.topAnchor.variable, y)
                system.addEquality(widget.bottomAnchor.variable, bottom)
                // The baseline is also pinned, at y plus baselineDistance, when that distance is
                // positive or the widget's visibility is 8.
                if (widget.baselineDistance > 0 || widget.visibility == 8) {
                    widget.baselineAnchor.variable = system.createObjectVariable(widget.baselineAnchor)
                    system.addEquality(widget.baselineAnchor.variable, widget.baselineDistance + y)
                }
                widget.verticalResolution = 2
                widget.y = y
                widget.height = bottom - y
                if (widget.height < widget.minHeight) {
                    widget.height = widget.minHeight
                }
            }
        }

        @JvmField
        val noDecision: Any = Marker("NO_DECISION", 1)

        @JvmField
        var states = BooleanArray(3)

        @JvmStatic
        fun hasFlag(flags: Int, flag: Int) = flags and flag == flag

        @JvmField
        val horizontalResolver = ConstraintResolver()

        @JvmField
        val verticalResolver = ConstraintResolver()

    }

    override fun then(task: PendingTask): Any {
        // The task is ignored; every call returns 403.
        return 403
    }

    override fun get(): Any {
        return ConfigFlags.SUPPLIER.get().primarySetting()
    }

    override fun onActivity(activity: Activity) {}
}
